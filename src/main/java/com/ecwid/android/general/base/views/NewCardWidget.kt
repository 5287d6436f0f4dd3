/*
 * Builds a card-style container from the new_card_widget layout, which adds a transparent toolbar,
 * and offers methods to set titles, listeners, colours and alpha on its toolbars.
 * createContentView checks each required child, and bindViews copies the binding into the
 * inherited fields and transparentToolbar. applyStyledAttributes then sets focus and bottom
 * insets, so it relies on bindViews having run first. The editor toolbar's done, show and hide
 * actions run through runIfNavigationVisible. Static companion functions expose the lazily built
 * binding and switch the window's status and navigation bars between transparent and opaque
 * styles.
 */
package com.ecwid.android.general.base.views

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import product.binding.ScrollLayoutBinding
import app.clicks.ViewClickListener
import com.ecwid.android.general.base.BaseCardWidget
import app.ui.listeners.AlmostTransparentBarColor
import app.ui.listeners.DarkBarColor
import app.ui.listeners.InstagramPromoClickListener
import app.ui.listeners.NewContextProvider
import app.ui.listeners.SystemNavigationBarColor
import app.ui.listeners.ToolbarListener
import app.resources2.Layout
import app.resources2.ViewIds
import app.async.ResourceProvider
import app.async.TransitionHelper
import views.ViewUtils
import androidx.viewbinding.ViewBinding

class NewCardWidget(context: Context, attrs: AttributeSet) : BaseCardWidget(context, attrs) {
    /**
     * Each lazy value comes from an initializer built with this widget. It is computed on first
     * read and then cached for the widget's life, and lazy's default mode synchronizes that first
     * read.
     */
    private val binding: ResourceProvider by lazy(NewContextProvider(this))
    private val barsColor: Int by lazy(SystemNavigationBarColor(this))
    private val darkBarColor: Int by lazy(DarkBarColor(this))
    private val almostTransparentBarColor: Int by lazy(AlmostTransparentBarColor(this))
    lateinit var transparentToolbar: Toolbar

