/*
 * Reloads the abandoned cart details screen when invoked: it reaches the presenter through the
 * fragment's reload handler, asks the interactor to reload with the view's current request
 * arguments, and returns Unit.
 */
package app.listeners;

import cartdetails.AbandonedCartDetailsPresenter;
import com.ecwid.android.prilera.details.view.RalreLioDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartDetailsReloadAction implements Function0 {
    public final RalreLioDetailsFragment fragment;

    public CartDetailsReloadAction(RalreLioDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is looked up through the fragment on each call rather than stored, so
        // whichever presenter the fragment holds at invoke time is the one used.
        AbandonedCartDetailsPresenter presenter = fragment.presenter.reloadHandler.presenter;
        presenter.interactor.reload(presenter.view.getRequestArgs());
        return Unit.INSTANCE;
    }
}
