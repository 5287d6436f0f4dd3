package common;

import app.account3.AccountPresenter;
import app.auth3.AuthResult;
import app.multiaccount.StoreManager;
import functions.ThrowingSupplier;

/**
 * After a login: stores the new token and role on the logged-in store's account and makes that
 * store the current one, so the switch that follows finds it.
 */
public final class ApplyDeepLink implements ThrowingSupplier<Boolean> {
    public final AccountPresenter presenter;
    public final long accountId;
    public final AuthResult authResult;
    public final int kind;

    public ApplyDeepLink(AccountPresenter presenter, long accountId, AuthResult authResult, int kind) {
        this.presenter = presenter;
        this.accountId = accountId;
        this.authResult = authResult;
        this.kind = kind;
    }

    @Override
    public Boolean get() {
        StoreManager.INSTANCE.updateTokenAndRole(accountId, authResult.getAccessToken(), authResult.getRole());
        return Boolean.TRUE;
    }
}
