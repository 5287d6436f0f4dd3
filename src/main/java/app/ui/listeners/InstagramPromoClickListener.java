/*
 * Click listener that calls a stored no-argument callback on each click; mode 0 calls it directly,
 * and every other mode first reads a static default from the promo card, with the same visible
 * result.
 */
package app.ui.listeners;

import android.view.View;

import com.ecwid.android.instagrampromo.DashboardInstagramPromoCard;

import kotlin.jvm.functions.Function0;

public final class InstagramPromoClickListener implements android.view.View.OnClickListener {
	public final Function0 action;
	public final int mode;
	public InstagramPromoClickListener(int mode, Function0 action) {
		this.mode = mode;
		this.action = action;
	}
	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0: {
			action.invoke();
			break;
			}
			default: {
			int defaultValue = DashboardInstagramPromoCard.DEFAULT_MODE;
			action.invoke();
			}
		}
		return;
	}
}
