/*
 * Registers four DataRecord field bindings at class initialization and exposes a shared INSTANCE
 * whose encode method expects an ItemDescriptor8 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder3 implements MessageCodec {
    /**
     * Created before the bindings below, following source-order static initialization.
     */
    public static final ChannelBinder3 INSTANCE =
            new ChannelBinder3();

    static {
        // Binds field numbers 1 through 4 in ascending order, each with FieldMode.DEFAULT, passing
        // each result to copyUnmodifiable and keeping none.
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
        // The encoded object must be an ItemDescriptor8 or null; any other type throws
        // ClassCastException.
        ItemDescriptor8 item = (ItemDescriptor8) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
