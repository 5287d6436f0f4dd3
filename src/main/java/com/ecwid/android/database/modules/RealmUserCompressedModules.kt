/*
 * Groups the user entity and its compressed features, capabilities, permissions, settings, store,
 * limits and profile classes into one Realm module, so a Realm configuration can be limited to
 * exactly these eight classes.
 */
package com.ecwid.android.database.modules

import usermodels.CompressedCapabilities
import usermodels.CompressedFeatures
import usermodels.CompressedLimits
import usermodels.CompressedPermissions
import usermodels.CompressedProfile
import usermodels.CompressedSettings
import usermodels.CompressedStore

import usercore.UserRealmEntity

import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        UserRealmEntity::class,
        CompressedFeatures::class,
        CompressedCapabilities::class,
        CompressedPermissions::class,
        CompressedSettings::class,
        CompressedStore::class,
        CompressedLimits::class,
        CompressedProfile::class
    ]
)
class RealmUserCompressedModules
