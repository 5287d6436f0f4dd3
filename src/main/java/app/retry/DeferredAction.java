/*
 * Packs one of three callbacks into a Kotlin Function0, chosen by actionId. Id 0 re-evaluates a
 * CouponListPresenter's view state. Id 1 saves through a DiscountCouponDetailsFragment's
 * presenter. Any other id completes an Uploader.UploadCallback. The target must match the cast for
 * its id, or invoke throws ClassCastException.
 */
package app.retry;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.di9.Uploader;

public final class DeferredAction implements Function0 {
    public final int actionId;
    public final Object target;

    public DeferredAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // Runs the action selected by actionId on the target object
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((CouponListPresenter) this.target).updateViewState();
                return Unit.INSTANCE;
            case 1:
                ((DiscountCouponDetailsFragment) this.target).presenter.saveChanges();
                return Unit.INSTANCE;
            default:
                Uploader.UploadCallback uploadCallback = (Uploader.UploadCallback) this.target;
                // Only this branch accepts a null target.
                if (uploadCallback != null) {
                    uploadCallback.onComplete();
                }
                return Unit.INSTANCE;
        }
    }
}
