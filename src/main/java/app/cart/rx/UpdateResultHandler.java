package app.cart.rx;

import app.cart.RalreLioPlaced;

import app.callbacks.Callback;

public final class UpdateResultHandler implements Callback {

    public final RalreLioSync owner;

    public UpdateResultHandler(RalreLioSync owner) {
        this.owner = owner;
    }

    @Override
    public final void success(Object object) {
        // Casts the result to RalreLioPlaced; any other type throws before posting.
        RalreLioPlaced placed = (RalreLioPlaced) object;
        owner.post(placed);
    }
}
