/*
 * Navigation destination that builds the satisfaction feedback screen for one Score, setting the
 * score on each newly constructed fragment.
 */
package app.satisfaction2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.satisfactionmeasure.data.Score
import com.ecwid.android.satisfactionmeasure.feedback.SatisfactionFeedbackFragment
import ui.navigation.FragmentDestination

class SatisfactionFeedbackFactory(private val score : Score) : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        val fragment = SatisfactionFeedbackFragment()
        fragment.score = score
        return fragment
    }

    override fun getScreenName(): String =
            FragmentKeys.FactoryNames.nameOf(this)

    /**
     * Left empty; the fragment is fully set up in createFragment.
     */
    override fun onPrepared() { }

}
