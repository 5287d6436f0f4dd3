/*
 * Holds one AppPreferences instance, created when the holder is constructed.
 */
package app.storage6;

import app.preferences2.AppPreferences;

public final class AppPreferencesHolder {
    public final AppPreferences preferences = new AppPreferences();
}
