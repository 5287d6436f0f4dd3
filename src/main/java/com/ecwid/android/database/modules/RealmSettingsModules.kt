/*
 * Collects eight Realm model classes into one Realm module. A Realm configuration given this
 * module builds its schema from these classes alone, not from every model class in the app.
 */
package com.ecwid.android.database.modules

import io.realm.annotations.RealmModule
import app.model4.AuthSession
import app.model4.CachedItem
import app.model4.OrderFilter
import app.model4.OrderRecord
import app.model4.StoreLink
import app.model4.StoredDateRange
import app.store4.StoreRealmEntity
import app.store4.UserAccountRealmEntity

@RealmModule(
    classes = [
        StoreRealmEntity::class,
        UserAccountRealmEntity::class,
        StoreLink::class,
        OrderRecord::class,
        AuthSession::class,
        StoredDateRange::class,
        OrderFilter::class,
        CachedItem::class
    ]
)
class RealmSettingsModules
