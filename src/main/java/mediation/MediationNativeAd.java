package mediation;

/** A GroMore custom-adapter native ad: reports clicks and shows to the mediation layer. */
public class MediationNativeAd {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
