/*
 * Fades the card's loader overlay by turning each animated integer alpha into a background color;
 * the animator must produce Integer values, since they are cast directly.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.ecwid.android.general.base.views.CardWidget;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final CardWidget.ScrollFadeListener colors;
	public final CardWidget card;
	public ColorAnimatorListener(CardWidget.ScrollFadeListener colors, CardWidget card) {
		this.colors = colors;
		this.card = card;
	}
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Object animatedValue = animation.getAnimatedValue();
		int alpha = (Integer) animatedValue;
		int baseColor = colors.getBackgroundColor();
		// Keeps the red, green and blue of the listener's background color and swaps in the
		// animated alpha, which Color.argb expects in 0 to 255; for example alpha 128 over
		// 0xFF336699 gives 0x80336699.
		int argb = Color.argb(alpha, (baseColor >> 16) & 0xFF, (baseColor >> 8) & 0xFF, baseColor & 0xFF);
		View overlayView = card.loaderOverlayFrame;
		overlayView.setBackgroundColor(argb);
	}
}
