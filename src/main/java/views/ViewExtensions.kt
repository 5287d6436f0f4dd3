package views

import android.view.View

/** Extension forms of [ViewUtils] for callers that import `views.setVisible`, `views.hide`... */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.setVisibility(View.VISIBLE, this)

@JvmName("hideView")
fun hide(view: View?) = ViewUtils.hide(view)

fun show(visibility: Int, view: View?) = ViewUtils.setVisibility(visibility, view)

fun findChildViewById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)
