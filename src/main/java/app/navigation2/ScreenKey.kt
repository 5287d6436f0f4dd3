/*
 * Gives a fragment key whose screen name is this class's fully qualified name,
 * app.navigation2.ScreenKey.
 */
package app.navigation2

import app.async2.FragmentKeys

class ScreenKey : FragmentKeys {

    override fun getScreenName() = ScreenKey::class.java.name
}
