/*
 * Stores a set of boolean feature toggles as a Realm object. Its values are copied field by field
 * from a FeatureToggles instance.
 */
package com.ecwid.android.accountsettings.storage.entity

import androidx.annotation.Keep
import io.realm.RealmObject
import app.settings3.FeatureToggles

@Keep
open class FeatureTogglesRealmEntity() : RealmObject() {
    /**
     * Every toggle defaults to false, so an entity made with the no-argument constructor has all
     * features off.
     */
    var newLanguageManagement: Boolean = false
    var consecutiveOrderIds: Boolean = false
    var instantSiteV2: Boolean = false
    var customerLoginByLink: Boolean = false
    var newShoppingCartPage: Boolean = false
    var newProductList: Boolean = false
    var newDetailsPage: Boolean = false
    var newCheckoutPage: Boolean = false
    var newStorefront: Boolean = false

    /**
     * Copies all nine flags from featureToggles. A flag added to FeatureToggles stays false here
     * until it is also added to this class and assigned here.
     */
    constructor(featureToggles: FeatureToggles) : this() {
        newLanguageManagement = featureToggles.newLanguageManagement
        consecutiveOrderIds = featureToggles.consecutiveOrderIds
        instantSiteV2 = featureToggles.instantSiteV2
        customerLoginByLink = featureToggles.customerLoginByLink
        newShoppingCartPage = featureToggles.newShoppingCartPage
        newProductList = featureToggles.newProductList
        newDetailsPage = featureToggles.newDetailsPage
        newCheckoutPage = featureToggles.newCheckoutPage
        newStorefront = featureToggles.newStorefront
    }
}
