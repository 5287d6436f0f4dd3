package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerFiveA implements MessageCodec {
    /**
     * This shared instance is assigned last in the static block. If any bind call throws, class
     * initialisation fails and INSTANCE is never set.
     */
    public static final HandlerFiveA INSTANCE;

    static {
        // Each of the seven steps repeats one pattern with the next field number. The numbers run
        // 1 through 7 in order, with no gaps and no repeats.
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
        Class<DataRecord> destinationClass6 = DataRecord.class;
        FieldMode fieldMode6 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass6, new FieldSpec(6, fieldMode6)));
        Class<DataRecord> destinationClass7 = DataRecord.class;
        FieldMode fieldMode7 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass7, new FieldSpec(7, fieldMode7)));
        // Creating the instance after the bindings ties it to a completed initialisation.
        INSTANCE = new HandlerFiveA();
    }

    /**
     * Both arguments arrive as Object and are cast. Anything other than a PayloadFiveA first and a
     * MessageWriter second fails here with ClassCastException.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadFiveA encodeOuter = (PayloadFiveA) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
