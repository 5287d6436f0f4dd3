/*
 * Carries two untyped values and interprets them according to which interface method is called.
 * apply treats target as a CartComponent and argument as a string, runs UpdateCartCall
 * synchronously against the component's store and returns TRUE. get treats both values as strings
 * and sends them with the configured client id, secret, redirect URI and grant type in an
 * AuthTokenCall, then packs the store id, token and role from the response into an AuthResult.
 * onMenuItemClick treats target as a BaseCardWidget and argument as a Function1 handler. Each
 * caller must build the instance with the types its method casts to, or a ClassCastException
 * follows.
 */
package app.action;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.account2.ResourceStrings;
import app.auth2.AuthTokenCall;
import app.auth3.AuthResult;
import app.cart4.CartApiHolder;
import app.cart4.UpdateCartCall;
import app.config2.SecretStrings;
import app.config3.ServerConfig;
import app.dsl.ModuleDsl;
import app.dialog2.AuthUrls;
import auth.AuthStringIds;
import functions.ResultMapper;
import functions.ThrowingSupplier;
import app.util2.RetrofitCallUtils;
import views.ViewUtils;

import com.ecwid.android.data.auth.api.network.objects.AdminSso;
import com.ecwid.android.data.auth.api.network.objects.AuthResponse;
import com.ecwid.android.general.base.BaseCardWidget;
import com.ecwid.android.general.base.BaseCardWidget.MenuItemClickDispatcher;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ActionHandler implements ResultMapper, Toolbar.OnMenuItemClickListener, ThrowingSupplier {
    public final Object target;
    public final Object argument;

    public ActionHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        CartComponent cartComponent = (CartComponent) this.target;
        String argumentValue = (String) this.argument;
        String it = (String) obj;
        CartApiHolder cartApi = cartComponent.store;

        // The call runs on the calling thread and its result is discarded. An IOException from it
        // propagates out of apply, so TRUE only means the update finished without throwing.
        RetrofitCallUtils.executeCall(new UpdateCartCall(cartApi, argumentValue,
                cartApi.getHiddenBody()));
        return Boolean.TRUE;
    }

    @Override
    public final Object get() throws IOException {
        String argumentValue = (String) this.argument;
        String targetValue = (String) this.target;

        ModuleDsl moduleDsl = new ModuleDsl();
        SecretStrings secretStrings = SecretStrings.INSTANCE;
        String clientId = (String) SecretStrings.authClientId.getValue();
        String clientSecret = ServerConfig.getAuthKeySecret();

        // targetValue goes before argumentValue here, but the String constructor takes argument
        // first, so the order at the constructor call decides which string fills which slot.
        AuthResponse response = RetrofitCallUtils.executeCall(new AuthTokenCall(moduleDsl, clientId,
                clientSecret, targetValue, argumentValue, AuthUrls.INSTANCE.redirectUri(),
                ResourceStrings.INSTANCE.getStringRes(AuthStringIds.ecwid_auth_grant_type)));
        Long storeId = response.getStore_id();
        String accessToken = response.getAccess_token();
        AdminSso adminSso = response.getAdmin_sso();
        // The role is null when the response has no admin_sso block; store id and access token are
        // passed through as returned.
        return new AuthResult(
                storeId,
                accessToken,
                adminSso != null ? adminSso.getRole() : null);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final BaseCardWidget cardWidget = (BaseCardWidget) this.target;
        final Function1 menuItemHandler = (Function1) this.argument;

        int primaryButtonMenuItemId = BaseCardWidget.primaryButtonMenuItemId;

        MenuItemClickDispatcher menuItemClickDispatcher = new MenuItemClickDispatcher(item,
                menuItemHandler);

        // While the card's overlay loader is visible, the click is ignored and false is returned,
        // so the event stays unconsumed. Otherwise the dispatcher runs the handler for this item
        // and true is returned.
        boolean isLoading = ViewUtils.isVisible(cardWidget.getOverlayLoader());
        if (!isLoading) {
            menuItemClickDispatcher.invoke();
        }
        return !isLoading;
    }

    /**
     * Sets the same fields as the first constructor but takes argument first; get expects both
     * values to be strings.
     */
    public ActionHandler(String argument, String target) {
        this.argument = argument;
        this.target = target;
    }
}
