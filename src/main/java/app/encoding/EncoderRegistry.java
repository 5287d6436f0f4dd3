package app.encoding;

import app.messaging.MessageCodec;

/** Collects the codec that writes each message type. */
public interface EncoderRegistry {
    void registerEncoder(Class<?> type, MessageCodec encoder);
}
