package app.collections;

import app.account2.Bindings;
import app.messaging.MessageCodec;
import app.messaging.MessageWriter;
import app.product.launch.CurrentActivityProvider;
import java.io.IOException;

public final class HandlerFiveB implements MessageCodec {
    /**
     * The field is final and static, and it is set exactly once at the end of the static
     * initialiser. If any of the twelve bind calls throws, class loading fails and this field is
     * never available.
     */
    public static final HandlerFiveB INSTANCE;

    static {
        // The field numbers climb by one from 1 to 12. Every step uses the same destination class
        // and mode, so only the number tells one step from another.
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
        Class<DataRecord> destinationClass8 = DataRecord.class;
        FieldMode fieldMode8 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass8, new FieldSpec(8, fieldMode8)));
        Class<DataRecord> destinationClass9 = DataRecord.class;
        FieldMode fieldMode9 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass9, new FieldSpec(9, fieldMode9)));
        Class<DataRecord> destinationClass10 = DataRecord.class;
        FieldMode fieldMode10 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass10, new FieldSpec(10, fieldMode10)));
        Class<DataRecord> destinationClass11 = DataRecord.class;
        FieldMode fieldMode11 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass11, new FieldSpec(11, fieldMode11)));
        Class<DataRecord> destinationClass12 = DataRecord.class;
        FieldMode fieldMode12 = FieldMode.DEFAULT;
        CurrentActivityProvider.copyUnmodifiable(Bindings.bind(destinationClass12, new FieldSpec(12, fieldMode12)));
        // This runs only after all twelve bindings have returned.
        INSTANCE = new HandlerFiveB();
    }

    /**
     * The casts require a PayloadFiveB as the first argument and a MessageWriter as the second. A
     * mismatch raises ClassCastException at these lines.
     */
    @Override // MessageCodec
    public final void encode(Object obj, Object obj2) throws IOException {
        PayloadFiveB encodeOuter = (PayloadFiveB) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        throw null;
    }
}
