/*
 * Provides a card-style FrameLayout with a navigation toolbar and an editor toolbar over a content
 * area, plus a spinner, a horizontal progress bar, a fading overlay loader and an animated
 * subtitle loader. Subclasses build and bind the views in init, before the styled attributes are
 * read. The cardNavigation attribute sets isNavigationVisible, which decides the navigation icon
 * and whether the editor toolbar and back or cancel listeners are applied at all. The show and
 * hide methods keep a flag while their animations run, and the subtitle animator reposts itself on
 * the main looper, pausing when the view is detached.
 */
package com.ecwid.android.general.base

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.ecwid.android.uikit.widgets.menu.MenuButton
import app.async.AppResources
import app.async.ToolbarMenuHelper
import app.async.TransitionHelper
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.Id
import app.resources2.Color2 as MenuIds
import app.resources2.StyleableIds
import app.resources2.ViewIds
import app.resources.StringIds
import views.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kotlin runs this base init before any subclass property initializer, so createContentView,
 * bindViews and applyStyledAttributes run while subclass fields still hold defaults. bindViews
 * must assign navigationToolbar, editorToolbar and progressView, because init uses them right
 * after.
 */
abstract class BaseCardWidget(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    lateinit var navigationToolbar: Toolbar
    lateinit var editorToolbar: Toolbar
    lateinit var progressView: View
    lateinit var contentView: ViewGroup
    lateinit var overlayLoader: View
    @Deprecated(message = "Decided to remove appearing animation")
    lateinit var overlappingView: View
    /**
     * Read by updateNavigationIcon; set in init from the attribute and later only through
     * setCardNavigation.
     */
    internal lateinit var cardNavigation: CardNavigation

    lateinit var horizontalProgressBar: ProgressBar
    /**
     * True while a show or hide is in progress, so a call in the opposite direction still runs
     * even though the current visibility already looks final.
     */
    private var horizontalProgressAnimating = false
    internal var overlayAnimating = false

    /**
     * False only for HIDDEN_ALWAYS; set solely by applyNavigationVisibility and checked by
     * runIfNavigationVisible.
     */
    protected var isNavigationVisible = false
    /**
     * Delay, in milliseconds, used by showOverlappingViewDelayed.
     */
    private val animationDelay = 300L
    /**
     * True from the moment a delayed show is posted until showOverlappingView runs, so only one
     * post is pending at a time.
     */
    private val schedulingOverlayEnd = AtomicBoolean()
    private val colorResolver = AppResources(context)

    var subtitleLoadingText: String? = null
    /**
     * Lazy so the Handler is created only when the subtitle loader is first used; the attach and
     * detach callbacks check isInitialized so they do not create it.
     */
    private val subtitleAnimator = lazy{ SubtitleLoadingAnimator() }

    /**
     * Last value given to setSubtitle; it is shown again when the subtitle loader stops.
     */
    private var subtitle:String? = null


    /**
     * index is the integer stored in the cardNavigation attribute.
     */
    enum class CardNavigation(private val index: Int) {
        HIDDEN_ALWAYS(1),
        SHOWN_ALWAYS(2),
        SHOWN_NO_BACK_ARROW(3),
        SHOWN_CLOSE_ICON(4);

        companion object {
            private const val defaultIndex = -1
            private val defaultValue = SHOWN_ALWAYS

            /**
             * A missing attribute gives -1 and an unknown value gives no match; both fall back to
             * SHOWN_ALWAYS. For example, 4 gives SHOWN_CLOSE_ICON.
             */
            fun fromAttributes(typedArray: TypedArray, attrIndex: Int): CardNavigation {
                val index = typedArray.getInt(attrIndex, defaultIndex)
                return values().firstOrNull { it.index == index } ?: defaultValue
            }
        }
    }

    enum class EditorButtonType {
        SAVE, DONE
    }

    /**
     * Navigation visibility is applied before showEditorToolbar. With HIDDEN_ALWAYS, an editMode
     * of true therefore leaves the editor toolbar untouched. recycle comes last, so
     * applyStyledAttributes must not keep the TypedArray.
     */
    init {
        val binding = createContentView(context)
        bindViews(binding)

        context.obtainStyledAttributes(attrs, StyleableIds.BaseCardWidget, 0, 0).apply {
            val navigationType =
                CardNavigation.fromAttributes(this, StyleableIds.BaseCardWidget_cardNavigation)
            cardNavigation = navigationType

            val title = getString(StyleableIds.BaseCardWidget_title)
            // Falls back to the high-emphasis label color when the attribute is absent.
            val titleTextColor =
                getColor(
                    StyleableIds.BaseCardWidget_titleTextColor,
                    colorResolver.getColor(ColorResources.color_system_label_high_emphasis)
                )

            val isEditModeOn = getBoolean(StyleableIds.BaseCardWidget_editMode, false)

            setTitle(title)
            setTitleTextColor(titleTextColor)

            navigationToolbar.setSubtitleTextColor(
                colorResolver.getColor(ColorResources.uikit_label_secondary)
            )

            // Initialize visibility state

            applyNavigationVisibility(navigationType)
            updateNavigationIcon()

            // The spinner starts hidden whatever the layout says.
            setProgressVisibility(false)
            applyStyledAttributes(this)

            setupEditorMenu()
            if (isEditModeOn) showEditorToolbar()
            recycle()
        }
    }

    abstract fun createContentView(context: Context): androidx.viewbinding.ViewBinding
    abstract fun bindViews(content: androidx.viewbinding.ViewBinding)
    abstract fun applyStyledAttributes(typedArray: TypedArray)

    /**
     * The tagged child fills the inner container; the layout params it was inflated with are
     * dropped.
     */
    private fun setCardContent(contentView: View) {
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.contentView.addView(contentView, lp)
    }

    private fun setIsNavigationVisible(isVisible: Boolean) {
        isNavigationVisible = isVisible
    }

    fun runIfNavigationVisible(action: () -> Unit) {
        if (isNavigationVisible) {
            action()
        }
    }

    /**
     * A child whose tag equals the card_view_content_tag string goes into contentView instead of
     * this frame. Calls through this two-argument overload, which is the one XML inflation uses,
     * are redirected; all other children are added to the frame itself.
     */
    final override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child != null && context.getString(Id.card_view_content_tag) == child.tag) {
            setCardContent(child)
        } else {

            super.addView(child, params)
        }
    }


    /**
     * Unlike setTitle(String?), this resource variant leaves the navigation subtitle as it is.
     */
    open fun setTitle(textResId: Int) {
        navigationToolbar.setTitle(textResId)
        editorToolbar.setTitle(textResId)
    }



    /**
     *
     * Invoke toolbar executable with specific menuItem
     * e.g.:
     * ```
     * withNavigationMenuItem(RType.menu_main_scan_barcode) {
     *       it?.isVisible = false
     *  }
     * ```
     *
     * @param menuItemId
     */
    fun withNavigationMenuItem(@IdRes menuItemId: Int, exec: ((MenuItem?) -> Unit)) {
        // exec receives null when menuItemId is not in the navigation menu.
        exec(navigationToolbar.menu.findItem(menuItemId))
    }

    /**
     * Clearing the flag lets a later showOverlappingViewDelayed schedule again.
     */
    fun showOverlappingView() {
        schedulingOverlayEnd.set(false)
        ViewUtils.setVisibility(View.VISIBLE, overlappingView)
    }

    /** Hides the overlapping view; a later showOverlappingView or showOverlappingViewDelayed shows it again. */
    fun hideOverlappingView() {
        ViewUtils.hide(overlappingView)
    }

    fun showOverlappingViewDelayed() {
        // Only the first call schedules; repeated calls before the post runs are ignored.
        if (schedulingOverlayEnd.compareAndSet(false, true)) {
            overlappingView.postDelayed(
                { showOverlappingView() }, animationDelay
            )
        }
    }

    /**
     * No-op when navigation is hidden; otherwise the long transition animates the visibility
     * change.
     */
    open fun hideEditorToolbar() {
        runIfNavigationVisible {
            TransitionHelper.beginLongTransition(editorToolbar)
            ViewUtils.hide(editorToolbar)
        }
    }

    open fun showEditorToolbar() {
        runIfNavigationVisible {
            TransitionHelper.beginLongTransition(editorToolbar)
            ViewUtils.setVisibility(View.VISIBLE, editorToolbar)
        }
    }

    /** The title, as the screens read and assign it; assigning goes through [setTitle]. */
    var title: String?
        @JvmName("titleText") get() = getTitle()
        /**
         * The JvmName annotations keep these accessors from clashing on the JVM with getTitle()
         * and setTitle(String?), which have the same signatures.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    /**
     * Clears the shown navigation subtitle, but the stored subtitle field stays set, so stopping
     * the subtitle loader shows it again.
     */
    open fun setTitle(title: String?) {
        navigationToolbar.subtitle = null
        navigationToolbar.title = title
        editorToolbar.title = title
    }

    /**
     * Takes a color value, not a resource id; init passes an already resolved color.
     */
    fun setTitleTextColor(colorResId: Int) {
        navigationToolbar.setTitleTextColor(colorResId)
        editorToolbar.setTitleTextColor(colorResId)
    }

    fun inflateNavigationMenu(menuRes: Int, vararg hideMenuIds: Int) {
        ToolbarMenuHelper.setupToolbarMenu(navigationToolbar, menuRes, *hideMenuIds)
    }

    /**
     * Clearing first lets this run again without duplicating items. The button gets the save text
     * and accent color only when its action view is a MenuButton.
     */
    open fun setupEditorMenu() {
        editorToolbar.menu.clear()
        ToolbarMenuHelper.setupToolbarMenu(
            editorToolbar,
            MenuIds.menu_primary_button,
            *intArrayOf(primaryButtonMenuItemId)
        )
        val menuButton =
            editorToolbar.menu.findItem(primaryButtonMenuItemId)?.actionView as MenuButton?
        if (menuButton != null) {
            with(menuButton.textView) {
                setText(StringIds.menu_save)
                setTextColor(colorResolver.getColor(ColorResources.uikit_label_accent))
            }
        }
    }

    /**
     * Only the primary button invokes listener, but every item click is consumed. Toolbar keeps
     * one listener, so this replaces one set by setEditorMenuItemClickListener, and the other way
     * round.
     */
    open fun setOnEditorDoneClickListener(listener: () -> Unit) {
        editorToolbar.setOnMenuItemClickListener { item -> if (primaryButtonMenuItemId == item.itemId) listener(); true }
    }

    /**
     * Attached only if navigation is visible at call time; a later setCardNavigation does not
     * attach it.
     */
    fun setOnEditorCancelClickListener(listener: () -> Unit) {
        runIfNavigationVisible {
            editorToolbar.setNavigationOnClickListener({ listener() })
        }
    }

    private fun applyNavigationVisibility(navigationType: CardNavigation) {
        val isVisible = when (navigationType) {
            CardNavigation.HIDDEN_ALWAYS -> false
            CardNavigation.SHOWN_ALWAYS,
            CardNavigation.SHOWN_NO_BACK_ARROW,
            CardNavigation.SHOWN_CLOSE_ICON -> true
        }
        setIsNavigationVisible(isVisible)
    }

    /**
     * SHOWN_CLOSE_ICON gets the close drawable and the other visible modes the back arrow. Hidden
     * navigation removes the icon.
     */
    protected open fun updateNavigationIcon() {
        if (isNavigationVisible) {
            val id = when (cardNavigation) {
                CardNavigation.SHOWN_CLOSE_ICON -> DrawableIds.vec_close_accent_fg
                else -> DrawableIds.vec_arrow_back_accent_fg
            }
            navigationToolbar.navigationIcon =
                ResourcesCompat.getDrawable(context.resources, id, context.theme)
        } else {
            navigationToolbar.navigationIcon = null
        }
    }

    /**
     * Updates visibility and icon only. Listeners skipped earlier by runIfNavigationVisible stay
     * unattached.
     */
    fun setCardNavigation(cardNavigation: CardNavigation) {
        this.cardNavigation = cardNavigation
        applyNavigationVisibility(cardNavigation)
        updateNavigationIcon()
    }

    /**
     * Returns an empty string instead of null when no title is set.
     */
    fun getTitle(): String = navigationToolbar.title?.toString() ?: ""

    /**
     * Returns the first TextView child of the navigation toolbar, or null when it has none.
     */
    fun getToolbarTitle(): View? {
        val size = navigationToolbar.childCount
        for (i in 0 until size) {
            val child = navigationToolbar.getChildAt(i)
            if (child is TextView) return child
        }
        return null
    }

    fun isEditorToolbarVisible() = ViewUtils.isVisible(editorToolbar)

    /**
     * Like the cancel listener, this is skipped entirely while navigation is hidden.
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        runIfNavigationVisible {
            navigationToolbar.setNavigationOnClickListener({ listener() })
        }
    }

    /**
     * Replaces the icon chosen by updateNavigationIcon until the next setCardNavigation.
     */
    fun setNavigationIcon(iconId: Int) {
        navigationToolbar.navigationIcon =
            ResourcesCompat.getDrawable(context.resources, iconId, context.theme)
    }

    fun setNavigationToolbarBackground(colorId: Int) {
        navigationToolbar.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * While overlayLoader is visible, clicks are ignored and returned as not consumed. Otherwise
     * the item id is dispatched and the click is consumed.
     */
    fun setNavigationToolbarMenuItemClickListener(listener: (Int) -> Unit) {
        navigationToolbar.setOnMenuItemClickListener({ item -> val isLoading = ViewUtils.isVisible(overlayLoader); if (!isLoading) MenuItemClickDispatcher(item, listener).invoke(); !isLoading })
    }

    fun setNavigationMenuItemVisible(menuItemId: Int, isVisible: Boolean) {
        navigationToolbar.menu.findItem(menuItemId).setVisible(isVisible)
    }

    fun setEditorMenuItemClickListener(listener: (Int) -> Unit) {
        editorToolbar.setOnMenuItemClickListener({ item -> listener(item.itemId); true })
    }

    /**
     * Changes only the text; the color set in setupEditorMenu stays.
     */
    fun setEditorDoneButtonType(type: EditorButtonType) {
        val stringId = when (type) {
            EditorButtonType.SAVE -> StringIds.menu_save
            EditorButtonType.DONE -> StringIds.menu_done
        }
        editorToolbar.menu.findItem(primaryButtonMenuItemId)?.run {
            val menuButton = actionView as MenuButton? ?: return@run
            menuButton.textView.setText(stringId)
        }
    }

    fun setNavigationToolbarMenuVisible(isVisible: Boolean) {
        val menu = navigationToolbar.menu
        for (itemIndex in 0 until menu.size()) {
            val navigationMenuItem =
                menu.getItem(itemIndex) ?: throw IndexOutOfBoundsException()
            navigationMenuItem.setVisible(isVisible)
        }
    }

    /**
     * Runs when the bar is hidden or mid-animation. It starts one bar height below (for example,
     * translationY 8 for an 8px bar) and slides to 0 over 150 ms. onShown runs at once, so the bar
     * is visible and the flag cleared before the slide ends.
     */
    fun showHorizontalProgressBar() {
        if (!ViewUtils.isVisible(horizontalProgressBar) || horizontalProgressAnimating) {
            horizontalProgressAnimating = true
            val progressBar = horizontalProgressBar
            val onShown = {
                horizontalProgressAnimating = false
                horizontalProgressBar.isIndeterminate = true
                ViewUtils.setVisibility(View.VISIBLE, horizontalProgressBar)
            }

            progressBar.translationY = progressBar.height.toFloat()
            val animator = ViewCompat.animate(progressBar)
            animator.setDuration(150L)
            animator.translationY(0.0f)
            onShown()
        }
    }

    /**
     * Slides the bar down by its height over 150 ms. Only at the end is it made invisible and
     * non-indeterminate, so the flag stays true during the slide and a show call in that window
     * still proceeds.
     */
    fun hideHorizontalProgressBar() {
        if (ViewUtils.isVisible(horizontalProgressBar) || horizontalProgressAnimating) {
            horizontalProgressAnimating = true
            val progressBar = horizontalProgressBar
            val onHidden = {
                horizontalProgressAnimating = false
                horizontalProgressBar.isIndeterminate = false
                ViewUtils.setVisibility(View.INVISIBLE, horizontalProgressBar)
            }
            val animator = ViewCompat.animate(progressBar)
            animator.setDuration(150L)
            animator.withEndAction(onHidden)
            animator.translationY(progressBar.height.toFloat())

        }
    }

    fun setProgressVisibility(isVisible: Boolean) {
        ViewUtils.setVisible(progressView, isVisible)
    }

    fun setHorizontalProgressBarVisibleElseGone(isVisible: Boolean) {
        if (isVisible) showHorizontalProgressBar()
        else hideHorizontalProgressBar()
    }

    /**
     * Showing makes the loader visible at alpha 0 and fades it to 1; hiding fades it to 0 and
     * hides it at the end. overlayAnimating stays true during either fade, so a reversed call
     * mid-fade still runs.
     */
    fun setProgressWithOverlayVisible(isVisible: Boolean) {
        if (isVisible) {
            if (!ViewUtils.isVisible(overlayLoader) || overlayAnimating) {
                overlayAnimating = true

                val loader = overlayLoader
                val onShown = { overlayAnimating = false }
                ViewUtils.setVisibility(View.VISIBLE, loader)
                loader.alpha = 0.0f
                val animator = ViewCompat.animate(loader)
                animator.setDuration(150L)
                animator.alpha(1.0f)
                animator.withEndAction(onShown)
            }
        } else {
            if (ViewUtils.isVisible(overlayLoader) || overlayAnimating) {
                overlayAnimating = true

                val loader = overlayLoader
                val onHidden = { overlayAnimating = false }
                val animator = ViewCompat.animate(loader)
                animator.setDuration(150L)
                animator.alpha(0.0f)
                animator.withEndAction { ViewUtils.hide(loader); onHidden() }
            }
        }
    }

    // region func setSubtitle

    fun setSubtitle(newSubtitle: String?) {
        // Stored so setSubtitleLoaderVisibleElseGone(false) can restore it.
        subtitle = newSubtitle
        navigationToolbar.subtitle = newSubtitle
    }

    @MainThread
    fun setSubtitleLoaderVisibleElseGone(isVisible: Boolean) {
        if (isVisible) {
            // start the dots animation from a single dot
            val subtitleAnimator = getSubtitleLoadingAnimator()
            // compareAndSet keeps a single self-reposting chain. With the text "Loading", the
            // subtitle cycles "Loading." then "Loading.." then "Loading..." and back, one step
            // every 333 ms.
            if (subtitleAnimator.running.compareAndSet(false, true)) {
                subtitleAnimator.dotCount = 0
                subtitleAnimator.updateSubtitleDots()
                subtitleAnimator.handler.postDelayed(
                    subtitleAnimator.dotRunnable,
                    SUBTITLE_ANIMATION_DELAY
                )
            }
        } else {
            // stop the animation and restore the regular subtitle
            val subtitleAnimator = getSubtitleLoadingAnimator()
            // Removes the pending tick, then restores the stored subtitle even if the loader was
            // not running.
            if (subtitleAnimator.running.compareAndSet(true, false)) {
                subtitleAnimator.handler.removeCallbacks(subtitleAnimator.dotRunnable)
            }
            setSubtitle(subtitle)
        }
    }

    companion object {
        /**
         * JvmField exposes the id as a static field to Java callers.
         */
        @JvmField
        val primaryButtonMenuItemId = ViewIds.editor_toolbar_menu_item_primary_button
        private const val SUBTITLE_ANIMATION_DELAY = 333L
    }

    /**
     * Inner so it can write navigationToolbar and read subtitleLoadingText of the enclosing
     * widget.
     */
    private inner class SubtitleLoadingAnimator {
        var dotCount = 0
        val handler = Handler(Looper.getMainLooper())
        val dotRunnable: Runnable = object : Runnable {
            // Each tick advances dotCount modulo 3 and reposts itself, so the chain runs until
            // removeCallbacks stops it.
            override fun run() { dotCount = (dotCount + 1) % 3; updateSubtitleDots(); handler.postDelayed(this, SUBTITLE_ANIMATION_DELAY) }
        }
        val running = AtomicBoolean(false)

        fun updateSubtitleDots() {
            val dot = ".".repeat(dotCount + 1)
            navigationToolbar.subtitle = subtitleLoadingText + dot
        }
    }

    private fun getSubtitleLoadingAnimator() = subtitleAnimator.value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only a running loader; removing first prevents two chains.
        if (subtitleAnimator.isInitialized() && subtitleAnimator.value.running.get()) {
            val animator = subtitleAnimator.value
            animator.handler.removeCallbacks(animator.dotRunnable)
            animator.handler.postDelayed(animator.dotRunnable, SUBTITLE_ANIMATION_DELAY)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticking but leaves running true, so onAttachedToWindow can resume it.
        if (subtitleAnimator.isInitialized()) {
            val animator = subtitleAnimator.value
            animator.handler.removeCallbacks(animator.dotRunnable)
        }
        super.onDetachedFromWindow()
    }
    // endregion

    class MenuItemClickDispatcher(
        private val menuItem: MenuItem?,
        private val menuItemClickListener: (Int) -> Unit
    ) : () -> Unit {
        /**
         * Does nothing when the item is null.
         */
        override fun invoke() {
            menuItem?.run { menuItemClickListener(itemId) }
        }
    }
}
