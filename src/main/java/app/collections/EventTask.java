/*
 * Wraps an EventRequest so its payload is dispatched through the shared Dispatcher when the task
 * is called.
 */
package app.collections;

import app.dispatch.Dispatcher;

import java.util.concurrent.Callable;

public final class EventTask implements Callable {
    public final EventRequest task;

    public EventTask(final EventRequest taskEntry) {
        task = taskEntry;
    }

    @Override
    public final Object call() {
        // Reads payload at call time, not at construction.
        return Dispatcher.INSTANCE.dispatch(task.payload);
    }
}
