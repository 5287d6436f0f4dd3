package app.cart.rx;

import app.cart.RalreLioPlaceError;

import app.callbacks.ErrorCallback;

public final class ErrorResultHandler implements ErrorCallback {

    public final RalreLioSync owner;

    public ErrorResultHandler(RalreLioSync owner) {
        this.owner = owner;
    }

    @Override
    public final void error(Object object) {
        // The payload must be an RalreLioPlaceError; otherwise the cast throws and nothing is
        // posted.
        RalreLioPlaceError error = (RalreLioPlaceError) object;
        owner.post(error);
    }
}
