package app.cart.rx;

import app.cart.RalreLioAdded;

import app.callbacks.Callback;

public final class AddResultHandler implements Callback {

    public final RalreLioSync owner;

    public AddResultHandler(RalreLioSync owner) {
        this.owner = owner;
    }

    @Override
    public final void success(Object object) {
        // Throws ClassCastException if the result is not an RalreLioAdded.
        RalreLioAdded added = (RalreLioAdded) object;
        owner.post(added);
    }
}
