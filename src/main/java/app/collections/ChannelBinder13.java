/*
 * Registers five DataRecord field bindings at class initialization and exposes a shared INSTANCE
 * whose encode method expects an ItemDescriptor13 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder13 implements MessageCodec {
    /**
     * Built before the static block runs, following Java's source-order static initialization.
     */
    public static final ChannelBinder13 INSTANCE =
            new ChannelBinder13();

    static {
        // Binds field numbers 1 through 5 on DataRecord in ascending order with FieldMode.DEFAULT,
        // handing each binding to copyUnmodifiable and keeping none.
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
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // A non-null argument of any other type fails on this cast with ClassCastException.
        ItemDescriptor13 item = (ItemDescriptor13) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
