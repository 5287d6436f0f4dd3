/*
 * A lambda-compatible supplier that returns an Activity or null, so callers must handle null.
 */
package app.listener2

import android.app.Activity

fun interface ActivityProvider {

    operator fun invoke(): Activity?
}
