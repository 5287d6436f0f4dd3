/*
 * Registers six DataRecord field bindings when the class first initializes and exposes a shared
 * INSTANCE whose encode method expects an ItemDescriptor24 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder24 implements MessageCodec {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     */
    public static final ChannelBinder24 INSTANCE =
            new ChannelBinder24();

    static {
        // Binds field numbers 1 through 6 in ascending order, all with FieldMode.DEFAULT, handing
        // each binding to copyUnmodifiable; no result is stored.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(4, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(5, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(6, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // A non-null argument that is not an ItemDescriptor24, or a writer that is not a
        // MessageWriter, throws ClassCastException.
        ItemDescriptor24 item = (ItemDescriptor24) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
