package app.storage6;

import d70.b0_2;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import s20.e_2;

import transliteration.Transliterator;

public final class TransactionMapper implements c20.b_2, RealmObjectSchema.Function, e_2 {

    @Override
    public final void accept(Object o) {
        // the result is ignored
    }

    @Override
    public final Object apply(Object o) {
        b0_2 value = (b0_2) o;
        o70.d_2 serializer = e70.a_2.a;
        StringWriter writer = new StringWriter();
        try {
            serializer.a(value, writer);
        } catch (IOException e) {
            // ignored; whatever was written so far is returned
        }
        // The serializer's output is returned as UTF-8 bytes. An IOException never escapes; the
        // result may then be partial.
        return writer.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final void apply(DynamicRealmObject object) {
        String id = object.getString("externalTransactionId");
        // A null id gives null here instead of being transliterated.
        object.setString("externalTransactionIdInsensitive", id != null ? Transliterator.normalize(id) : null);
    }
}
