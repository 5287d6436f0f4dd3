package app.wizard

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Fades a wizard page out as it slides away from the centre and in as it arrives. */
class WizardPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
