/*
 * Collects everything written into an in-memory StringBuilder, which toString returns. flush and
 * close do nothing, so the writer keeps accepting text after close.
 */
package app.logging2;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {
    /**
     * Public, so callers can read or change the buffer directly. It starts with capacity 4 and
     * grows as needed.
     */
    public final StringBuilder builder;

    public StringBuilderWriter() {
        builder = new StringBuilder(4);
    }

    @Override // java.io.Writer
    public final void write(final char[] value, final int offset, final int length) {
        // A null array is silently ignored, while the append overloads hand null to StringBuilder,
        // which appends the text "null". Writer's inherited single-char write also routes through
        // this method.
        if (value != null) {
            builder.append(value, offset, length);
        }
    }

    @Override // java.io.Writer
    public final void write(final String value) {
        if (value != null) {
            builder.append(value);
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(final char value) {
        builder.append(value);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(final CharSequence value) {
        builder.append(value);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(final CharSequence value, final int start, final int end) {
        // StringBuilder throws IndexOutOfBoundsException when start and end fall outside the
        // sequence or start exceeds end.
        builder.append(value, start, end);
        return this;
    }

    @Override
    public final String toString() {
        return builder.toString();
    }
}
