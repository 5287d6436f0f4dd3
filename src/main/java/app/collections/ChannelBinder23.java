/*
 * Binds a single DataRecord field at class initialization and exposes a shared INSTANCE that
 * encodes an ItemDescriptor23 via a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder23 implements MessageCodec {
    public static final ChannelBinder23 INSTANCE =
            new ChannelBinder23();

    static {
        // Runs once per class load, binding field number 1 with FieldMode.DEFAULT.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Other argument types raise ClassCastException on these casts.
        ItemDescriptor23 item = (ItemDescriptor23) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
