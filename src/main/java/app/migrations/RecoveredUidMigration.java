package app.migrations;

import encoders.StreamEncoder;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import messaging.Message;
import serialization.Serializers;
import transport.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class RecoveredUidMigration implements RealmObjectSchema.Function, Transformer {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        // recoveredPublicUid is overwritten with the String.valueOf text of what Zc returns for
        // recoveredOrderId.
        dateSelectionListener.setString("recoveredPublicUid", String.valueOf(dateSelectionListener.getLong("recoveredOrderId")));
    }

@Override
    public Object apply(Object obj) {
        Message message = (Message) obj;
        StreamEncoder encoder = Serializers.encoder;
        // Each call encodes into a fresh stream, so output never carries over between messages.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // A failed encode is not reported to the caller. The returned bytes cannot be told
            // apart from a complete encoding.
            encoder.encode(message, stream);
        } catch (IOException e) {
            // whatever was written before the failure is returned
        }
        return stream.toByteArray();
    }
}
