/*
 * Renders one selectable onboarding choice as a fixed-height card holding an icon, a title and a
 * check mark circle inside a colored container. The constructor inflates the layout, binds the
 * four children and fills the title and icon from XML attributes. Clicks give haptic feedback and
 * then run the onClick callback. setSelected carries all visual state: its first call applies
 * colors and sizes instantly, and later calls animate them over 300 ms. The WEBSITE step also
 * swaps the title size and grows the check mark, so step should be assigned before the first
 * setSelected call.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.dialog2.Haptics
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import app.onboarding4.OnboardingStep
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.resources2.StyleableIds
import views.findChildViewById
import views.setVisible

class OnboardingSetupChoiceView : CardView, View.OnClickListener {
    companion object {
        private const val ZERO = 0
    }

    /**
     * Read on every setSelected call; for WEBSITE it switches on title resizing and the animated
     * check mark.
     */
    var step: OnboardingStep? = null
    /**
     * False until the first setSelected finishes, which makes that call set state without
     * animation.
     */
    private var initialized: Boolean = false
    /**
     * Resolved on first measure and then reused as the exact card height.
     */
    private val cardHeight by lazy {
        resources.getDimensionPixelSize(DimenResources.onboarding_setup_choice_height)
    }

    fun getIcon(): Drawable? {
        return icon.drawable
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    /**
     * Reads the title back as plain text, dropping any spans.
     */
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }
    val icon: ImageView
    private val checkedIcon: ImageView
    private val textView: TextView
    private val container: LinearLayout
    /**
     * Called after haptic feedback on each click of the card.
     */
    var onClick: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        super(context, attributeSet, defStyle) {
        LayoutInflater.from(context).inflate(
            OnboardingLayouts.view_onboarding_setup_choice,
            this,
        )
        // Reports the first required child view that is missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // Each required child is looked up by ID, and a missing one fails construction with its
        // resource name in the message.
        container = findChildViewById<LinearLayout>(OnboardingIds.item_onboarding_setup_choice_container, this)
            ?: throw missingView(OnboardingIds.item_onboarding_setup_choice_container)
        checkedIcon = findChildViewById<ImageView>(OnboardingIds.item_onboarding_setup_choice_image_view_checked, this)
            ?: throw missingView(OnboardingIds.item_onboarding_setup_choice_image_view_checked)
        icon = findChildViewById<ImageView>(OnboardingIds.item_onboarding_setup_choice_image_view_icon, this)
            ?: throw missingView(OnboardingIds.item_onboarding_setup_choice_image_view_icon)
        textView = findChildViewById<TextView>(OnboardingIds.item_onboarding_setup_choice_text_view_title, this)
            ?: throw missingView(OnboardingIds.item_onboarding_setup_choice_text_view_title)
        setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.onboarding_color_surface))
        // At font scale 1.3 or more the icon starts hidden so the title has room; setSelected then
        // hides the title instead of the icon while selected.
        icon.setVisible(context.resources.configuration.fontScale < 1.3f)
        cardElevation = 0f
        radius = context.resources.getDimensionPixelSize(DimenResources.card_corner_radius).toFloat()
        setOnClickListener(this)
        // Obtain styled attributes
        context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.OnboardingSetupChoiceView,
            defStyle,
            ZERO,
        ).apply {
            // Fill views with text and icons
            textView.text = getString(StyleableIds.OnboardingSetupChoiceView_android_text)
            // An absent drawable attribute yields 0, which is skipped so the icon keeps whatever
            // the layout set.
            getResourceId(StyleableIds.OnboardingSetupChoiceView_android_drawable, ZERO)
                .takeUnless { it == ZERO }
                ?.let(icon::setImageResource)
        }.recycle()
    }

    override fun onClick(view: View?) {
        // Haptics run only when a view is passed; the callback runs either way.
        view?.let(Haptics::performClick)
        onClick?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height constraint is ignored and the card always measures exactly
        // cardHeight tall, while width follows the incoming spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                cardHeight,
                MeasureSpec.EXACTLY,
            ),
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val isFontScaled = context.resources.configuration.fontScale >= 1.3f
        when (isFontScaled) {
            true -> textView.setVisible(!selected)
            false -> icon.setVisible(!selected)
        }
        // The check mark side is 34 dp in pixels when selected and 0 otherwise, e.g. 68 px at
        // density 2.
        val checkedSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            34f,
            resources.displayMetrics,
        ).toInt().takeIf { selected } ?: ZERO
        // Animated path: the container color fades from the opposite state's color to the new one
        // over 300 ms.
        if (initialized) {
            val colorFrom = ContextCompat.getColor(context,
                if (selected) ColorResources.onboarding_color_surface else ColorResources.onboarding_color_selected_card,
            )
            val colorTo = ContextCompat.getColor(context,
                if (selected) ColorResources.onboarding_color_selected_card else ColorResources.onboarding_color_surface,
            )
            ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                duration = 300
                addUpdateListener { container.setBackgroundColor(it.animatedValue as Int) }
            }.start()
            // The title scale is relative to the fixed text size set on the first call: from 16
            // sp, selecting scales to 0.75 so it renders as 12 sp and deselecting returns to 1;
            // from 12 sp, selecting keeps 1 and deselecting scales to 1.25.
            if (step == OnboardingStep.WEBSITE) {
                // textSize is in pixels, so 16 sp is compared as 16 times scaledDensity, e.g. 32
                // px at scaledDensity 2.
                val scaleFactor = if (textView.textSize == (16 * resources.displayMetrics.scaledDensity)) {
                    if (selected) 0.75f else 1f
                } else {
                    if (selected) 1f else 1.25f
                }
                textView.animate()
                    .scaleX(scaleFactor)
                    .scaleY(scaleFactor)
                    .setDuration(300)
                    .start()
                val expandedSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    34f,
                    resources.displayMetrics,
                ).toInt()
                // The check mark grows from 0 to 34 dp when selected and shrinks back to 0 when
                // deselected.
                ValueAnimator.ofInt(
                    if (selected) ZERO else expandedSize,
                    if (selected) expandedSize else ZERO,
                ).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        setCheckedIconSize((animator.animatedValue as Int))
                    }
                }.start()
            }
        } else {
            // First call: the color is set directly, with no animation.
            val color = ContextCompat.getColor(context,
                if (selected) ColorResources.onboarding_color_selected_card else ColorResources.onboarding_color_surface,
            )
            container.setBackgroundColor(color)
            // isSelected already equals selected here because super.setSelected ran first; the
            // text size chosen here is the base that later scale animations work from.
            if (step == OnboardingStep.WEBSITE) {
                // Switch text size
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isSelected) 12f else 16f,
                )
                // Keep circle sized properly
                setCheckedIconSize(checkedSize)
            }
            // From now on every call takes the animated path.
            initialized = true
        }
        // Non-WEBSITE cards resize the check mark instantly on every call, with no animation.
        if (step != OnboardingStep.WEBSITE) {
            // Keep circle sized properly
            setCheckedIconSize(checkedSize)
        }
    }

    /**
     * Reassigning layoutParams, rather than only mutating them, makes the view request a new
     * layout with the new square size.
     */
    private fun setCheckedIconSize(
        imageSize: Int,
    ) {
        checkedIcon.layoutParams = checkedIcon.layoutParams
            .apply {
                height = imageSize
                width = imageSize
            }
    }
}
