/*
 * Binds two DataRecord fields at class initialization and exposes a shared INSTANCE whose encode
 * method takes a Marker41 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder15 implements MessageCodec {
    public static final ChannelBinder15 INSTANCE =
            new ChannelBinder15();

    static {
        // Runs once per class load for field numbers 1 and 2, each with FieldMode.DEFAULT; nothing
        // is stored.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // The object must be a Marker41 or null, otherwise ClassCastException.
        Marker41 item = (Marker41) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
