package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerTwoA implements MessageCodec {
    /**
     * This field is assigned at the end of the static block. A throw from any binding leaves the
     * class uninitialised.
     */
    public static final HandlerTwoA INSTANCE;

    static {
        // Five steps follow, with field numbers 1 to 5 in order.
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
        Class<DataRecord> destinationClass5 = DataRecord.class;
        FieldMode fieldMode5 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass5, new FieldSpec(5, fieldMode5)));
        INSTANCE = new HandlerTwoA();
    }

    /**
     * The first argument must be a PayloadTwoA and the second a MessageWriter, or these casts
     * throw ClassCastException.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadTwoA encodeOuter = (PayloadTwoA) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
