package script

import android.view.View
import app.navigation2.CountrySelectScreen
import app.navigation4.NavigationHelper

/**
 * A click group the shrinker merged (one class, a case per caller). Only the onboarding summary's
 * case (8) is written: its country row opens the country list, as its currency row opens the
 * currency list (WizardActionListener case 6). The cases of other callers are not written yet.
 */
class ItemClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> NavigationHelper.getModalNavigator().navigateTo(CountrySelectScreen())
        }
    }
}
