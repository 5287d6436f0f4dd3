/*
 * Registers three DataRecord field bindings when the class initializes, and provides a shared
 * INSTANCE whose encode method expects an ItemDescriptor21 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder21 implements MessageCodec {
    public static final ChannelBinder21 INSTANCE =
            new ChannelBinder21();

    static {
        // Binds field numbers 1 to 3 in order, each with FieldMode.DEFAULT, passing each binding
        // to copyUnmodifiable without keeping it.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // A non-null argument of a different type throws ClassCastException at these casts.
        ItemDescriptor21 item = (ItemDescriptor21) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
