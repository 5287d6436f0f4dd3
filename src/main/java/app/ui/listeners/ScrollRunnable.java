/*
 * Runnable, so it can be posted to run later; when run, it smoothly scrolls the card widget's
 * nested scroll view to the stored vertical offset, with the horizontal offset kept at 0.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import com.ecwid.android.general.base.views.CardWidget;

public final class ScrollRunnable implements Runnable {
	public final CardWidget cardWidget;
	public final int scrollY;
	public ScrollRunnable(CardWidget cardWidget, int scrollY) {
		this.cardWidget = cardWidget;
		this.scrollY = scrollY;
	}
	@Override
	public void run() {
		int defaultValue = CardWidget.DEFAULT_VALUE;
		NestedScrollView scrollView = cardWidget.scrollView;
		scrollView.smoothScrollTo(0, scrollY);
	}
}
