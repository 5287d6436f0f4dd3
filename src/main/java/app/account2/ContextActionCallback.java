/*
 * Adapts one stored target object to five callback interfaces. Each method casts the target to the
 * type it expects, so an instance works only for the interface that matches the object it was
 * built with. Any other call throws ClassCastException.
 */
package app.account2;

import android.os.Bundle;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment;

import app.click.DrawerState;
import functions.ValueSupplier;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContextActionCallback implements
		ValueSupplier,
		Predicate,
		io.realm.RealmObjectSchema.Function,
		androidx.lifecycle.Observer,
		androidx.fragment.app.FragmentResultListener {

	public final Object target;

	public ContextActionCallback(Object target) {
		super();
		this.target = target;
	}

	@Override
	public final void apply(final io.realm.DynamicRealmObject object) {
		// The target must be a Date. productsUpdated is reset to the epoch, which is Date(0).
		object.setDate("ordersUpdated", (Date) this.target);
		object.setDate("productsUpdated", new Date(0L));
	}

	@Override
	public final void onFragmentResult(String key, Bundle bundle) {
		FilterOrdersFragment fragment = (FilterOrdersFragment) this.target;
		ArrayList parcelableArrayList = bundle.getParcelableArrayList("filter_orders_coupons_extra_data");
		List list;
		if (parcelableArrayList != null) {
			// The coupons are copied into a read-only list. When the extra is absent, an empty
			// list is set, so the view model never receives null.
			list = CollectionsKt.toList(parcelableArrayList);
		} else {
			list = CollectionsKt.emptyList();
		}
		fragment.getViewModel().setCoupons(list);
	}

	@Override
	public final Object get() {
		((EcwidApplication) this.target).clearSession();
		// Returns Unit, so callers get a value after the session is cleared.
		return Unit.INSTANCE;
	}

	@Override
	public final void onChanged(final Object arg) {
		Function1 callback = (Function1) this.target;
		callback.invoke(arg);
	}

	@Override
	public final boolean test(final Object arg) {
		// True only while the toolbar's state is OPENED.
		return ((SearchToolbar) this.target).getState() == DrawerState.OPENED;
	}
}
