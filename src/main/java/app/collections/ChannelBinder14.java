/*
 * Binds two DataRecord fields once at class load and exposes a shared INSTANCE that encodes an
 * ItemDescriptor14 via a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder14 implements MessageCodec {
    public static final ChannelBinder14 INSTANCE =
            new ChannelBinder14();

    static {
        // Field numbers 1 and 2 are bound with FieldMode.DEFAULT; the returned bindings go to
        // copyUnmodifiable and are not kept.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked casts: other argument types raise ClassCastException.
        ItemDescriptor14 item = (ItemDescriptor14) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
