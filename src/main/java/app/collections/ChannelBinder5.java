/*
 * Binds two DataRecord fields at class initialization and exposes a shared INSTANCE whose encode
 * method takes a Marker29 and a MessageWriter.
 */
package app.collections;

import java.io.IOException;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;

public final class ChannelBinder5 implements MessageCodec {
    public static final ChannelBinder5 INSTANCE =
            new ChannelBinder5();

    static {
        // Field numbers 1 and 2 are bound in order with FieldMode.DEFAULT; nothing is stored.
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(1, FieldMode.DEFAULT)));
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(
                DataRecord.class, new FieldSpec(2, FieldMode.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object writer) throws IOException {
        // Unchecked cast: a non-null object that is not a Marker29 throws ClassCastException.
        Marker29 item = (Marker29) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        throw null;
    }
}
