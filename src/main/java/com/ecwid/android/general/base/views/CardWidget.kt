/*
 * Builds a card-style container from the card_widget layout, exposes its parts through fields, and
 * styles them from XML attributes. createContentView inflates the layout and checks every required
 * child. bindViews copies the resulting binding into this class's fields and the inherited
 * lateinit fields, and applyStyledAttributes then configures them, so it relies on bindViews
 * having run first. When isTransparentOnTop is set, a scroll listener fades the bottom frame's
 * background in once the content leaves the top and fades it out when the content returns.
 */
package com.ecwid.android.general.base.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import product.binding.ProductScreenBinding
import product.binding.ToolbarPairBinding
import com.ecwid.android.general.base.BaseCardWidget
import app.account2.ResourceStrings
import app.ui.listeners.ColorAnimatorListener
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import views.ViewUtils
import androidx.viewbinding.ViewBinding

class CardWidget(context: Context, attrs: AttributeSet) : BaseCardWidget(context, attrs) {
    lateinit var rootLayout: ConstraintLayout
    lateinit var loaderOverlayFrame: FrameLayout
    lateinit var scrollView: ScrollViewWithFadingViews
    lateinit var sheetHeaderToolbar: Toolbar
    lateinit var helperText: TextView

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so root is the inflated
     * layout itself rather than this widget. Children are looked up in a fixed order, and each
     * lookup runs only if the previous one succeeded.
     */
    override fun createContentView(context: Context): ViewBinding {
        val root: View =
            LayoutInflater.from(context).inflate(Layout.card_widget, this, false)
        addView(root)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val constraintLayout = root as ConstraintLayout
        // Id of the view looked up last, reported if it is missing
        var missingId = ViewIds.card_widget_content_view
        val contentLayout = ViewUtils.findChildViewById(missingId, root) as LinearLayout?
        if (contentLayout != null) {
            missingId = ViewIds.card_widget_editor_progress_toolbar
            val progressToolbarView = ViewUtils.findChildViewById(missingId, root)
            if (progressToolbarView != null) {
                val progressToolbar = progressToolbarView as Toolbar
                // The pair binding receives the same Toolbar in both of its slots.
                val progressToolbarBinding = ToolbarPairBinding(progressToolbar, progressToolbar)
                missingId = ViewIds.card_widget_editor_toolbar
                val editorToolbarView = ViewUtils.findChildViewById(missingId, root) as Toolbar?
                if (editorToolbarView != null) {
                    missingId = ViewIds.card_widget_helper_text
                    val helperTextView = ViewUtils.findChildViewById(missingId, root) as TextView?
                    if (helperTextView != null) {
                        missingId = ViewIds.card_widget_horizontal_progress_bar
                        val horizontalProgress = ViewUtils.findChildViewById(missingId, root) as ProgressBar?
                        if (horizontalProgress != null) {
                            missingId = ViewIds.card_widget_loader_overlay_frame_layout
                            val overlayFrame = ViewUtils.findChildViewById(missingId, root) as FrameLayout?
                            if (overlayFrame != null) {
                                missingId = ViewIds.card_widget_navigation_toolbar
                                val navigationToolbarView = ViewUtils.findChildViewById(missingId, root) as Toolbar?
                                if (navigationToolbarView != null) {
                                    missingId = ViewIds.card_widget_overlapping_view
                                    val overlappingLayout = ViewUtils.findChildViewById(missingId, root)
                                    if (overlappingLayout != null) {
                                        missingId = ViewIds.card_widget_progressbar
                                        val progress = ViewUtils.findChildViewById(missingId, root) as ProgressBar?
                                        if (progress != null) {
                                            missingId = ViewIds.card_widget_scrollview
                                            val scroll = ViewUtils.findChildViewById(missingId, root) as ScrollViewWithFadingViews?
                                            if (scroll != null) {
                                                missingId = ViewIds.card_widget_toolbars
                                                val toolbarsLayout = ViewUtils.findChildViewById(missingId, root) as FrameLayout?
                                                if (toolbarsLayout != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root ConstraintLayout is passed in both of the
                                                    // first two positions.
                                                    return ProductScreenBinding(
                                                        constraintLayout,
                                                        constraintLayout,
                                                        contentLayout,
                                                        progressToolbarBinding,
                                                        editorToolbarView,
                                                        helperTextView,
                                                        horizontalProgress,
                                                        overlayFrame,
                                                        navigationToolbarView,
                                                        overlappingLayout,
                                                        progress,
                                                        scroll,
                                                        toolbarsLayout
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the id of that first
        // missing view. For example, if only the scroll view is absent, the message names
        // card_widget_scrollview and the toolbars lookup never runs.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Pairs each field with a binding property whose name differs from the field's, so check the
     * binding before changing a pair. These fields are lateinit, so reading any of them before
     * this runs throws UninitializedPropertyAccessException.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        val binding = viewBinding as ProductScreenBinding
        rootLayout = binding.contentLayout
        loaderOverlayFrame = binding.bottomLayout
        editorToolbar = binding.toolbar
        contentView = binding.actionsRow
        overlappingView = binding.divider
        scrollView = binding.scrollView
        horizontalProgressBar = binding.loadingBar
        navigationToolbar = binding.secondToolbar
        helperText = binding.titleView
        progressView = binding.progressBar
        overlayLoader = binding.overlayLayout
        // sheetHeaderToolbar comes from the nested pair binding, so it is the progress toolbar.
        sheetHeaderToolbar = binding.sheetHeader.secondToolbar
    }

    override fun applyStyledAttributes(array: TypedArray) {
        // The back arrow is kept only when navigation is visible and cardNavigation is anything
        // other than SHOWN_NO_BACK_ARROW. In every other case the toolbar's icon is removed.
        val isBackArrowShown =
            isNavigationVisible && cardNavigation != CardNavigation.SHOWN_NO_BACK_ARROW
        if (!isBackArrowShown) {
            navigationToolbar.navigationIcon = null
        }

        // Lets the widget itself take focus, including in touch mode.
        isFocusable = true
        isFocusableInTouchMode = true

        val helperTextText = array.getString(StyleableIds.BaseCardWidget_helperText)
        helperText.text = helperTextText
        // The helper text is hidden when the attribute is missing, empty or only whitespace, so an
        // unset attribute leaves no blank line.
        ViewUtils.setVisible(helperText, !helperTextText.isNullOrBlank())
        ViewUtils.applyBottomInsets(loaderOverlayFrame)
        ViewUtils.applyTopInsets(scrollView)

        // hasValue tells an unset attribute apart from a set colour, so the fallback 0 is never
        // applied as a transparent background. When the colour is set, the scroll view and the
        // root both receive it.
        val contentBackground = if (array.hasValue(StyleableIds.BaseCardWidget_contentBackground)) {
            array.getColor(StyleableIds.BaseCardWidget_contentBackground, 0)
        } else null
        if (contentBackground != null) {
            scrollView.setBackgroundColor(contentBackground)
            rootLayout.setBackgroundColor(contentBackground)
        }

        val isTransparentOnTop =
            array.getBoolean(StyleableIds.BaseCardWidget_isTransparentOnTop, false)
        // Only with isTransparentOnTop does the bottom frame get app bar elevation and the fade
        // listener get attached. Otherwise neither is changed.
        if (isTransparentOnTop) {
            loaderOverlayFrame.elevation =
                ResourceStrings.appResources.getDimension(DimenResources.material_app_bar_elevation)
            scrollView.setOnScrollChangeListener(ScrollFadeListener())
        }
    }

    /**
     * Forwards to the scroll view's scrollable flag, and needs bindViews to have run first.
     */
    fun setScrollable(scrollable: Boolean) {
        scrollView.scrollable = scrollable
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Animates the bottom frame's background alpha each time the content crosses its top edge.
     * backgroundColor is read once, when each listener instance is created.
     */
    inner class ScrollFadeListener : NestedScrollView.OnScrollChangeListener {
        val backgroundColor = ResourceStrings.appResources.getColor(ColorResources.u2_background_primary)
        /**
         * Last observed scrolled state. It starts false to match content resting at the top.
         */
        var wasScrolled = false

        override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // canScrollVertically(-1) is true when the view is scrolled away from its top.
            val isScrolled = nestedScrollView.canScrollVertically(-1)
            // Only a change of state starts an animation. Scrolling from 0 to 40 animates, while
            // going from 40 to 80 returns here, so one animator starts per crossing rather than
            // per scroll event.
            if (isScrolled == wasScrolled) return
            wasScrolled = isScrolled
            // 0xFF is fully opaque and 0 is fully transparent.
            val toAlpha = if (isScrolled) 0xFF else 0
            val widget = this@CardWidget
            val colorDrawable = widget.loaderOverlayFrame.background as? ColorDrawable
            // Starts from the background's current alpha rather than the far end; a background
            // that is not a ColorDrawable starts from 0. For example, at alpha 128 during a
            // fade-in, returning to the top animates from 128 to 0 over 200 ms.
            val animator = ValueAnimator.ofInt(colorDrawable?.alpha ?: 0, toAlpha)
                .setDuration(200L)
            animator.addUpdateListener(ColorAnimatorListener(this, widget))
            animator.start()
        }
    }
}
