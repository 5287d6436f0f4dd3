package app.update

import android.view.View

import app.account2.ResourceStrings

import com.google.android.material.snackbar.Snackbar

/**
 * Holds a snackbar host with its string source. (The play-core app update factory and the
 * measurement service the shrinker merged in are library code: MergedLibraryCode.kt.)
 */
class AppUpdateProvider {
    /**
     * These fields hold different types depending on the constructor. Each method casts them to
     * the types one constructor stores, so calling it on an instance built another way throws
     * ClassCastException.
     */
    val first: Any
    val second: Any

    fun showSnackbar(stringRes: Int) {
        Snackbar.make(first as View, (second as ResourceStrings).getStringRes(stringRes), Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * ResourceStrings becomes the string source that showSnackbar resolves its resource id
     * through.
     */
    constructor(view: View) {
        first = view
        second = ResourceStrings
    }
}
