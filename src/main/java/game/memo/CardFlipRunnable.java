package game.memo;

import android.view.View;

import androidx.cardview.widget.CardView;

import cards.FieldSpec;

public final class CardFlipRunnable implements Runnable {
    public final FieldSpec binding;
    public final boolean hideFace;
    public final CardView cardView;

    public CardFlipRunnable(FieldSpec binding, boolean hideFace, CardView cardView) {
        this.binding = binding;
        this.hideFace = hideFace;
        this.cardView = cardView;
    }

    @Override
    public final void run() {
        // The face is set while the card is turned edge-on at -90 degrees, so the change is
        // hidden. The card then turns to 0 over 150 ms.
        this.binding.face.setAlpha(this.hideFace ? 0.0f : 1.0f);
        View cardView = this.cardView;
        cardView.setRotationY(-90.0f);
        cardView.animate().rotationY(0.0f).setDuration(150L).start();
    }
}
