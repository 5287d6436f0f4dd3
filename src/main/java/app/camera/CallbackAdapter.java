/*
 * Connects Play services task completions, fragment results, LiveData updates and a string mapper
 * to app components. A completed task either registers a push token with Zendesk or, for kind 1,
 * sets up the Facebook SDK and prepares the app modules. A fragment result carries an order-filter
 * selection back to the filter screen's view model. The mapper turns a coupon code into a lookup
 * result. Observed values are handed straight to a Kotlin function. Apart from the fixed target
 * and kind, no state is kept, so the same instance can be reused across calls.
 */
package app.camera;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import core.AppComponent;
import app.account2.AppEcwidModule;
import app.analytics4.FacebookLogger;
import app.coupon2.DiscountCouponsStorageApi;
import functions.ResultMapper;
import app.orderfilter.FilterSelectionType;
import support2.ZendeskSupport;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import zendesk.chat.PushNotificationsProvider;

/**
 * One adapter serving several single-method callback interfaces. Each method casts target to the
 * type its call site passed in, and only onComplete reads kind. (Its members attach, head and tail
 * were library code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class CallbackAdapter implements OnCompleteListener,
    androidx.fragment.app.FragmentResultListener, ResultMapper, Observer {
    /**
     * The callback receiver, cast in each method to the type that method expects.
     */
    public final Object target;
    // Selects which behaviour a callback shared by several call sites runs.
    public final int kind;

    public CallbackAdapter(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        DiscountCouponsStorageApi storage = (DiscountCouponsStorageApi) this.target;
        String code = (String) input;
        storage.getClass();
        // The lookup is a static call; the storage instance is used only for the getClass() call,
        // which throws NullPointerException when target is null.
        return DiscountCouponsStorageApi.hasCouponCode(code);
    }

    @Override
    public final void onComplete(Task task) {
        int type = this.kind;
        // Kind 1 runs the Facebook setup; any other kind runs the Zendesk push registration.
        switch (type) {
            default:
                ZendeskSupport zendeskSupport = (ZendeskSupport) this.target;
                // A failed task registers nothing. On success the task result is taken as the push
                // token string, and it is passed on only if a provider exists.
                if (task.isSuccessful()) {
                    zendeskSupport.getClass();
                    PushNotificationsProvider provider = ZendeskSupport.getPushNotificationsProvider();
                    if (provider != null) {
                        provider.registerPushToken((String) task.getResult());
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 1:
                EcwidApplication app = (EcwidApplication) this.target;
                app.getClass();
                FacebookLogger logger = FacebookLogger.INSTANCE;
                // The SDK is configured and initialized with the application context, and the
                // static logger is created, only when analytics is enabled.
                if (AppComponent.holder.get().isAnalyticsEnabled()) {
                    FacebookSdk.setAutoInitEnabled(true);
                    FacebookSdk.fullyInitialize();
                    FacebookSdk.setIsDebugEnabled(false);
                    FacebookSdk.sdkInitialize(app);
                    FacebookLogger.logger = AppEventsLogger.newLogger(app);
                }
                // The flag and the activation event are set even when analytics is disabled.
                // The modules are also always prepared after them.
                logger.setInitialized(true);
                logger.logEvent2(FacebookLogger.ActivatedAppEvent.INSTANCE);
                AppEcwidModule.INSTANCE.prepare();
                break;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        FilterOrdersFragment this$0 = (FilterOrdersFragment) this.target;
        FilterOrdersFragment.Companion companion = FilterOrdersFragment.Companion;
        // The selection type is read from the bundle; if it is missing, the enum switch below
        // throws NullPointerException on the null value.
        FilterSelectionType selectionType = (FilterSelectionType) bundle.get("filter_orders_selection_extra_type");
        ArrayList arrayList = bundle.getParcelableArrayList("filter_orders_selection_extra_data");
        // The list is copied into a new list. A missing list becomes an empty list, so the view
        // model never receives null.
        List selectionData = arrayList != null ? CollectionsKt.toList(arrayList) : null;
        if (selectionData == null) {
            selectionData = CollectionsKt.emptyList();
        }
        // Only shipping method, payment method and carrier field selections are applied; any other
        // type is ignored.
        switch (selectionType) {
            case SHIPPING_METHOD:
                this$0.getViewModel().setShippingMethods(selectionData);
                break;
            case PAYMENT_METHOD:
                this$0.getViewModel().setPaymentMethods(selectionData);
                break;
            case CARRIER_FIELD:
                this$0.getViewModel().setCarrierFields(selectionData);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onChanged(Object t) {
        Function1 function = (Function1) this.target;
        function.invoke(t);
    }
}
