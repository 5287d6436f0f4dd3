/*
 * Binds two DataRecord fields at class initialization and exposes a shared INSTANCE that encodes
 * an ItemDescriptor32 through a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder32 implements MessageCodec {
    public static final ChannelBinder32 INSTANCE =
            new ChannelBinder32();

    static {
        // Runs once per class load for field numbers 1 and 2, each with FieldMode.DEFAULT; nothing
        // is kept.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Other argument types raise ClassCastException at these casts.
        ItemDescriptor32 item = (ItemDescriptor32) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
