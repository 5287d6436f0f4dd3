/*
 * Registers six DataRecord field bindings when the class first initializes and provides a shared
 * INSTANCE whose encode method expects an ItemDescriptor33 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder33 implements MessageCodec {
    /**
     * Assigned before the static block runs, because static initializers run in source order.
     */
    public static final ChannelBinder33 INSTANCE =
            new ChannelBinder33();

    static {
        // Binds field numbers 1 through 6 in ascending order, all using FieldMode.DEFAULT, and
        // passes each binding to copyUnmodifiable without storing it.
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
        // A non-null argument of another type, for either parameter, fails here with
        // ClassCastException.
        ItemDescriptor33 item = (ItemDescriptor33) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
