package views

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import insets.InsetsMode
import insets.InsetsUtils
import kotlin.math.abs

/**
 * Visibility and child-lookup helpers for views, written from their callers: the static
 * calls `ViewUtils.setVisible(view, flag)`, `ViewUtils.hide(view)`, `ViewUtils.setVisibility(v, view)`
 * and `ViewUtils.findChildViewById(id, root)`. A null view is left alone.
 */
object ViewUtils {
    /** Shows [view] when [isVisible], else removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(item: MenuItem?, visible: Boolean) {
        item?.isVisible = visible
    }

    /** Sets [visibility] (View.VISIBLE, INVISIBLE or GONE) on [view]; written only when it changes. */
    @JvmStatic
    fun setVisibility(visibility: Int, view: View?) {
        if (view != null && view.visibility != visibility) view.visibility = visibility
    }

    @JvmStatic
    fun setVisibilityState(visibility: Int, view: View?) = setVisibility(visibility, view)

    @JvmStatic
    fun setVisibilityIfChanged(visibility: Int, view: View?) = setVisibility(visibility, view)

    /**
     * Looks [id] up among the children of [view] (never the view itself): a plain View gives null,
     * and the first match in child order wins.
     */
    @JvmStatic
    fun findViewByIdRecursive(id: Int, view: View): View? {
        if (view !is android.view.ViewGroup) return null
        for (i in 0 until view.childCount) {
            val innerChild = view.getChildAt(i).findViewById<View>(id)
            if (innerChild != null) return innerChild
        }
        return null
    }

    @JvmStatic
    fun show(visibility: Int, view: View?) = setVisibility(visibility, view)

    /** Makes [view] visible. */
    @JvmStatic
    fun show(view: View?) = setVisibility(View.VISIBLE, view)

    @JvmStatic
    fun showView(visibility: Int, view: View?) = setVisibility(visibility, view)

    @JvmStatic
    fun visible(view: View?) = setVisibility(View.VISIBLE, view)

    /** Sets [visibility] on [view] and fades it in from transparent when it becomes visible. */
    @JvmStatic
    fun showAnimated(visibility: Int, view: View?) {
        if (view == null) return
        val wasVisible = view.visibility == View.VISIBLE
        setVisibility(visibility, view)
        if (visibility == View.VISIBLE && !wasVisible) {
            view.alpha = 0f
            view.animate().alpha(1f).start()
        }
    }

    @JvmStatic
    fun hide(view: View?) = setVisibility(View.GONE, view)

    @JvmStatic
    fun hideView(view: View?) = setVisibility(View.GONE, view)

    @JvmStatic
    fun setGone(view: View?) = setVisibility(View.GONE, view)

    @JvmStatic
    fun gone(view: View?) = setVisibility(View.GONE, view)

    @JvmStatic
    fun setVisibleOrGone(view: View?, condition: Boolean) =
        setVisibility(if (condition) View.VISIBLE else View.GONE, view)

    @JvmStatic
    fun visibleOrGone(view: View?, condition: Boolean) = setVisibleOrGone(view, condition)

    @JvmStatic
    fun setShown(view: View?, shown: Boolean) = setVisibleOrGone(view, shown)

    @JvmStatic
    fun setVisibleOrInvisible(view: View?, condition: Boolean) =
        setVisibility(if (condition) View.VISIBLE else View.INVISIBLE, view)

    @JvmStatic
    fun setVisibleElseInvisible(view: View?, condition: Boolean) = setVisibleOrInvisible(view, condition)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    @JvmStatic
    fun isShown(view: View?): Boolean = isVisible(view)

    @JvmStatic
    fun isToolbarVisible(view: View?): Boolean = isVisible(view)

    @JvmStatic
    fun isGone(view: View?): Boolean = view?.visibility == View.GONE

    /** True when [view] shows some text. */
    @JvmStatic
    fun hasText(view: TextView): Boolean = !view.text.isNullOrEmpty()

    /** The view with [id] inside [root], or null when there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    @JvmName("findChildViewByIdTyped")
    fun <T : View?> findChildViewById(id: Int, root: View): T? = castView(UiUtils.findChildViewById(id, root))

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    @JvmName("findChildViewTyped")
    fun <T : View?> findChildView(id: Int, root: View): T? = castView(UiUtils.findChildViewById(id, root))

    @JvmStatic
    fun findView(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    @JvmName("findViewTyped")
    fun <T : View?> findView(id: Int, root: View): T? = castView(UiUtils.findChildViewById(id, root))

    @JvmStatic
    fun findViewOrNull(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    fun <T : View?> findChild(id: Int, root: View): T? = castView(UiUtils.findChildViewById(id, root))

    @JvmStatic
    fun <T : View?> find(id: Int, root: View): T? = castView(UiUtils.findChildViewById(id, root))

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> castView(view: View?): T? = view as T?

    /** The top edge of [view] on the screen, in pixels. */
    @JvmStatic
    fun getPositionY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /** How far the bottom edge of [view] lies above the bottom of its window's root view. */
    @JvmStatic
    fun distanceToBottom(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return view.rootView.height - (location[1] + view.height)
    }

