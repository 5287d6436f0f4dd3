package app.migrations;

import android.util.JsonReader;

import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import reports.JsonTransform;
import transliteration.Transliterator;

/**
 * The Realm step mirrors phone into phoneInsensitive. The selector and the JSON parser each
 * delegate to a single call.
 */
public final class PhoneMigration implements RealmObjectSchema.Function, JsonTransform.ObjectParser, Store.Selector {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {

        String name = dateSelectionListener.getString("phone");

        dateSelectionListener.setString("phoneInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public Object transform(Object value) {
        // The selector picks programmaticCarouselState from the store's State.
        return ((State) value).programmaticCarouselState();
    }

@Override
    public Object readFromJson(JsonReader reader) {
        // The JSON value is read through JsonTransform.readValue with no checks here.
        return JsonTransform.readValue(reader);
    }
}
