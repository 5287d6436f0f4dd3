/*
 * Runs one of two jobs, chosen by kind, when call() is invoked. Kind 0 rewrites a coupon's code
 * until the coupon store reports the code unused, then returns that coupon. Any other kind marks
 * the app logged in, starts a stats fetch, records the account as synced and then works out
 * whether this is the first login. It checks a device preference and makes up to two app storage
 * requests, which run on the calling thread. The answer goes to FirstLoginState and the method
 * returns Unit, while request failures leave call() as IOException or EmptyBodyException.
 */
package app.coupons;

import app.account.settings2.AccountSettings;
import app.account.settings2.AccountSettingsManager;
import app.account.settings2.SyncState;
import app.account3.AccountPresenter;
import appstorage.AppStorageClient;
import appstorage.FirstAuthDateCall;
import appstorage.AppFlags;
import appstorage.LoggedInBeforeCall;
import appstorage.MarkLoggedInBefore;
import coupons.CouponCodeFormatter;
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageBooleanResponse;
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageLongResponse;
import com.ecwid.android.data.discountcoupons.objects.NewDiscountCoupon;
import com.ecwid.android.data.lateststats.api.network.LatestStatsRepository;
import com.ecwid.android.retrofit.EmptyBodyException;
import com.ecwid.android.retrofit.RetrofitError;
import app.product.repository.FunctionConsumer;
import retrofit2.Call;
import retrofit2.Response;
import device.DevicePreferences;
import app.util2.ThrowableIgnorer;
import app.util2.UnitResultIgnorer;
import app.coupon2.DiscountCouponsStorageApi;
import tracking.FirstLoginState;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;

/**
 * kind 0 gives a NewDiscountCoupon a code no stored coupon uses. Any other kind runs the
 * post-login steps for an AccountPresenter and the loaded AccountSettings.
 */
public final class AppStartupCallable implements Callable {
    /**
     * Selects the branch of call(): 0 generates a coupon code, and any other value runs the
     * post-login steps.
     */
    public final int kind;
    /**
     * Read only by the post-login branch, where it must be an AccountPresenter; kind 0 ignores it.
     */
    public final Object target;
    /**
     * A NewDiscountCoupon for kind 0, which is changed in place and returned; AccountSettings for
     * every other kind.
     */
    public final Object argument;

