/*
 * Registers four DataRecord field bindings once at class initialization and exposes a shared
 * INSTANCE whose encode method takes an ItemDescriptor35 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder35 implements MessageCodec {
    /**
     * Built before the static block, following source-order static initialization.
     */
    public static final ChannelBinder35 INSTANCE =
            new ChannelBinder35();

    static {
        // Binds field numbers 1 to 4 in ascending order, each with FieldMode.DEFAULT, handing each
        // result to copyUnmodifiable and keeping none.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(4, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked casts: a non-null argument of any other type throws ClassCastException.
        ItemDescriptor35 item = (ItemDescriptor35) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
