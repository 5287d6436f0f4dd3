/*
 * Callbacks for confirming, cancelling, resetting and deleting a pass code.
 */
package app.passcode.settings

interface PassCodeActions {
	fun onConfirm()
	fun onCancel()
	fun onReset()
	fun onDelete()
}
