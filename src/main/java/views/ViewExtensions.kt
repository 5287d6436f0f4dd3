package views

import android.app.Activity
import android.view.View
import android.widget.ImageView

/** Extension forms of [ViewUtils] for callers that import `views.setVisible`, `views.hide`... */
fun View?.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

@JvmName("setViewVisible")
fun setVisible(view: View?, isVisible: Boolean) = ViewUtils.setVisible(view, isVisible)

fun View?.setVisibleElseInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

fun View?.hide() = ViewUtils.hide(this)

fun View?.show() = ViewUtils.setVisibility(View.VISIBLE, this)

fun View?.show(visibility: Int) = ViewUtils.setVisibility(visibility, this)

fun View?.showView() = ViewUtils.setVisibility(View.VISIBLE, this)

fun View?.setShown(shown: Boolean) = ViewUtils.setShown(this, shown)

fun View?.setVisibleElseGone(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

fun View?.setGone() = ViewUtils.setGone(this)

fun View?.changeVisibility(visibility: Int) = ViewUtils.setVisibility(visibility, this)

fun View?.isViewVisible(): Boolean = ViewUtils.isVisible(this)

fun View?.isGone(): Boolean = ViewUtils.isGone(this)

fun View?.setSelectableForeground() { if (this != null) ViewUtils.setSelectableForeground(this) }

@JvmName("hideOrNull")
fun hide(view: View?) = ViewUtils.hide(view)

fun hideView(view: View?) = ViewUtils.hide(view)

fun hideViews(view: View?) = ViewUtils.hide(view)

fun show(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun showViews(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun changeVisibility(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun applyVisibility(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun updateVisibility(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun isVisible(view: View?): Boolean = ViewUtils.isVisible(view)

fun findChildViewById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

@JvmName("findChildViewByIdTyped")
fun <T : View?> findChildViewById(id: Int, root: View): T? = ViewUtils.findChild(id, root)

@JvmName("findChildViewByIdOf")
fun <T : View?> View.findChildViewById(id: Int): T? = ViewUtils.findChild(id, this)

/** The generic form under its own name, for callers whose expected type picks the view class. */
fun <T : View?> findTypedChildViewById(id: Int, root: View): T? = ViewUtils.findChild(id, root)

fun findChildView(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

/** The view with [id] inside [root]; the caller's type decides the view class. */
fun <T : View> findView(root: View, id: Int): T = root.findViewById(id)

fun <T : View> findView(activity: Activity, id: Int): T = activity.findViewById(id)

/** Gives a list row view the theme's selectable (ripple) background and makes it clickable. */
fun setupView(view: View) = ViewUtils.prepareClickable(view)

/** The top edge of [view] on the screen, in pixels. */
fun getScreenY(view: View): Int = ViewUtils.getPositionY(view)

fun equalsEpsilon(a: Double?, b: Double?): Boolean = ViewUtils.areEqual(a, b)

/** Shows no image in [imageView]. */
fun clearImage(imageView: ImageView) = imageView.setImageDrawable(null)

fun setImageResource(defaultResId: Int, imageView: ImageView) = imageView.setImageResource(defaultResId)

fun View.applyStatusBarInsets() = ViewUtils.applyTopInsets(this)

/** Runs [action] on each click of the view. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
