/*
 * External destination that returns an explicit intent for MultipleAccountListActivity, with no
 * extras or flags, using the calling activity as context.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.multiaccount.list.MultipleAccountListActivity
import ui.navigation.ExternalDestination

class MultipleAccountListScreen : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = Intent(activity, MultipleAccountListActivity::class.java)
}
