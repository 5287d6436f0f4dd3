/*
 * Binds one DataRecord field at class load and exposes a shared INSTANCE whose encode method takes
 * a Marker40 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder4 implements MessageCodec {
    public static final ChannelBinder4 INSTANCE =
            new ChannelBinder4();

    static {
        // Runs once per class load, binding field number 1 with FieldMode.DEFAULT.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // The object must be a Marker40 or null, otherwise ClassCastException.
        Marker40 item = (Marker40) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
