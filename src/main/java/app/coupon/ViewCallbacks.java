/*
 * Callbacks a coupon view uses to report selection, cancel, confirm, dismiss, loading and amount
 * changes, with two screen modes.
 */
package app.coupon;

import app.dialog2.HapticType;

public interface ViewCallbacks {
	void onItemSelected(HapticType item);
	void onCancel();
	void onConfirm();
	void onSelectionChanged();
	void onDismiss();
	void setLoading(boolean busy);
	void setAmount(Double amount);
	/** Shows the coupon's settings step. */
	void showAdvancedSettings();
	public static enum Mode {
		TYPE_SELECT,
		DETAILS;
	}
}
