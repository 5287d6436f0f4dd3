/*
 * Static helpers that wrap sockets and streams into source and sink objects. `source()` and
 * `sink()` build a FilterItemBinder around the socket and let it wrap the stream-based object.
 * `sourceFrom()` pairs a plain InputStream with a new StreamTimeout. `isGetsockNameError()`
 * classifies an AssertionError.
 */
package app.socket;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

public final class SocketUtils {
    public static final ItemDescriptorQ sourceFrom(InputStream stream) {
        Logger logger = EventName.logger;
        return new ItemDescriptorQ(stream, new StreamTimeout());
    }

    public static final TaxRate sink(Socket socket) throws IOException {
        Logger logger = EventName.logger;
        AccountItem timeout = new FilterItemBinder(socket);
        PushClient sink = new PushClient(socket.getOutputStream(), timeout);
        // The caller gets whatever `timeout.sink` returns around the PushClient, not the
        // PushClient itself.
        return timeout.sink(sink);
    }

    public static final boolean isGetsockNameError(AssertionError error) {
        Logger logger = EventName.logger;
        Throwable cause = error.getCause();
        boolean result = false;
        if (cause != null) {
            String message = error.getMessage();
            if (message != null) {
                // The result is true only when the error has a cause, a non-null message, and this
                // call on the message with the given text returns true.
                if (StringsKt.d(message, "getsockname failed")) {
                    result = true;
                }
            }
        }

        return result;
    }

    public static final DataSource source(Socket socket) throws IOException {
        Logger logger = EventName.logger;
        AccountItem timeout = new FilterItemBinder(socket);
        ItemDescriptorQ source = new ItemDescriptorQ(socket.getInputStream(), timeout);
        return timeout.source(source);
    }
}
