/*
 * Navigation event carrying a ready map intent for whoever collects commands.
 */
package orderdirection

import android.content.Intent

data class OpenMapIntent(val intent: Intent) : NavigationEvent()
