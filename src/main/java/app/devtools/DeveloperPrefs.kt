/*
 * Holds one private SharedPreferences file, opened from the application instance when the object
 * is first accessed.
 */
package app.devtools

import android.content.Context
import android.content.SharedPreferences
import com.ecwid.android.EcwidApplication

object DeveloperPrefs {
    val prefs: SharedPreferences =
        EcwidApplication.instance.getSharedPreferences("developer_web_view", Context.MODE_PRIVATE)
}
