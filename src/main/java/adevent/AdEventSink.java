package adevent;

/** Marks a receiver of ad SDK events (AdEventForwarder). */
public interface AdEventSink {
}
