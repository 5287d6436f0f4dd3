/*
 * Makes a button that can swap its label for a spinning progress indicator. The constructor builds
 * a CircularProgressDrawable in the configured colour and a one-character loading text whose span
 * is given this button. isLoading starts or stops the spinner and chooses between that loading
 * text and buttonText. Setting buttonText changes the visible label only when the button is not
 * loading.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.account2.ResourceStrings as AppResources
import app.onboarding3.OnboardingLoaderSpan
import app.resources2.ColorResources
import app.resources2.StyleableIds

class OnboardingLoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Internal, so other code in the module can reach the drawable.
     */
    internal var spinner: CircularProgressDrawable? = null
    private var loadingText: SpannableString? = null

    var isLoading: Boolean = false
        set(loading) {
            field = loading
            // Start and stop are issued only on a change. Setting true while running, or false
            // while stopped, leaves the spinner alone but still resets the text.
            val isRunning = spinner?.isRunning == true
            val startLoading = loading && !isRunning
            val stopLoading = !loading && isRunning
            if (startLoading) {
                // The callback is attached on first start, so the drawable's invalidations redraw
                // this button.
                if (spinner?.callback == null) {
                    spinner?.callback = SpinnerCallback()
                }
                spinner?.start()
            } else if (stopLoading) {
                spinner?.stop()
            }
            text = if (loading) loadingText else buttonText
        }

    var buttonText: CharSequence = ""
        set(value) {
            field = value
            // While loading, a new label is stored, but the loading text stays on screen until
            // isLoading turns false.
            text = if (isLoading) loadingText else value
        }

    init {
        val attrsArray =
            context.obtainStyledAttributes(attrs, StyleableIds.OnboardingLoaderButton, defStyleAttr, 0)
        val progressBarColor = attrsArray.getColor(
            StyleableIds.OnboardingLoaderButton_progressBarColor,
            AppResources.provider.getColor(ColorResources.onboarding_color_text)
        )

        spinner = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(progressBarColor)
            // The bounds are a square whose side is the truncated sum of the centre radius and
            // stroke width.
            val diameter = (centerRadius + strokeWidth).toInt()
            setBounds(0, 0, diameter, diameter)
        }

        // The span covers the single space, from index 0 to 1.
        loadingText = SpannableString(" ").apply {
            setSpan(
                OnboardingLoaderSpan(this@OnboardingLoaderButton),
                length - 1,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val buttonText = attrsArray.getString(StyleableIds.OnboardingLoaderButton_android_text)
        // This goes through the setter; isLoading is still false here, so the label is shown at
        // once.
        this.buttonText = buttonText ?: ""
        attrsArray.recycle()
    }

    // Redraws the button whenever the spinner drawable asks to be invalidated
    inner class SpinnerCallback : Drawable.Callback {
        /**
         * Only invalidation is forwarded; scheduling requests are ignored.
         */
        override fun invalidateDrawable(drawable: Drawable) = invalidate()
        override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) = Unit
        override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) = Unit
    }
}
