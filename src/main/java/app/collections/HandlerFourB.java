package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerFourB implements MessageCodec {
    /**
     * This field is set after all three bindings have run.
     */
    public static final HandlerFourB INSTANCE;

    static {
        // Field numbers 1 to 3 are bound in order, one call each.
        Class<DataRecord> destinationClass = DataRecord.class;
        FieldMode fieldMode = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass, new FieldSpec(1, fieldMode)));
        Class<DataRecord> destinationClass2 = DataRecord.class;
        FieldMode fieldMode2 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass2, new FieldSpec(2, fieldMode2)));
        Class<DataRecord> destinationClass3 = DataRecord.class;
        FieldMode fieldMode3 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass3, new FieldSpec(3, fieldMode3)));
        INSTANCE = new HandlerFourB();
    }

    /**
     * The casts accept only a PayloadFourB and a MessageWriter; other types throw
     * ClassCastException.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadFourB encodeOuter = (PayloadFourB) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
