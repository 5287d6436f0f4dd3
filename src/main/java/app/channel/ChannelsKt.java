/*
 * Cancels a receive channel, turning an optional failure cause into the CancellationException that
 * cancel takes.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlin.PublishedApi;

public final class ChannelsKt {

    @PublishedApi
    public static final void cancelChannel(kotlinx.coroutines.channels.ReceiveChannel<?> receiver, Throwable cause) {
        CancellationException cancellation = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }

            // A cause of any other type becomes the cause of a new CancellationException, so the
            // original failure stays reachable, and a null cause cancels with null.
            if (cancellation == null) {
                cancellation = new CancellationException("Channel was consumed, consumer had failed");
                cancellation.initCause(cause);
            }
        }

        receiver.cancel(cancellation);
    }
}
