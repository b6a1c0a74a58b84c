package OO00ou231OO00ou500u231;

/** Marks a receiver of ad SDK events (AdEventForwarder). */
public interface AdEventSink {
}
