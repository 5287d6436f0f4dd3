/*
 * Lets inline text show the spinner drawable of an onboarding loader button as a span.
 */
package app.onboarding3

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton

internal class OnboardingLoaderSpan(
    private val button: OnboardingLoaderButton,
) : DynamicDrawableSpan() {
    /**
     * Returns whatever drawable the button holds in spinner when asked, so nothing is stored in
     * the span.
     */
    override fun getDrawable(): Drawable? = button.spinner
}
