/*
 * Registers six DataRecord field bindings once, at class initialization, and exposes a shared
 * INSTANCE whose encode method takes an ItemDescriptor11 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder11 implements MessageCodec {
    /**
     * Created first during class initialization, so it already exists when the bindings below are
     * made.
     */
    public static final ChannelBinder11 INSTANCE =
            new ChannelBinder11();

    static {
        // Field numbers 1 to 6 are bound in order, all with FieldMode.DEFAULT, and each result
        // goes to copyUnmodifiable without being stored.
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
        // A non-null object that is not an ItemDescriptor11, or a writer that is not a
        // MessageWriter, throws ClassCastException.
        ItemDescriptor11 item = (ItemDescriptor11) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
