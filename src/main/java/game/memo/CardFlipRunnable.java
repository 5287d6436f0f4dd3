/*
 * Runs the closing half of a card flip: it shows or hides the cover view according to hideFace,
 * then snaps the card edge-on at minus ninety degrees and animates it flat over 150 ms.
 */
package game.memo;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.memo.databinding.ItemMemoCardBinding;

public final class CardFlipRunnable implements Runnable {
    public final ItemMemoCardBinding binding;
    public final boolean hideFace;
    public final CardView cardView;

    public CardFlipRunnable(ItemMemoCardBinding binding, boolean hideFace, CardView cardView) {
        this.binding = binding;
        this.hideFace = hideFace;
        this.cardView = cardView;
    }

    @Override
    public final void run() {
        this.binding.cover.setAlpha(this.hideFace ? 0.0f : 1.0f);
        View cardView = this.cardView;
        cardView.setRotationY(-90.0f);
        cardView.animate().rotationY(0.0f).setDuration(150L).start();
    }
}
