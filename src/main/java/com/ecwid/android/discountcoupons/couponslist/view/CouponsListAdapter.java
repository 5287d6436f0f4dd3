/*
 * Shows a paged list of coupons as swipeable rows, with at most one row held open at a time. Each
 * row holder attaches four click callbacks to its coupon view when it is created. Every lookup
 * goes through the pager, and a null entry is replaced by a placeholder coupon with id -1, so
 * binding, ids and dispatched actions always get a coupon. On phones, a row is marked selected
 * when its id matches the one held in the presenter's shared cache. On tablets no row is marked
 * selected.
 */
package com.ecwid.android.discountcoupons.couponslist.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.myeshop.android.R;

import app.ui.callbacks.MultiListenerAdapter;
import app.account2.DispatchingCallback;

import app.coupon3.CouponModel;

import app.coupon4.DiscountCouponPresenter;

import device.DeviceUtils;

import app.orderformat.AppFormatters;

import listholder.TertiaryClickDispatcher;

import app.callbacks.EventForwarder;

import app.search.SearchPager;

import app.swipe.SelectionAdapter;

import com.daimajia.swipe.util.Attributes;

import app.cache.KeyedCache;

public final class CouponsListAdapter extends SelectionAdapter {

    /**
     * Receives the coupon for the row acted on; when called from dispatchAction the argument is
     * never null, because a missing pager entry becomes the placeholder.
     */
    public interface ItemActionListener {
        void onItemAction(@NonNull CouponModel coupon);
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public reference to the enclosing adapter, so code that holds a holder can reach its
         * adapter.
         */
        public final CouponsListAdapter adapter = CouponsListAdapter.this;
        public DiscountCouponView couponView;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            couponView = itemView.findViewById(R.id.coupon_view);
            DiscountCouponView.ClickListeners clickListeners = couponView.listeners;
            // Listeners are attached once per holder, not on each bind, and each gets this holder;
            // since holders are recycled, anything about the current row has to be read from the
            // holder when the click happens.
            clickListeners.setOnContentClick(new DispatchingCallback(this, 0));
            clickListeners.setOnPauseClick(new EventForwarder(this));
            clickListeners.setOnShareClick(new MultiListenerAdapter(this));
            clickListeners.setOnStartClick(new TertiaryClickDispatcher(this));
        }
    }
    /**
     * Four optional action slots; dispatchAction returns early on a null slot, so an action that
     * was never set does nothing.
     */
    public final ActionListeners actionListeners = new ActionListeners();

    /**
     * Row source; while it is null getItemCount reports 0, and the other lookups call
     * items.getPager() without a null check, so they depend on that zero count before it is
     * assigned.
     */
    public SearchPager<CouponModel, ?> items;

    /**
     * Placeholder bound wherever the pager returns null; its id -1 is what getItemId reports for
     * such rows.
     */
    public final CouponModel emptyItem = CouponModel.Companion.empty(-1L);

    public CouponsListAdapter() {
        // Stable ids come from getItemId, which uses the coupon id.
        setHasStableIds(true);
        // Single mode keeps at most one row's swipe layout open at a time.
        selectionState.setMode(Attributes.Mode.Single);
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever its position.
        return R.id.swipe_layout;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        CouponModel item = items.getPager().get(position);
        return (item == null ? emptyItem : item).id;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        CouponModel coupon = items.getPager().get(position);
        if (coupon == null) coupon = emptyItem;
        long couponId = coupon.id;
        boolean isCouponSelected;
        // The selection highlight applies on phones only; on tablets every row binds as
        // unselected.
        if (!DeviceUtils.isTablet(holder.itemView.getContext())) {
            // The selected coupon id is read under the holder's lock
            KeyedCache selectedCoupon = DiscountCouponPresenter.Holder.INSTANCE.selectedCoupon;
            Object value;
            synchronized (selectedCoupon.lock) {
                value = selectedCoupon.value;
            }
            // A null cached value means nothing is selected; with 42L cached, only the row whose
            // coupon id is 42 binds as selected.
            Long selectedId = (Long) value;
            isCouponSelected = selectedId != null && couponId == selectedId.longValue();
        } else {
            isCouponSelected = false;
        }
        couponHolder.couponView.setSelected(isCouponSelected);
        couponHolder.couponView.setCouponName(coupon.name);
        couponHolder.couponView.setCouponCode(coupon.code);
        couponHolder.couponView.setStatus(coupon.status);
        couponHolder.couponView.summaryView.setText(
                AppFormatters.discountFormatter.formatDiscount(coupon.discount, coupon.discountType));
        boolean isActive = coupon.status == CouponModel.CouponStatus.ACTIVE;
        couponHolder.couponView.setActive(isActive);
        // Only ACTIVE and PAUSED coupons can be swiped; any other status locks the swipe layout.
        couponHolder.couponView.swipeLayout.setSwipeEnabled(coupon.status == CouponModel.CouponStatus.ACTIVE || coupon.status == CouponModel.CouponStatus.PAUSED);
        // Runs after all fields are set, so the selection state for this position is applied to
        // the freshly bound view.
        selectionState.bind(couponHolder.couponView, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new CouponViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_coupon_list_item, parent, false));
    }

    public final class ActionListeners {
        public ItemActionListener primaryAction;
        public ItemActionListener secondaryAction;
        public ItemActionListener tertiaryAction;
        public ItemActionListener quaternaryAction;

        public final void dispatchAction(int position, @Nullable ItemActionListener listener) {
            if (listener == null) return;
            // NO_POSITION means the holder no longer maps to a row, for example while it is being
            // removed, so the action is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            CouponModel item = items.getPager().get(position);
            listener.onItemAction(item == null ? emptyItem : item);
        }
    }
}
