/*
 * Click listener that invokes a stored no-argument callback on each click. The two mode branches
 * differ only in which static default they read before invoking it, so mode 0 and any other mode
 * have the same visible effect.
 */
package app.ui.listeners;

import android.view.View;

import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.profilesettings.view.BusinessInfoFragment;

import kotlin.jvm.functions.Function0;

public final class BusinessInfoClickListener implements android.view.View.OnClickListener {
	public final Function0 action;
	public final int mode;
	public BusinessInfoClickListener(int mode, Function0 action) {
		this.mode = mode;
		this.action = action;
	}
	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0: {
			int defaultValue = OneLineView.placeholderIndex;
			action.invoke();
			break;
			}
			default: {
			int defaultValue = BusinessInfoFragment.DEFAULT_INDEX;
			action.invoke();
			}
		}
		return;
	}
}
