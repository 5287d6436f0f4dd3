package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerThreeC implements MessageCodec {
    /**
     * This field is set at the end of the static block. A failing binding stops initialisation
     * before it is assigned.
     */
    public static final HandlerThreeC INSTANCE;

    static {
        // Four steps follow, with field numbers 1 to 4 and no gaps.
        Class<DataRecord> destinationClass = DataRecord.class;
        FieldMode fieldMode = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass, new FieldSpec(1, fieldMode)));
        Class<DataRecord> destinationClass2 = DataRecord.class;
        FieldMode fieldMode2 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass2, new FieldSpec(2, fieldMode2)));
        Class<DataRecord> destinationClass3 = DataRecord.class;
        FieldMode fieldMode3 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass3, new FieldSpec(3, fieldMode3)));
        Class<DataRecord> destinationClass4 = DataRecord.class;
        FieldMode fieldMode4 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass4, new FieldSpec(4, fieldMode4)));
        INSTANCE = new HandlerThreeC();
    }

    /**
     * The arguments must be a PayloadThreeC and a MessageWriter, or these casts raise
     * ClassCastException.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadThreeC encodeOuter = (PayloadThreeC) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
