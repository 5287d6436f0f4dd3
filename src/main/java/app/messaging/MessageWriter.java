package app.messaging;

/** Receives the fields of a message being written by a {@link MessageCodec}. */
public interface MessageWriter {
}
