/*
 * Builds an animated tutorial from the OnboardingSlide entries, inflating one page per entry in
 * declaration order and filling it with that entry's image, title and description. At construction
 * the pages are handed to the AnimatedViewGroup base through valuesList, and the height is
 * recalculated afterwards. When the system font scale is large, every page's image is hidden.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ecwid.android.uikit.widgets.animated.AnimatedViewGroup
import app.onboarding.res.OnboardingDrawables
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.resources.StringIds

internal class OnboardingAnimatedTutorial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AnimatedViewGroup(context, attrs, defStyleAttr) {

    init {
        // Example: a font scale of 1.3 or 1.5 counts as large and hides every image, while 1.15
        // does not.
        val isLargeFont = context.resources.configuration.fontScale >= FONT_SCALE_LARGE
        this.valuesList = (
            OnboardingSlide.values().map {
                val view: ViewGroup =
                    LayoutInflater.from(context).inflate(OnboardingLayouts.view_onboarding_tutorial, this, false) as ViewGroup
                view.findViewById<ImageView>(OnboardingIds.image_onboarding).apply {
                    // With large fonts the drawable is never set at all, not merely hidden.
                    if (isLargeFont.not()) setImageResource(it.image)
                    isVisible = isLargeFont.not()
                }
                view.findViewById<TextView>(OnboardingIds.title_onboarding).setText(it.title)
                view.findViewById<TextView>(OnboardingIds.description_onboarding).setText(it.description)

                return@map view
            }
        )

        // Runs after valuesList is assigned, so the height reflects the pages just built.
        refreshMaxHeight()
    }

    /**
     * Entry order is page order, so adding an entry adds one more page.
     */
    enum class OnboardingSlide(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val description: Int
    ) {
        START_SELLING(
            OnboardingDrawables.welcome_screen_start_selling,
            StringIds.OnboardingV2_SignUp_Title,
            StringIds.OnboardingV2_SignUp_Description
        ),
        MANAGE_SALES(
            OnboardingDrawables.welcome_screen_manage_sales,
            StringIds.OnboardingV2_SignUp2_Title,
            StringIds.OnboardingV2_SignUp2_Description
        ),
        GROW_YOUR_BUSINESS(
            OnboardingDrawables.welcome_screen_grow_your_business,
            StringIds.OnboardingV2_SignUp3_Title,
            StringIds.OnboardingV2_SignUp3_Description
        ),
    }
}

private const val FONT_SCALE_LARGE = 1.3f
