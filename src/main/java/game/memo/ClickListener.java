/*
 * Routes a click to one of three callbacks chosen by kind, so one listener class serves a memo
 * card grid, a file option view and a coupon filter list. The target and argument are cast to the
 * types that kind expects, so a mismatched pair raises ClassCastException on the first click
 * rather than at construction.
 */
package game.memo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.orders.filter.CouponFilterAdapter;
import app.sharing.FileData;

import com.ecwid.android.features.order.common.view.OptionView;
import com.ecwid.android.ui.order.FilterOrdersCouponItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import game.GameSpace;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Function1<FilterOrdersCouponItem, Unit> onCouponClick;
        switch (this.kind) {
            case 0:
                MemoAdapter adapter = (MemoAdapter) this.target;
                RecyclerView.ViewHolder holder = (MemoAdapter.CardViewHolder) this.argument;
                // getOrNull turns an out-of-range position, such as the -1 a holder reports once
                // it is detached from the adapter, into null, so the click is ignored instead of
                // throwing.
                GameSpace.Item item = (GameSpace.Item) CollectionsKt.getOrNull(adapter.getItems(), holder.getAdapterPosition());
                if (item != null) {
                    Function1<GameSpace.Item, Unit> onItemClick = adapter.getOnCardClick();
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                }
                return;
            case 1:
                OptionView optionView = (OptionView) this.target;
                FileData fileData = (FileData) this.argument;
                Function1<FileData, Unit> onOptionClick = optionView.getOnFileClickListener();
                // A missing listener makes the click a no-op.
                if (onOptionClick != null) {
                    onOptionClick.invoke(fileData);
                    return;
                }
                return;
            // Any kind other than 0 and 1 lands here, so an unexpected value is treated as a
            // coupon click.
            default:
                CouponFilterAdapter couponFilterAdapter = (CouponFilterAdapter) this.target;
                FilterOrdersCouponItem filterOrdersCouponItem = (FilterOrdersCouponItem) this.argument;
                int flags = CouponFilterAdapter.$stable;
                onCouponClick = couponFilterAdapter.getOnItemClick();
                onCouponClick.invoke(filterOrdersCouponItem);
                return;
        }
    }
}