    public AppStartupCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws EmptyBodyException, IOException {
        int kind = this.kind;
        // Starts true and is cleared on every path that finds an earlier login. It stays true only
        // when the device flag was unset, app storage reports no earlier login, and no first
        // authorization date exists on the device or remotely.
        boolean firstLogin = true;
        // Suffix index passed to CouponCodeFormatter; it stays 0 when the first code is free.
        int attempt = 0;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    NewDiscountCoupon coupon = (NewDiscountCoupon) argument;
                    // Regenerate the code until no stored coupon uses it.
                    String code;
                    // If the codes for attempts 0 and 1 are taken and the code for 2 is free,
                    // attempt becomes 1 and then 2, and the third code is kept; the loop ends only
                    // when the lookup reports a code as unused.
                    for (code = CouponCodeFormatter.formatCouponCode(coupon, 0); DiscountCouponsStorageApi.hasCouponCode(code); code = CouponCodeFormatter.formatCouponCode(coupon, attempt)) {
                        attempt++;
                    }
                    // The same object is mutated and returned, so the caller's coupon carries the
                    // new code too.
                    coupon.code = code;
                    return coupon;
                }
            default:
                {
                    AccountPresenter presenter = (AccountPresenter) target;
                    AccountSettings account = (AccountSettings) argument;
                    // These three steps run before the first-login check and are not undone if
                    // that check later throws.
                    presenter.app.updateLoginState(true);
                    new LatestStatsRepository().fetchLatestStats();
                    AccountSettingsManager.INSTANCE.onAccountLoaded2(account, SyncState.SYNCED);
                    AppFlags appFlags = new AppFlags();
                    DevicePreferences preferences = appFlags.getPrefs();
                    // The login counts as the first one only if neither the device nor the app storage knows an earlier one.
                    if (!preferences.getPreferences().getBoolean("mobileAppHasLoggedInBefore", false)) {
                        // The local flag is written before the remote check, so even if a request
                        // below throws, later runs take the else branch and set firstLogin to
                        // false.
                        preferences.saveBoolean("mobileAppHasLoggedInBefore", true);
                        AppStorageClient storageApi = appFlags.getAppStorage();
                        LoggedInBeforeCall loggedInRequest = new LoggedInBeforeCall(storageApi);
                        Long noValue;
                        Object body;
                        try {
                            // invoke() may yield no Call; the null body this leaves is treated
                            // below as not logged in before.
                            Call call = (Call) loggedInRequest.invoke();
                            noValue = null;
                            if (call == null) {
                                body = null;
                            } else {
                                Request request = call.request();
                                // execute() runs the request synchronously on the calling thread.
                                Response response = call.execute();
                                if (!response.isSuccessful()) {
                                    // A non-2xx reply becomes RetrofitError and is rethrown below
                                    // as IOException; a 2xx reply without a body throws
                                    // EmptyBodyException, which is not wrapped.
                                    throw new RetrofitError(request, response);
                                }
                                body = response.body();
                                if (body == null) {
                                    throw new EmptyBodyException();
                                }
                            }
                        } catch (RetrofitError e) {
                            throw new IOException(e);
                        }
                        AppStorageBooleanResponse loggedInResponse = (AppStorageBooleanResponse) body;
                        Boolean loggedIn;
                        boolean loggedInBefore;
                        // A missing response or a null value counts as false, so only an explicit
                        // true ends the check here.
                        if (loggedInResponse != null && (loggedIn = loggedInResponse.getValue()) != null) {
                            loggedInBefore = loggedIn;
                        } else {
                            loggedInBefore = false;
                        }
                        if (!loggedInBefore) {
                            // The remote flag is saved in the background without waiting. Its
                            // errors only reach ThrowableIgnorer and do not change the result.
                            Single single = Single.fromCallable(((kotlin.jvm.functions.Function0<Unit>) new MarkLoggedInBefore(appFlags))::invoke).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            FunctionConsumer onSuccess = new FunctionConsumer(2, UnitResultIgnorer.INSTANCE);
                            Function1 onError = ThrowableIgnorer.INSTANCE;
                            single.subscribe(onSuccess, error -> onError.invoke(error));
                            // A first authorization date already stored on the device counts as an
                            // earlier login, and no request is made.
                            if (!preferences.getPreferences().contains("mobileAppFirstAuthorizationDate")) {
                                FirstAuthDateCall dateRequest = new FirstAuthDateCall(storageApi);
                                Object dateBody;
                                try {
                                    Call call = (Call) dateRequest.invoke();
                                    if (call == null) {
                                        dateBody = null;
                                    } else {
                                        Request request = call.request();
                                        Response response = call.execute();
                                        if (!response.isSuccessful()) {
                                            throw new RetrofitError(request, response);
                                        }
                                        dateBody = response.body();
                                        if (dateBody == null) {
                                            throw new EmptyBodyException();
                                        }
                                    }
                                } catch (RetrofitError e) {
                                    throw new IOException(e);
                                }
                                AppStorageLongResponse dateResponse = (AppStorageLongResponse) dateBody;
                                // Any non-null remote date means an earlier login; a null call,
                                // null response or null value keeps firstLogin true.
                                if ((dateResponse != null ? dateResponse.getValue() : noValue) != null) {
                                    firstLogin = false;
                                }
                            } else {
                                firstLogin = false;
                            }
                        } else {
                            firstLogin = false;
                        }
                    } else {
                        firstLogin = false;
                    }
                    FirstLoginState loginState = FirstLoginState.INSTANCE;
                    // Every path that returns normally writes the flag, true or false; an
                    // exception thrown above leaves FirstLoginState unchanged.
                    FirstLoginState.setFirstLogin(firstLogin);
                    return Unit.INSTANCE;
                }
        }
    }
}
