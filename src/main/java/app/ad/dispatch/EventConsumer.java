package app.ad.dispatch;

import app.eventqueue.Event;

import java.util.concurrent.BlockingQueue;

/** Takes events off its queue one by one and handles each (DispatchTask kind 10 is its loop). */
public interface EventConsumer {
    /**
     * A BlockingQueue, so a consumer can wait until an event arrives.
     */
    BlockingQueue<Event> getQueue();

    void handle(Event event);
}
