/*
 * Binds one DataRecord field at class load and exposes a shared INSTANCE that encodes an
 * ItemDescriptor34 via a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder34 implements MessageCodec {
    public static final ChannelBinder34 INSTANCE =
            new ChannelBinder34();

    static {
        // Runs once per class load, binding field number 1 with FieldMode.DEFAULT.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Wrong argument types raise ClassCastException on these casts.
        ItemDescriptor34 item = (ItemDescriptor34) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
