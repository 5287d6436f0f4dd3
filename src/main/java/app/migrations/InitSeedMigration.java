/*
 * Serves two separate roles. As a Realm migration step it writes the Transliterator-normalized
 * value into valueInsensitive, keeping null as null. As an RxJava Single source it triggers an
 * account sync and then emits Unit.
 */
package app.migrations;

import app.multiaccount.MultiAccountModel;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import transliteration.Transliterator;

import kotlin.Unit;

public final class InitSeedMigration implements RealmObjectSchema.Function, SingleOnSubscribe {
@Override
    public void apply(DynamicRealmObject row) {
        String name = row.getString("value");

        row.setString("valueInsensitive", name != null ? Transliterator.normalize(name) : null);
    }

@Override
    public void subscribe(SingleEmitter singleEmitter) {
        MultiAccountModel.INSTANCE.syncAccounts(false);
        // Success is signalled only after syncAccounts returns.
        singleEmitter.onSuccess(Unit.INSTANCE);
    }
}
