package couponslist;

import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the text of a voice search on the coupons list and sets it as the search query. Written
 * from its caller, the list screen's VoiceSearchLauncher.
 */
public final class LifecycleCallbacks implements Function1<String, Unit> {
    public final DiscountCouponsListFragment fragment;

    public LifecycleCallbacks(DiscountCouponsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String text) {
        fragment.setSearchQuery(text);
        return Unit.INSTANCE;
    }
}