    /**
     * Uses the same nested lookup as CardWidget.createContentView. The first missing child ends
     * the chain, and its id is reported.
     */
    override fun createContentView(context: Context): ViewBinding {
        val root: View =
            LayoutInflater.from(context).inflate(Layout.new_card_widget, this, false)
        addView(root)
        // Id of the view looked up last, reported if it is missing
        var missingId = ViewIds.card_widget_helper_text
        // The helper text is only checked for presence; it is neither kept nor passed to the
        // binding.
        if (ViewUtils.findChildViewById(missingId, root) as TextView? != null) {
            missingId = ViewIds.card_widget_navigation_toolbar
            val navigationToolbarView = ViewUtils.findChildViewById(missingId, root) as Toolbar?
            if (navigationToolbarView != null) {
                missingId = ViewIds.card_widget_progressbar
                val progress = ViewUtils.findChildViewById(missingId, root) as ProgressBar?
                if (progress != null) {
                    missingId = ViewIds.new_card_widget_content_view
                    val contentLayout = ViewUtils.findChildViewById(missingId, root) as BoundedLinearLayout?
                    if (contentLayout != null) {
                        missingId = ViewIds.new_card_widget_editor_toolbar
                        val editorToolbarView = ViewUtils.findChildViewById(missingId, root) as Toolbar?
                        if (editorToolbarView != null) {
                            missingId = ViewIds.new_card_widget_loader_overlay_frame_layout
                            val overlayFrame = ViewUtils.findChildViewById(missingId, root) as FrameLayout?
                            if (overlayFrame != null) {
                                missingId = ViewIds.new_card_widget_overlapping_view
                                val overlappingLayout = ViewUtils.findChildViewById(missingId, root) as BoundedLinearLayout?
                                if (overlappingLayout != null) {
                                    missingId = ViewIds.new_card_widget_scrollview
                                    val scroll = ViewUtils.findChildViewById(missingId, root) as ScrollView?
                                    if (scroll != null) {
                                        missingId = ViewIds.new_card_widget_transparent_toolbar
                                        val transparentToolbarView = ViewUtils.findChildViewById(missingId, root) as Toolbar?
                                        if (transparentToolbarView != null) {
                                            // The layout's root must be a FrameLayout, or this
                                            // cast throws ClassCastException.
                                            return ScrollLayoutBinding(
                                                root as FrameLayout,
                                                navigationToolbarView,
                                                progress,
                                                contentLayout,
                                                editorToolbarView,
                                                overlayFrame,
                                                overlappingLayout,
                                                scroll,
                                                transparentToolbarView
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
        // missingId holds the first id whose lookup returned null. For example, it names
        // new_card_widget_scrollview if only the scroll view is absent.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Pairs fields with binding properties whose names differ; the scroll view is not kept.
     * transparentToolbar is lateinit, so the transparent-toolbar methods below throw if called
     * before this runs.
     */
    override fun bindViews(viewBinding: ViewBinding) {
        val binding = viewBinding as ScrollLayoutBinding
        editorToolbar = binding.secondToolbar
        transparentToolbar = binding.thirdToolbar
        contentView = binding.firstCard
        overlappingView = binding.secondCard
        navigationToolbar = binding.toolbar
        progressView = binding.progressBar
        overlayLoader = binding.overlayLayout
    }

    /**
     * Unlike CardWidget, this reads no value from array. Only the back-arrow rule, focus and
     * bottom insets on the three toolbars apply.
     */
    override fun applyStyledAttributes(array: TypedArray) {
        val isBackArrowShown =
            isNavigationVisible && cardNavigation != CardNavigation.SHOWN_NO_BACK_ARROW
        if (!isBackArrowShown) {
            navigationToolbar.navigationIcon = null
        }

        isFocusable = true
        isFocusableInTouchMode = true

        ViewUtils.applyBottomInsets(editorToolbar)
        ViewUtils.applyBottomInsets(navigationToolbar)
        ViewUtils.applyBottomInsets(transparentToolbar)
    }

    override fun setOnEditorDoneClickListener(editorDoneClickListener: () -> Unit) {
        // Sets the editor toolbar's navigation click by passing 0 and the callback to
        // InstagramPromoClickListener. Nothing is set when runIfNavigationVisible skips its block.
        runIfNavigationVisible {
            editorToolbar.setNavigationOnClickListener(
                InstagramPromoClickListener(0, editorDoneClickListener)
            )
        }
    }

    override fun showEditorToolbar() {
        runIfNavigationVisible {
            // beginDelayedTransition must come before the visibility change, so that the
            // transition captures the starting state and animates the change.
            TransitionManager.beginDelayedTransition(editorToolbar)
            ViewUtils.visible(editorToolbar)
        }
    }

    override fun hideEditorToolbar() {
        runIfNavigationVisible {
            TransitionManager.beginDelayedTransition(editorToolbar)
            ViewUtils.hide(editorToolbar)
        }
    }

    fun setTransparentToolbarAlpha(alpha: Float) {
        transparentToolbar.alpha = alpha
    }

    fun setOnTransparentToolbarBackClickListener(listener: () -> Unit) {
        // Wraps the callback in ViewClickListener with 1 as its second argument.
        transparentToolbar.setNavigationOnClickListener(ViewClickListener(listener, 1))
    }

    fun setTransparentToolbarTitle(title: String?) {
        // The subtitle is cleared first so that only the new title shows. A null title leaves the
        // toolbar with neither a title nor a subtitle.
        transparentToolbar.setSubtitle(null)
        transparentToolbar.title = title
    }

    /**
     * This resource-id overload leaves any existing subtitle in place, unlike the String overload
     * below.
     */
    fun setEditorToolbarTitle(title: Int) {
        editorToolbar.setTitle(title)
    }

    fun setEditorToolbarTitle(title: String?) {
        editorToolbar.setSubtitle(null)
        editorToolbar.title = title
    }

    fun getEditorToolbarTitle(): String = editorToolbar.title.toString()

    fun setEditorToolbarTitleTextColor(@ColorInt color: Int) {
        editorToolbar.setTitleTextColor(color)
    }

    /**
     * Overridden to remove every item from the editor toolbar's menu.
     */
    override fun updateNavigationIcon() {
        editorToolbar.menu.clear()
    }

    fun setTransparentToolbarMenuItemClickListener(listener: (Int) -> Unit) {
        // ToolbarListener adapts the Int callback to the transparent toolbar's menu item clicks.
        transparentToolbar.setOnMenuItemClickListener(ToolbarListener(listener))
    }

    /**
     * Does nothing unless the widget's context is an Activity, since only then is there a window
     * to change.
     */
    private fun setStatusBarTransparent(transparent: Boolean) {
        val activity = if (context is Activity) context as Activity else null
        val window = activity?.window ?: return

        /*Light status bar (dark icons) unless transparent*/
        var uiFlags = window.decorView.systemUiVisibility
        // Transparent clears the light status bar flag, which gives light icons; otherwise the
        // flag is set. Masking keeps all other flags as they were.
        uiFlags =
            if (transparent) uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = uiFlags

        /*Transparent status bar when requested*/
        window.statusBarColor = if (transparent) Color.TRANSPARENT else barsColor

        // Below API 26 (Android O), the opaque navigation bar uses darkBarColor instead of
        // barsColor. For example, on API 24 with transparent false the bar gets darkBarColor, and
        // on API 30 it gets barsColor; transparent true gives almostTransparentBarColor on any
        // API.
        val needDarkBar = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        window.navigationBarColor =
            if (transparent) almostTransparentBarColor
            else if (needDarkBar) darkBarColor else barsColor
    }

    companion object {
        @JvmStatic
        fun bindingOf(view: NewCardWidget) = view.binding

        @JvmStatic
        fun applyStatusBarTransparent(view: NewCardWidget, transparent: Boolean) {
            view.setStatusBarTransparent(transparent)
        }

        const val DEFAULT_VALUE = 0
    }
}
