/*
 * Adapts one stored target object to several UI, Rx and Android callback interfaces. Each method
 * casts the target to the type it needs. apply and get also branch on the kind number given at
 * construction, so the same class serves different lookups. An instance is only valid for the
 * interface that matches its target and kind.
 */
package app.account2;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coupon3.CouponModel;
import app.dialog2.VoiceSearchLauncher;
import app.functions.Callback;
import functions.ValueSupplier;
import app.product.model.Product;
import common.CodeLookupTask;
import app.productselect.ProductSelectPresenter;
import app.search.SearchPager;
import app.ui.menu.ActionCallback;
import search.SyncAwareSearchParams;
import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import device.DeviceUtils;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements
		ValueSupplier,
		Predicate,
		ActionCallback,
		Callback,
		SwipeRefreshLayout.OnRefreshListener,
		androidx.lifecycle.Observer,
		SearchToolbar.OnVoiceInputListener,
		androidx.activity.result.ActivityResultCallback {

	/**
	 * Selects the behaviour of apply and get; the other methods ignore it.
	 */
	public final int kind;
	public final Object target;

	public DispatchingCallback(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onActivityResult(final Object arg) {
		VoiceSearchLauncher launcher = (VoiceSearchLauncher) this.target;
		ActivityResult result = (ActivityResult) arg;
		// -1 is the "OK" result code
		if (result.getResultCode() == -1) {
			Intent data = result.getData();
			ArrayList<String> results;
			String text;
			if (data != null
					&& (results = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
				// Only the first recognized phrase is used. With no data or no results list, the
				// text is null.
				text = CollectionsKt.firstOrNull(results);
			} else {
				text = null;
			}
			// A missing result is passed on as an empty string, so the callback never receives
			// null.
			launcher.getOnResult().invoke(text == null ? "" : text);
		}
	}

	@Override
	public final Object apply(Object arg) {
		try {
			// Kind 4 copies the coupon uses limit onto the builder. (The other kinds were a
			// library's transport request the shrinker merged in: MergedLibraryCode.java.)
			switch (this.kind) {
				case 4: {
					CouponModel.Builder builder = (CouponModel.Builder) arg;
					builder.usesLimit = (CouponModel.CouponUsesLimit) this.target;
					// The builder is changed in place and returned, so the call can be chained.
					return builder;
				}
			}
			// Every kind other than 4 returns null.
			return null;
		} catch (Throwable undeclared$) {
			// Any Throwable is rethrown unchanged without being wrapped.
			throw sneakyThrow(undeclared$);
		}
	}

	@Override
	public final void onAction() {
		CouponsListAdapter.CouponViewHolder holder = (CouponsListAdapter.CouponViewHolder) this.target;
		CouponsListAdapter.ActionListeners actionListeners = holder.adapter.actionListeners;
		// The holder's current adapter position is read at click time, so the action is dispatched
		// for the row as it now stands.
		actionListeners.dispatchAction(holder.getAdapterPosition(), actionListeners.primaryAction);
	}

	@Override
	public final void onRefresh() {
		SearchPager<Product, SyncAwareSearchParams> pager = ((ProductSelectPresenter) this.target).listController;
		// A pull-to-refresh reloads the presenter's product list pager.
		pager.refresh();
	}

	@Override
	public final void onVoiceInput() {
		VoiceSearchLauncher launcher = ((AbsListFragment) this.target).delegate;
		launcher.launch();
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				EcwidApplication application = (EcwidApplication) this.target;
				application.refreshSession();
				return Unit.INSTANCE;
			}
			default: {
				// For any kind other than 0, the target must be a String code. For example, target
				// "ABC" with kind 2 runs new CodeLookupTask("ABC", 2).get().
				String code = (String) this.target;
				Optional optional;
				if (Strings.isNullOrEmpty(code)) {
					// A null or empty code gives Optional.absent() without running the lookup.
					optional = Optional.absent();
				} else {
					optional = new CodeLookupTask(code, this.kind).get();
				}
				return optional;
			}
		}
	}

	@Override
	public final void onChanged(final Object arg) {
		ReportsDetailPagerFragment fragment = (ReportsDetailPagerFragment) this.target;
		// The observed value is unboxed to a boolean and sets both enabled and clickable.
		boolean enabled = (Boolean) arg;
		// Right-to-left and left-to-right layouts swap the period buttons; only the pair on the
		// current layout's side is updated.
		if (DeviceUtils.isRtl(fragment.getContext())) {
			View primary = fragment.previousPeriodButton;
			primary.setEnabled(enabled);
			View secondary = fragment.previousPeriodArea;
			secondary.setClickable(enabled);
		} else {
			View primary = fragment.nextPeriodButton;
			primary.setEnabled(enabled);
			View secondary = fragment.nextPeriodArea;
			secondary.setClickable(enabled);
		}
	}

	@Override
	public final boolean test(final Object arg) {
		Function1 predicate = (Function1) this.target;
		// The function's result is cast to Boolean and unboxed before it is returned.
		return (Boolean) predicate.invoke(arg);
	}

	/**
	 * Generics let a checked exception pass as unchecked. The RuntimeException return type lets
	 * callers write "throw sneakyThrow(e)", so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
