/*
 * Returns a blank Intent that has no component, action or extras, whatever activity is passed.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.data.categories.objects.Category
import ui.navigation.ExternalDestination

class EmptyIntentScreen(
    val category: Category? = null,
) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = Intent()

    override fun finishHost() = Unit
}
