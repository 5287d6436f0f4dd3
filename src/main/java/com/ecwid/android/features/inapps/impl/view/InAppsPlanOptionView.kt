/*
 * Draws one selectable plan option as a card showing a price, a billing period and a price hint,
 * with a checkmark and a border stroke that follow the view's selected state. A click marks the
 * card selected and then calls onSelected. Every setSelected call, from a click or from outside,
 * runs an animated updateSelectionState, while construction runs it once without animation. The
 * border changes by mutating the GradientDrawable set as contentLayout's background, and
 * lastStrokeColor remembers the colour last chosen, so animation starts only on a change.
 */
package com.ecwid.android.features.inapps.impl.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.AppResources
import designsystem.R as DesignR
import inapps.R
import app.billing.plan.HideViewIfNeeded
import optionview.StrokeAnimatorListener
import views.ViewUtils as ViewExtensions

@Suppress("LeakingThis")
class InAppsPlanOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val checkImageView: ImageView
    private val contentLayout: ConstraintLayout

    private val priceBillPeriodTextView: TextView
    private val priceHintTextView: TextView
    private val priceTextView: TextView

    private val resourceResolver = AppResources(context)

    /**
     * Resources are read on first use. init reads strokeColorUsual at once, so that value is
     * resolved during construction.
     */
    private val strokeWidthLazy = lazy { resourceResolver.getDimensionPixelSize(R.dimen.plan_option_view_stroke_width) }
    private val strokeColorSelectedLazy = lazy { resourceResolver.getColor(DesignR.color.u2_label_primary) }
    private val strokeColorUsualLazy = lazy{ resourceResolver.getColor(DesignR.color.u2_label_tertiary) }

    internal var planOption: PlanOption? = null
    /**
     * Starts at 0 and is set to strokeColorUsual in init. It is compared with the new colour to
     * decide whether to animate.
     */
    private var lastStrokeColor = 0
    internal var onSelected: ((InAppsPlanOptionView) -> Unit)? = null

    /**
     * Casts contentLayout's background, which throws ClassCastException unless it is a
     * GradientDrawable. It is mutated so that stroke changes stay on this view instead of reaching
     * other views that share the same drawable state.
     */
    private val mutableBorderDrawable: GradientDrawable
        get() {
            val background = contentLayout.background as GradientDrawable
            background.mutate()
            return background
        }

    private val strokeColorSelected: Int by strokeColorSelectedLazy

    private val strokeColorUsual: Int by strokeColorUsualLazy

    private val strokeWidth: Int by strokeWidthLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.view_plan_option, this)
        // Fails on the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        checkImageView = ViewExtensions.findChildViewById(R.id.view_plan_option_check_image_view, this) as ImageView?
            ?: missingView(R.id.view_plan_option_check_image_view)
        contentLayout = ViewExtensions.findChildViewById(R.id.view_plan_option_content_constraint_layout, this) as ConstraintLayout?
            ?: missingView(R.id.view_plan_option_content_constraint_layout)
        priceBillPeriodTextView = ViewExtensions.findChildViewById(R.id.view_plan_option_price_bill_period_text_view, this) as TextView?
            ?: missingView(R.id.view_plan_option_price_bill_period_text_view)
        priceHintTextView = ViewExtensions.findChildViewById(R.id.view_plan_option_price_hint_text_view, this) as TextView?
            ?: missingView(R.id.view_plan_option_price_hint_text_view)
        priceTextView = ViewExtensions.findChildViewById(R.id.view_plan_option_price_text_view, this) as TextView?
            ?: missingView(R.id.view_plan_option_price_text_view)
        lastStrokeColor = strokeColorUsual
        // Must come before updateSelectionState below, which reads this background through
        // mutableBorderDrawable.
        contentLayout.setBackgroundResource(R.drawable.shape_plan_option_border)
        cardElevation = 0f
        // Setting isSelected goes through the overridden setSelected, so the animation starts
        // before the callback. Clicking an already selected card still calls onSelected.
        setOnClickListener {
            isSelected = true
            onSelected?.invoke(this)
        }
        val background = resourceResolver.getColor(R.color.color_in_apps_background)
        setCardBackgroundColor(background)
        radius = resourceResolver.getDimensionPixelSize(DesignR.dimen.card_corner_radius).toFloat()
        ViewExtensions.setSelectableForeground(this)
        updateSelectionState(false)
    }

    fun getPlanOption(): PlanOption? {
        return planOption
    }

    fun getOnSelected(): ((InAppsPlanOptionView) -> Unit)? {
        return onSelected
    }

    fun setOnSelected(onSelectedCallback: ((InAppsPlanOptionView) -> Unit)?) {
        onSelected = onSelectedCallback
    }

    /**
     * A null option clears all three texts.
     */
    fun setPlanOption(planOption: PlanOption?) {
        this.planOption = planOption
        priceTextView.text = planOption?.price
        val info: TextView = priceBillPeriodTextView
        val billingPeriod: String? = planOption?.billingPeriod
        info.text = billingPeriod
        priceHintTextView.text = planOption?.priceHint
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelectionState(true)
    }

    /**
     * Handles the checkmark and the stroke separately. In the animated path, each is skipped when
     * nothing differs from what is already shown.
     */
    private fun updateSelectionState(animated: Boolean) {
        val imageView: ImageView = checkImageView
        if (animated) {
            val isSelected = this.isSelected
            // Animates only when the checkmark's visibility disagrees with the selection.
            // Selecting sets scale and alpha to 0, shows the view and animates to 1. Deselecting
            // starts at 1 and animates to 0, with HideViewIfNeeded attached as the end action.
            if ((imageView.getVisibility() == View.VISIBLE) != isSelected) {
                val scale = if (isSelected) 1.0f else 0.0f
                imageView.setScaleX(1.0f - scale)
                imageView.setScaleY(1.0f - scale)
                imageView.setAlpha(1.0f - scale)
                if (isSelected) ViewExtensions.show(0, imageView)
                imageView.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .alpha(scale)
                    .withEndAction(HideViewIfNeeded(imageView, isSelected))
                    .setDuration(200L)
                    .start()
            }
        } else {
            ViewExtensions.setVisible(imageView, this.isSelected)
        }
        val strokeColor = if (this.isSelected) strokeColorSelected else strokeColorUsual
        if (animated) {
            if (strokeColor != lastStrokeColor) {
                val drawable = mutableBorderDrawable
                // Animates only the red channel of the two colours. For a colour of 0xFF336699,
                // shr 16 gives 0xFFFFFF33 through sign extension, and masking with 255 leaves
                // 0x33, which is 51.
                ValueAnimator.ofInt(
                    lastStrokeColor shr 16 and 255,
                    strokeColor shr 16 and 255
                ).apply {
                    addUpdateListener(StrokeAnimatorListener(this@InAppsPlanOptionView, drawable))
                    duration = 200L
                    start()
                }
            }
        } else {
            val drawable = mutableBorderDrawable
            applyStroke(drawable, strokeColor)
        }
        // Updated even while an animation is still running, so a quick second change compares
        // against the target colour rather than the colour on screen.
        lastStrokeColor = strokeColor
    }

    /**
     * Uses the lazily resolved strokeWidth, in pixels, with the given colour.
     */
    public fun applyStroke(drawable: GradientDrawable, color: Int) {
        drawable.setStroke(strokeWidth, color)
    }

    data class PlanOption(
        val price: String,
        val billingPeriod: String,
        val priceHint: String,
    )
}
