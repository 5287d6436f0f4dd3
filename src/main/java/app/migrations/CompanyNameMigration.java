package app.migrations;

import android.util.JsonReader;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import reports.JsonTransform;
import transliteration.Transliterator;

/**
 * Mirrors companyName into companyNameInsensitive. Its JSON parsing is delegated entirely to
 * JsonTransform.readObject.
 */
public final class CompanyNameMigration implements RealmObjectSchema.Function, JsonTransform.ObjectParser {
@Override
    public void apply(DynamicRealmObject dateSelectionListener) {
        String name = dateSelectionListener.getString("companyName");

        dateSelectionListener.setString("companyNameInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public Object readFromJson(JsonReader reader) {
        return JsonTransform.readObject(reader);
    }
}
