/*
 * Packs two unrelated one-argument callbacks into one Function1 class, and the $id given at
 * construction picks how the captured f$0 and the argument are cast and which body runs. Id 0
 * treats f$0 as an AuthHandlerActivity and the argument as AccountSettings. Any other id treats
 * f$0 as a DiscountCouponDetailsFragment.DiscountTypeHandler and the argument as an Integer
 * status. Both branches return Unit.INSTANCE.
 */
package app.deeplink.lambda;

import app.account.settings2.AccountSettings;
import app.chat.ChatServiceDelegate;
import app.coupon3.CouponModel;
import app.coupon6.CouponStyles;

import com.ecwid.android.deeplinks.activities.AuthHandlerActivity;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DispatchingCallback(Object obj, int i) {
        this.$id = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object target = this.f$0;
        // A mismatch between $id and the type of f$0 shows up only here, as a ClassCastException
        // on the cast.
        switch (this.$id) {
            case 0:
                AuthHandlerActivity this$0 = (AuthHandlerActivity)target;
                AccountSettings accountSettings = (AccountSettings)obj;
                this$0.getClass();

                // The chat delegate receives the settings first, and only then does the login flow
                // start.
                ChatServiceDelegate.instance.updateUserInfo(accountSettings);
                this$0.launchLoginFlow();
                return Unit.INSTANCE;
            default:
                DiscountCouponDetailsFragment.DiscountTypeHandler this$02 = (DiscountCouponDetailsFragment.DiscountTypeHandler)target;
                Integer status = (Integer)obj;
                this$02.getClass();
                // Unboxing throws NullPointerException if the status is null.
                int intValue = status;
                List<CouponModel.CouponStatus> list = CouponStyles.statuses;
                // For status 1 the entered value is clamped to PERCENT's maximum. A value above it
                // is replaced by the maximum, and a value at or below it is written back
                // unchanged. Because the test is !(value <= max), NaN is also replaced.
                if (intValue == 1) {
                    double value = (Double)this$02.fragment.discountValueWidget.getValue();
                    DecimalEditTextWidget.DecimalType mode = DecimalEditTextWidget.DecimalType.PERCENT;
                    if (!(value <= mode.getMaxValue())) {
                        value = mode.getMaxValue();
                    }
                    this$02.fragment.discountValueWidget.setValue(value);
                }
                // Only status 0 passes true. Status 1 and any other value pass false.
                this$02.onDiscountTypeChanged(status.intValue() == 0);
                return Unit.INSTANCE;
        }
    }
}
