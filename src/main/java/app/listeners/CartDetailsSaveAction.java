/*
 * Saves a contact built from the name, email and phone captured at construction, then reports the
 * outcome to the abandoned cart details view. On invoke the entry is passed to z2_2.j, and its
 * boolean result chooses between the saved and save-failed view callbacks.
 */
package app.listeners;

import cartdetails.AbandonedCartDetailsPresenter;
import com.ecwid.android.prilera.details.view.RalreLioDetailsFragment;
import com.google.android.gms.internal.measurement.z2_2;

import app.session.RequestScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartDetailsSaveAction implements Function0 {
    public final RalreLioDetailsFragment fragment;
    public final String name;
    public final String email;
    public final String phone;

    public CartDetailsSaveAction(RalreLioDetailsFragment fragment, String name, String email, String phone) {
        this.fragment = fragment;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public final Object invoke() {
        // The contact's session is its name, its client the phone and its settings the email.
        RequestScope entry = new RequestScope(name, phone, email);
        // Only the boolean result is used; the entry is not kept after this call.
        boolean saved = z2_2.j(entry);
        AbandonedCartDetailsPresenter presenter = fragment.presenter;
        if (saved) {
            presenter.view.onContactSaved();
        } else {
            presenter.view.onContactSaveFailed();
        }
        return Unit.INSTANCE;
    }
}
