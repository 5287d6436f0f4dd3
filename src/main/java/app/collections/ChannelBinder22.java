/*
 * Registers three DataRecord field bindings once at class load and exposes a shared INSTANCE whose
 * encode method takes a FilterOrdersFilterSelectionItemEntityProxy and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder22 implements MessageCodec {
    public static final ChannelBinder22 INSTANCE =
            new ChannelBinder22();

    static {
        // Field numbers 1, 2 and 3 are bound in ascending order with FieldMode.DEFAULT; each
        // result goes to copyUnmodifiable and is discarded.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked cast: a non-null object of another type fails here with ClassCastException.
        FilterOrdersFilterSelectionItemEntityProxy item =
                (FilterOrdersFilterSelectionItemEntityProxy) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
