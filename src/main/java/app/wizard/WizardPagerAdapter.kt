/*
 * Supplies one WizardPageFragment per wizard step, marking the final step and attaching the
 * adapter's callbacks as actions bound to that step.
 */
package app.wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.wizard2.WizardStep
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment

class WizardPagerAdapter(manager: FragmentManager, val pages: List<WizardStep>) :
    FragmentPagerAdapter(manager, 0) {

    var onPageSelected: ((WizardStep) -> Unit)? = null
    var onPageAction: ((WizardStep) -> Unit)? = null
    var onCompleted: (() -> Unit)? = null

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        val item = pages[position]
        val isLast = position == (pages.size - 1)
        return WizardPageFragment.newInstance(item, isLast).apply {
            // Callbacks are read when a page is built, so set them before the pager first asks for
            // pages; a null callback leaves the fragment's action unchanged.
            onPageSelected?.let { extraAction = PageSelectAction(it, item) }
            onPageAction?.let { bottomAction = PageRemoveAction(it, item) }
            dismissAction = onCompleted
        }
    }
}
