/*
 * Registers seven field bindings on DataRecord when the class is first initialized, and provides a
 * shared INSTANCE whose encode method expects an ItemDescriptor10 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder10 implements MessageCodec {
    /**
     * Assigned before the static block below runs, because Java runs static initializers in source
     * order.
     */
    public static final ChannelBinder10 INSTANCE =
            new ChannelBinder10();

    static {
        // Binds DataRecord to field numbers 1 through 7 in ascending order, each with
        // FieldMode.DEFAULT, and passes each binding to copyUnmodifiable; nothing from these calls
        // is kept in a field.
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
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(7, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked casts: a non-null argument of another type fails here with ClassCastException.
        ItemDescriptor10 item = (ItemDescriptor10) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
