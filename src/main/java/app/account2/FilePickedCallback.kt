/*
 * Bottom-bar listener that switches the given sections fragment to the section of the tapped item.
 */
package app.account2

import android.view.MenuItem
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Shows the section whose bottom-bar item was tapped. */
internal class FilePickedCallback(
    private val fragment: SectionsNavigationFragment
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        with(fragment) { selectSection(item.section) }
        // Returning true lets the bar mark the tapped item as selected.
        return true
    }
}
