/*
 * Offers quiet closing and chunked copying of streams.
 */
package app.io;

import app.logging2.StringBuilderWriter;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

public final class StreamUtils {

    /**
     * A null argument does nothing and an IOException from close is swallowed; runtime exceptions
     * still propagate.
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (final IOException ioe) {
            // ignore
        }
    }

    public static void copyStream(final InputStream input, final FileOutputStream output) throws IOException {

        final byte[] buffer = new byte[4096];
        int n = 0;
        // Copies in chunks until read returns -1, e.g. 10000 bytes are written as 4096, 4096 and
        // 1808. Neither stream is flushed or closed here.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
    }

    static {
        final char separator = File.separatorChar;
        final StringBuilderWriter s = new StringBuilderWriter();
        // println writes the platform line separator, so s then holds exactly that string.
        final PrintWriter p = new PrintWriter(s);
        p.println();
        final String lineSeparator = s.toString();
        p.close();
    }
}
