package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerFiveC implements MessageCodec {
    /**
     * This field is set only once both bindings have finished.
     */
    public static final HandlerFiveC INSTANCE;

    static {
        // There are two steps, with field numbers 1 and 2.
        Class<DataRecord> destinationClass = DataRecord.class;
        FieldMode fieldMode = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass, new FieldSpec(1, fieldMode)));
        Class<DataRecord> destinationClass2 = DataRecord.class;
        FieldMode fieldMode2 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass2, new FieldSpec(2, fieldMode2)));
        INSTANCE = new HandlerFiveC();
    }

    /**
     * The casts demand a PayloadFiveC and a MessageWriter; other types throw ClassCastException.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadFiveC encodeOuter = (PayloadFiveC) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
