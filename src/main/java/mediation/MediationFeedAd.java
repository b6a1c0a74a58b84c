package mediation;

/** A GroMore custom-adapter feed ad: reports clicks and shows to the mediation layer. */
public class MediationFeedAd {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
