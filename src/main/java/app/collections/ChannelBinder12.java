/*
 * Binds three DataRecord fields when the class loads and offers a shared INSTANCE that encodes an
 * ItemDescriptor12 through a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder12 implements MessageCodec {
    public static final ChannelBinder12 INSTANCE =
            new ChannelBinder12();

    static {
        // Runs once per class load, binding field numbers 1, 2 and 3 with FieldMode.DEFAULT; the
        // results are not kept.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Casts are unchecked, so a wrong argument type raises ClassCastException.
        ItemDescriptor12 item = (ItemDescriptor12) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
