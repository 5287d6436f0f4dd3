/*
 * Exposes the DEFAULT SharedPreferences from PrefsManager, fetched once each time an
 * AppPreferences instance is created.
 */
package app.storage5

import android.content.SharedPreferences
import app.multiaccount.PrefsManager

/**
 * Apps preferences manager.
 */
class AppPreferences
{
	val preferences : SharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT)
}
