/*
 * Click listener that deletes the last entered character of the pass code view's code, if there is
 * one, redraws its symbols, and hides the error view when it is visible.
 */
package app.passcode.settings

import android.view.View

import com.ecwid.android.passcode.view.ChangePassCodeView

internal class BackspaceClickHandler(private val view: ChangePassCodeView) : (View) -> Unit {
	override fun invoke(clickedView: View) {
		val passCodeView = view.passCodeView!!
		passCodeView.code.let { code ->
			val length = code.length
			if (length > 0) {
				code.deleteCharAt(length - 1)
				passCodeView.refreshSymbols()
			}
		}
		view.errorView!!.let {
			if (it.visibility == View.VISIBLE) {
				it.visibility = View.GONE
			}
		}
	}
}
