/*
 * Binds two DataRecord fields at class initialization and exposes a shared INSTANCE whose encode
 * method expects an ItemDescriptor36 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder36 implements MessageCodec {
    public static final ChannelBinder36 INSTANCE =
            new ChannelBinder36();

    static {
        // Field numbers 1 and 2 are bound with FieldMode.DEFAULT; each binding goes to
        // copyUnmodifiable and is not kept.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Other argument types throw ClassCastException here.
        ItemDescriptor36 item = (ItemDescriptor36) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
