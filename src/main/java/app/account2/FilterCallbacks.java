/*
 * Adapts one stored target to five callback interfaces. Each method casts the target to the type
 * it needs, so an instance works only for the matching interface. The fragment-result path turns a
 * date range chosen in another screen into a custom-range filter on the right chip group.
 */
package app.account2;

import android.os.Bundle;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.data.orders.objects.FilterDate;
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;

import app.coupon2.DiscountCouponsStorageApi;
import app.functions.Callback;
import functions.ResultConsumer;
import app.order4.DateFilterType;
import app.orders.filter.FilterOrderDateType;
import app.ui.menu.ActionCallback;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class FilterCallbacks implements
		ResultConsumer,
		ActionCallback,
		Callback,
		androidx.lifecycle.Observer,
		androidx.fragment.app.FragmentResultListener {

	public final Object target;

	public FilterCallbacks(Object target) {
		super();
		this.target = target;
	}

	@Override
	public final void accept(final Object arg) {
		((EcwidApplication) this.target).updateLoginState(false);
	}

	@Override
	public final Object apply(Object arg) {
		// The argument must be a String coupon code.
		return DiscountCouponsStorageApi.hasCouponCode((String) arg);
	}

	@Override
	public final void onAction() {
		((DiscountCouponDetailsFragment) this.target).presenter.getDates().onStartDate(new Date());
	}

	@Override
	public final void onFragmentResult(String key, Bundle bundle) {
		FilterOrdersFragment fragment = (FilterOrdersFragment) this.target;
		FilterOrderDateType dateType = (FilterOrderDateType) bundle.get("extra_date_type");
		Date from = (Date) bundle.get("extra_date_from");
		Date to = (Date) bundle.get("extra_date_to");
		// Both dates come from the bundle as they are and form a CUSTOM_RANGE filter.
		FilterDate filterDate = new FilterDate(DateFilterType.CUSTOM_RANGE, from, to);
		// The bundle must carry a date type, since switching on a null enum throws. Types other
		// than CREATE and DELIVERY are ignored.
		switch (dateType) {
			case CREATE:
				fragment.createDateChips.applyDate(filterDate);
				break;
			case DELIVERY:
				fragment.deliveryDateChips.applyDate(filterDate);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onChanged(final Object arg) {
		Function1 callback = (Function1) this.target;
		// Forwards every observed value to the stored function.
		callback.invoke(arg);
	}
}
