/*
 * View binding for a LinearLayout holding four receipt sharing options: copy, email, SMS and
 * share. The constructor only stores the given views, and getRoot returns the layout so the whole
 * group can be attached as one unit. No view lookup or null check happens here, so callers must
 * pass views that already exist.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.features.order.receipt.impl.ui.ReceiptSharingOptionView;

public final class ReceiptSharingBinding implements ViewBinding {
	public final LinearLayout root;
	public final ReceiptSharingOptionView copyOption;
	public final ReceiptSharingOptionView emailOption;
	public final ReceiptSharingOptionView smsOption;
	public final ReceiptSharingOptionView shareOption;

	public ReceiptSharingBinding(LinearLayout root, ReceiptSharingOptionView copyOption, ReceiptSharingOptionView emailOption, ReceiptSharingOptionView smsOption, ReceiptSharingOptionView shareOption) {
		this.root = root;
		this.copyOption = copyOption;
		this.emailOption = emailOption;
		this.smsOption = smsOption;
		this.shareOption = shareOption;
	}
	@Override
	public View getRoot() {
		return root;
	}
}
