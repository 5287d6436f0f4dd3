/*
 * Round icon that shows either a letter or an image on top of a gradient background. The layout is
 * inflated and added as this view's child, and its image and text views are required. showLetter,
 * showImage and showIcon switch which of the two is visible, and applyGradient builds an oval
 * gradient from a numeric seed. The inflated root receives the gradient and is also exposed as
 * child.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.play.core.appupdate.d_2
import com.myeshop.android.R
import app.account2.ResourceStrings
import app.async.AppResources
import views.ViewUtils

/**
 * Иконка товара.
 *
 * Может отрисовывать плашку с градиентом разного цвета, с буквой
 * или со звездочкой.
 */
class GradientCircleWidget(
    context: Context?, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var gradientView: FrameLayout
    private var letterView: TextView
    private var iconView: ImageView
    private val drawableLoader: AppResources
    private var gradientSeed = 0L

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this widget,
        // so it can be kept as the gradient target and then added by hand.
        val view = LayoutInflater.from(context).inflate(
            R.layout.v_gradient_circle_widget, this, false
        ) as FrameLayout
        addView(view)

        iconView = ViewUtils.findView<ImageView>(R.id.v_gradient_circle_image_view, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.v_gradient_circle_image_view)
            )
        letterView = ViewUtils.findView<TextView>(R.id.v_gradient_circle_text_view, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.v_gradient_circle_text_view)
            )
        // Loads drawables against this widget's context; showIcon uses it for the star.
        drawableLoader = AppResources(getContext())

        gradientView = view
    }

    fun showLetter(letter: String?) {
        ViewUtils.setGone(iconView)
        ViewUtils.setVisibility(VISIBLE, letterView)
        // Only the first character is used. A null or empty letter gives an empty text.
        letterView.text = d_2.j(letter?.firstOrNull()?.toString().orEmpty())
    }

    /** The inflated root that hosts the gradient background. */
    val child: FrameLayout get() = gradientView

    /** Image mode: the letter is hidden and the image view is shown as it stands. */
    fun showImage() {
        ViewUtils.setGone(letterView)
        ViewUtils.setVisibility(VISIBLE, iconView)
    }

    fun showIcon() {
        ViewUtils.setGone(letterView)
        ViewUtils.setVisibility(VISIBLE, iconView)
        // The star replaces whatever drawable the image view held, and showImage doesn't reset it.
        iconView.setImageDrawable(drawableLoader.getDrawable(R.drawable.vec_star_white))
    }

    fun applyGradient(seed: Long) {
        gradientSeed = seed
        // The old background is dropped and a new drawable is built on every call, so repeated
        // calls don't share one drawable.
        gradientView.background = null

        val gradient = GradientDrawable()
        gradient.shape = GradientDrawable.OVAL
        // The oval's intrinsic size is the product icon dimension on both sides.
        val iconSize = resources.getDimensionPixelSize(R.dimen.product_icon_size)
        gradient.setSize(iconSize, iconSize)

        // The last decimal digit of the seed picks both the direction and the colors. Seed 27
        // gives 7, so LEFT_RIGHT with the sweet pair, and seed 40 gives 0, so the else branch with
        // BR_TL and rosy. Kotlin's remainder keeps the sign, so a negative seed such as -13 gives
        // -3 and also lands in else.
        gradient.orientation = when (seed % 10) {
            1L -> GradientDrawable.Orientation.TL_BR
            2L -> GradientDrawable.Orientation.BOTTOM_TOP
            3L -> GradientDrawable.Orientation.BR_TL
            4L -> GradientDrawable.Orientation.BL_TR
            5L -> GradientDrawable.Orientation.TOP_BOTTOM
            6L -> GradientDrawable.Orientation.RIGHT_LEFT
            7L -> GradientDrawable.Orientation.LEFT_RIGHT
            8L -> GradientDrawable.Orientation.TR_BL
            9L -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.BR_TL
        }
        // Each digit has its own color pair even where the direction repeats: 2 and 9 both run
        // BOTTOM_TOP, and 3 and the else branch both run BR_TL.
        gradient.colors = when (seed % 10) {
            1L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_greenish_start),
                ResourceStrings.getColor(R.color.gradient_greenish_end),
            )
            2L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_neon_start),
                ResourceStrings.getColor(R.color.gradient_neon_end),
            )
            3L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_orange_start),
                ResourceStrings.getColor(R.color.gradient_orange_end),
            )
            4L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_fresh_start),
                ResourceStrings.getColor(R.color.gradient_fresh_end),
            )
            5L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_bluish_start),
                ResourceStrings.getColor(R.color.gradient_bluish_end),
            )
            6L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_glamour_start),
                ResourceStrings.getColor(R.color.gradient_glamour_end),
            )
            7L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_sweet_start),
                ResourceStrings.getColor(R.color.gradient_sweet_end),
            )
            8L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_bubblegum_start),
                ResourceStrings.getColor(R.color.gradient_bubblegum_end),
            )
            9L -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_lacquer_start),
                ResourceStrings.getColor(R.color.gradient_lacquer_end),
            )
            else -> intArrayOf(
                ResourceStrings.getColor(R.color.gradient_rosy_start),
                ResourceStrings.getColor(R.color.gradient_rosy_end),
            )
        }
        gradientView.background = gradient
    }

}
