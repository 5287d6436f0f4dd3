/*
 * Navigation destination for the survey's thanks screen. It carries the Score and Feedback chosen
 * earlier onto a new thanks fragment.
 */
package app.satisfaction2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.satisfactionmeasure.data.Feedback
import com.ecwid.android.satisfactionmeasure.data.Score
import com.ecwid.android.satisfactionmeasure.thanks.SatisfactionThanksFragment
import ui.navigation.FragmentDestination

class ThanksFragmentFactory(
    private val score: Score,
    private val feedback: Feedback): FragmentDestination {

    /**
     * Both values are assigned on every call, so each fragment created shows the same score and
     * feedback this destination was built with.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        val fragment = SatisfactionThanksFragment()
        fragment.score = score
        fragment.feedback = feedback
        return fragment
    }

    override fun getScreenName(): String =
            FragmentKeys.FactoryNames.nameOf(this)

    override fun onPrepared() { }

}
