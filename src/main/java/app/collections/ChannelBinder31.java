/*
 * Registers three DataRecord field bindings once when the class loads and exposes a shared
 * INSTANCE whose encode method takes a DateSelectionListener and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder31 implements MessageCodec {
    public static final ChannelBinder31 INSTANCE =
            new ChannelBinder31();

    static {
        // Binds field numbers 1, 2 and 3 in order with FieldMode.DEFAULT; each binding goes to
        // copyUnmodifiable and is not stored.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(3, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked cast: a non-null object that is not a DateSelectionListener throws
        // ClassCastException.
        DateSelectionListener item = (DateSelectionListener) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