    /** Takes the focus away from whatever view of [fragment] holds it. */
    @JvmStatic
    fun clearFocus(fragment: Fragment) {
        fragment.view?.findFocus()?.clearFocus()
    }

    @JvmStatic
    fun clearFocus(activity: Activity) {
        activity.currentFocus?.clearFocus()
    }

    /** Gives [view] the theme's selectable (ripple) background and makes it clickable. */
    @JvmStatic
    fun prepareClickable(view: View) {
        view.isClickable = true
        view.isFocusable = true
        view.background = selectableDrawable(view.context)
    }

    @JvmStatic
    fun makeClickable(view: View) = prepareClickable(view)

    /** Gives [view] the theme's selectable (ripple) foreground. */
    @JvmStatic
    fun setSelectableForeground(view: View) {
        view.foreground = selectableDrawable(view.context)
    }

    /** Removes the ripple drawn on touch: [view] gets no background. */
    @JvmStatic
    fun hideRipple(view: View) {
        view.background = null
    }

    private fun selectableDrawable(context: Context) = TypedValue().let { outValue ->
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        AppCompatResources.getDrawable(context, outValue.resourceId)
    }

    /** The coroutine scope tied to the lifecycle of [owner] (an activity or fragment). */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun activityScope(activity: LifecycleOwner): LifecycleCoroutineScope = activity.lifecycleScope

    /** Two decimals count as equal when they differ by less than 1e-7. */
    @JvmStatic
    fun areEqual(a: Double?, b: Double?): Boolean =
        if (a == null || b == null) a == b else abs(a - b) < 0.0000001

    @JvmStatic
    fun areEqualValues(a: Double?, b: Double?): Boolean = areEqual(a, b)

    @JvmStatic
    fun isEqualTo(a: Double?, b: Double?): Boolean = areEqual(a, b)

    // Window insets, for callers that reach them through ViewUtils.
    @JvmStatic
    fun applyInsets(view: View) = InsetsUtils.applyInsets(view)

    @JvmStatic
    fun applyWindowInsets(view: View) = InsetsUtils.applyInsets(view)

    @JvmStatic
    fun applyTopInsets(view: View) = InsetsUtils.applyTopInsets(view)

    @JvmStatic
    fun applyBottomInsets(view: View) = InsetsUtils.applyBottomInsets(view)

    @JvmStatic
    fun applyInsetsWithMode(view: View, mode: app.insets.ViewVisibilityMode) = InsetsUtils.applyInsetsWithMode(view, mode)

    @JvmStatic
    fun addSafeInsets(view: View) = InsetsUtils.addSafeInsets(view, InsetsMode.SYSTEM_BARS)

    @JvmStatic
    fun addSafeInsetsWithMode(view: View, mode: InsetsMode) = InsetsUtils.addSafeInsets(view, mode)

    @JvmStatic
    fun addSafeInsetsVerticalLater(view: View) = view.post { InsetsUtils.addSafeInsets(view, InsetsMode.VERTICAL) }

    @JvmStatic
    fun addButtonSafeInsets(view: View) = InsetsUtils.applyBottomMargin(view)

    /** A screen's list gets the window insets. */
    @JvmStatic
    fun setUpList(list: View) = InsetsUtils.applyInsets(list)

    /** A floating button keeps clear of the navigation bar by its bottom margin. */
    @JvmStatic
    fun setUpFloatingButton(button: View) = InsetsUtils.applyBottomMargin(button)

    /**
     * The package of the browser that serves Custom Tabs (the default browser when it does), or
     * null when none is installed; callers then open links in a plain browser.
     */
    @JvmStatic
    fun getCustomTabsPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)

    /** Redraws a view (the tab strip after a page change). */
    @JvmStatic
    fun refresh(view: View?) {
        view?.invalidate()
    }

    /** Scrolls a view horizontally to [x] (the tab strip back to its start). */
    @JvmStatic
    fun scrollTo(x: Int, view: View?) {
        view?.scrollTo(x, view.scrollY)
    }

    /** A section whose rows come and go animates the change of its size. */
    fun setupSection(section: android.view.ViewGroup) {
        section.layoutTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }
    }
}
