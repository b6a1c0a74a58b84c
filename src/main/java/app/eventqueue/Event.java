package app.eventqueue;

/** An event on the app's event queue (taken off by an app.ad.dispatch.EventConsumer). */
public interface Event {
}
