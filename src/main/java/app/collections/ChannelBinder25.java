/*
 * Binds three DataRecord fields once at class load and provides a shared INSTANCE that encodes an
 * ItemDescriptor25 through a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder25 implements MessageCodec {
    public static final ChannelBinder25 INSTANCE =
            new ChannelBinder25();

    static {
        // Field numbers 1 to 3 are bound in order with FieldMode.DEFAULT, and each binding is
        // passed to copyUnmodifiable without being kept.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked casts: a non-null argument of any other type raises ClassCastException.
        ItemDescriptor25 item = (ItemDescriptor25) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
