/*
 * Fans each EventRecord out to a list of child sinks, which the constructor fills from a
 * SinkConfig.
 */
package app.collections;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeSink implements EventSink {
    public final ArrayList children = new ArrayList();

    public CompositeSink(final Context context, final SinkConfig configEntry) {
        // A disabled config leaves the list empty, so accept then does nothing; a null config
        // throws NullPointerException.
        if (configEntry.isEnabled()) {
            children.add(new FileSink(context, configEntry));
        }
    }

    @Override
    public final void accept(final EventRecord eventEntry) {
        // Children receive the record in insertion order.
        for (final EventSink child : (ArrayList<EventSink>) children) {
            child.accept(eventEntry);
        }
    }
}
