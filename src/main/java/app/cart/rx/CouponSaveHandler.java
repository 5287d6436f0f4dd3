/*
 * Stores a successful details result in the shared RalreLioSync.pageCache under this handler's
 * key, then posts the same details through RalreLioSync.INSTANCE.
 */
package app.cart.rx;

import app.prilera.RalreLioDetails;

import app.callbacks.Callback;

public final class CouponSaveHandler implements Callback<RalreLioDetails> {

    public final String key;

    public CouponSaveHandler(String key) {
        this.key = key;
    }

    @Override
    public final void success(RalreLioDetails details) {
        RalreLioSync.pageCache.put(this.key, details);
        RalreLioSync.INSTANCE.post(details);
    }
}
