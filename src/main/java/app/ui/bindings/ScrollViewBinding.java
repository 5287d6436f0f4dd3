/*
 * View binding whose root is a ScrollView, paired with a nested ReceiptSharingBinding; getRoot
 * returns the scroll view, while the nested binding exposes the sharing options.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
	public final ScrollView scrollView;
	public final ReceiptSharingBinding sharingOptions;

	public ScrollViewBinding(ScrollView root, ReceiptSharingBinding sharingOptions) {
		this.scrollView = root;
		this.sharingOptions = sharingOptions;
	}
	@Override
	public View getRoot() {
		return scrollView;
	}
}
