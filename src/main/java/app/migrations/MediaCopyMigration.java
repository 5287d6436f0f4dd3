/*
 * One class in three roles, and what the two constructor fields must hold depends on the role. As
 * a Realm migration step, second must be the DynamicRealm, and each product's media list is filled
 * from its main image and its productImages. As a ValueConsumer, second must be an
 * AccountCallback, and the received Throwable is reported through AccountPresenter. As an event
 * listener, both fields must be listeners, and each event goes to first and then to second.
 */
package app.migrations;

import callbacks.ValueConsumer;
import app.dsl.ModuleDsl;
import events.Event;
import events.EventSource;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import app.account3.AccountPresenter;

public final class MediaCopyMigration implements RealmObjectSchema.Function, ValueConsumer, EventSource.Listener {

    public final Object first;
    public final Object second;

    public MediaCopyMigration(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

@Override
    public void apply(DynamicRealmObject product) {
        // A ClassCastException is thrown here if second is not a DynamicRealm.
        final io.realm.DynamicRealm realm = (io.realm.DynamicRealm) second;

        final DynamicRealmObject mainImage = ModuleDsl.toMedia(product, realm, true);

        final RealmList<DynamicRealmObject> productImages = product.getList("productImages");
        final RealmList<DynamicRealmObject> media = product.getList("media");

        // The main image, the only one converted with true, is appended before the productImages
        // entries. The list is not cleared, so existing media entries stay ahead of the new ones.
        media.add(mainImage);

        for (DynamicRealmObject productImage : productImages) {
            media.add(ModuleDsl.toMedia(productImage, realm, false));
        }
    }

@Override
    public void accept(final Object e) {
        AccountPresenter.reportError((AccountPresenter.AccountCallback) second, (Throwable) e);
    }

@Override
    public void onEvent(Event event) {
        ((EventSource.Listener) first).onEvent(event);
        ((EventSource.Listener) second).onEvent(event);
    }
}
