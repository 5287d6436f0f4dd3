package app.messaging;

import java.io.IOException;

/** Writes one kind of object as a message through a writer (a {@link MessageWriter}). */
public interface MessageCodec<T, W> {
    void encode(T value, W writer) throws IOException;
}
