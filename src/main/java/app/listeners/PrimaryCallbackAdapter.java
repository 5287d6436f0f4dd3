package app.listeners;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import callbacks.ValueConsumer;
import cartdetails.AbandonedCartDetailsPresenter;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

import eventstore.EventStore;

import kotlin.jvm.functions.Function1;

import logging.DroppedEvent;

import app.ui.menu.ActionCallback;

import pricingmodel.PricingResult;

import resulthandlers.PricingResultHandler;

import com.google.android.gms.tasks.OnSuccessListener;

import viewext.ViewVisibility;

/**
 * Each method casts target to the type it expects, so only the method matching the wrapped object
 * may be called.
 */
public final class PrimaryCallbackAdapter implements ActionCallback, OnSuccessListener, ValueConsumer, Observer, EventStore.Transform {
    public final Object target;

    public PrimaryCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ((PricingResultHandler) target).handle((PricingResult) o);
    }

    @Override
    public final Object apply(Object o) {
        EventStore store = (EventStore) target;
        // Rows are read from the cursor's current position onward, and the cursor is not closed
        // here.
        Cursor cursor = (Cursor) o;
        // Each row holds an event id and its name; all of them are dropped after too many retries.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordDroppedEvent(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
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
