package app.listeners;

import androidx.lifecycle.Observer;

import callbacks.ValueConsumer;
import cartdetails.AbandonedCartDetailsPresenter;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import kotlin.jvm.functions.Function1;

import app.ui.menu.ActionCallback;

import pricingmodel.PricingResult;

import resulthandlers.PricingResultHandler;

import com.google.android.gms.tasks.OnSuccessListener;

import viewext.ViewVisibility;

/**
 * Each method casts target to the type it expects, so only the method matching the wrapped object
 * may be called.
 */
public final class PrimaryCallbackAdapter implements ActionCallback, OnSuccessListener, ValueConsumer, Observer {
    public final Object target;

    public PrimaryCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ((PricingResultHandler) target).handle((PricingResult) o);
    }

    @Override
    public final void onAction() {
        ((AbandonedCartDetailsPresenter.ContactMenuActions) target).handleAction();
    }

    @Override
    public final void onChanged(Object o) {
        ReportThumbnailFragment fragment = (ReportThumbnailFragment) target;
        // A null value throws on unboxing.
        boolean visible = (Boolean) o;
        // Both containers are shown together or hidden together, and onDataChanged runs either
        // way.
        if (visible) {
            ViewVisibility.show(0, fragment.valueContainer);
            ViewVisibility.show(0, fragment.chartContainer);
        } else {
            ViewVisibility.hide(fragment.valueContainer);
            ViewVisibility.hide(fragment.chartContainer);
        }
        fragment.onDataChanged();
    }

    @Override
    public final void onSuccess(Object o) {
        ((Function1) target).invoke(o);
    }
}
