package app.satisfaction2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.satisfactionmeasure.score.SatisfactionScoreFragment
import ui.navigation.FragmentDestination

class ScoreFragmentFactory : FragmentDestination {

    override fun getName(): String =
            FragmentKeys.FactoryNames.generate(this)

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        val fragment = SatisfactionScoreFragment()
        // Every score fragment from this factory uses the one-to-five scale; nothing here varies
        // it.
        fragment.rateScale = SatisfactionScoreFragment.Companion.RateScale.ONE_TO_FIVE
        return fragment
    }

    override fun onPrepared() { }

}
