/*
 * Property reference for the site-edited flag in AppPreferences; reads go to the stored boolean,
 * and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SiteEditedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isSiteEdited", "isSiteEdited()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_site_edited_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isSiteEdited = value as Boolean
    }

}
