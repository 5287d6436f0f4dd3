/*
 * One Function1 class carries three callbacks, selected by $id, and each returns Unit.INSTANCE. Id
 * 0 handles a Throwable for an AuthHandlerActivity, id 1 reacts to a coupon status Integer on the
 * discount-coupon details screen, and any other id passes an EntityOrdersPage to a DataSource's
 * subscribe. The error path looks only at the throwable's cause.
 */
package app.deeplink.lambda;

import app.async.TransitionHelper;
import app.coupon6.CouponStyles;
import app.coupons.details.DiscountCouponDetailsPresenter;
import ui.discountcoupons.listeners.DiscountCouponDetailsView;
import app.search.paging.DataSource;
import views.ViewUtils;
import app.order4.EntityOrdersPage;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.deeplinks.activities.AuthHandlerActivity;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.retrofit.RetrofitError;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DispatchingFunction(Object obj, int i) {
        this.$id = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object target = this.f$0;
        switch (this.$id) {
            case 0:
                AuthHandlerActivity this$0 = (AuthHandlerActivity)target;
                Throwable it = (Throwable)obj;
                this$0.getClass();

                // Only the wrapped cause is tested, so a RetrofitError passed in directly rather
                // than as a cause takes the else branch.
                Throwable cause = it.getCause();
                if (cause instanceof RetrofitError) {
                    RetrofitError error = (RetrofitError)cause;
                    // A status of 402 clears the application session and skips both the non-fatal
                    // report and the store switch handler.
                    if (error.getStatusCode() == 402) {
                        EcwidApplication.instance.clearSession();
                    } else {
                        // For any other HTTP status, the error is reported as non-fatal and the
                        // store switch handler is then invoked with null.
                        NonFatalExceptionsManager.INSTANCE.getClass();
                        NonFatalExceptionsManager.reportNonFatal(error);
                        this$0.storeSwitchHandler.invoke(null);
                    }
                } else {
                    // This branch also covers a null cause, since instanceof is false for null.
                    this$0.storeSwitchHandler.invoke(null);
                }
                return Unit.INSTANCE;
            case 1:
                DiscountCouponDetailsFragment.DiscountTypeHandler this$02 = (DiscountCouponDetailsFragment.DiscountTypeHandler)target;
                Integer status = (Integer)obj;
                DiscountCouponDetailsPresenter.DiscountSubscriber discountAndTypeEventHandler = this$02.fragment.presenter.getDiscount();
                // isDiscountRule decides whether the discount value container is shown below.
                boolean isDiscountRule = CouponStyles.isDiscountRule(status);
                CouponStyles.isFreeShippingRule(status);
                DiscountCouponDetailsPresenter discountCouponDetailsPresenter = this$02.fragment.presenter;
                DiscountCouponDetailsView view = discountCouponDetailsPresenter.getView();
                // Both lookups are guarded. With no view attached, or no handler from
                // getCouponStatus, nothing is animated or shown, and the call still returns Unit.
                if (view != null) {
                    DiscountCouponDetailsFragment.DiscountTypeHandler discountTypeHandler = view.getCouponStatus();
                    if (discountTypeHandler != null) {
                        DiscountCouponDetailsFragment fragment = discountTypeHandler.fragment;
                        TransitionHelper.beginLongTransition(fragment.couponView);
                        ViewUtils.setVisible(fragment.discountValueContainer, isDiscountRule);
                    }
                }
                DiscountCouponDetailsView view2 = discountCouponDetailsPresenter.getView();
                if (view2 != null) {
                    view2.getCouponStatus();
                }
                return Unit.INSTANCE;
            default:
                ((DataSource)target).subscribe((EntityOrdersPage)obj);
                return Unit.INSTANCE;
        }
    }
}
