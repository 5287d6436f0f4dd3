/*
 * Collects small unrelated helpers. It maps sync parameters to a transfer job, shows or hides text
 * views depending on whether text is blank, turns a plan response into a Plan only when every
 * required field is present, scales image sizes up, and builds a product variation details
 * fragment. The class has no instance fields, so the five shared instances behave the same; they
 * serve as the listener provider, fragment factory and image resizer. The two coroutine symbols
 * are created once in the static initializer, and the static helpers need no call order among
 * themselves.
 */
package helpers;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.helpers.AppBridge;
import app.converters.ConfigProvider;
import app.account.settings2.Currency;
import app.entity2.EntityFragmentSpec;
import app.billing2.Plan;
import app.billing2.PlanPrice;
import model.ProductVariation;

import com.ecwid.android.data.billing.storeinfo.model.PlanPriceResponse;
import com.ecwid.android.data.billing.storeinfo.model.PlanResponse;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;
import com.ecwid.android.uikit.widgets.TextViewSectionWidget;
import com.google.firebase.perf.metrics.Trace;


import kotlin.text.StringsKt;

import kotlinx.coroutines.internal.Symbol;

public final class AppHelpers implements
        app.listener2.ListenerProvider,
        EntityFragmentSpec.FragmentFactory,
        ConfigProvider,
        image.ImageResizer {

    /**
     * Being volatile, a write to this flag from one thread is visible to reads on other threads
     * without extra locking.
     */
    public static volatile boolean ready;

    public static String[] names;

    public static AppHelpers RealmProxyRegistry;

    public static Trace trace;

    public static final Symbol NONE_STATE;

    public static final Symbol PENDING_STATE;

    public static final AppHelpers ImageLoader = new AppHelpers();

    public static final AppHelpers sharedB = new AppHelpers();

    public static final AppHelpers sharedC = new AppHelpers();

    public static final AppHelpers sharedD = new AppHelpers();

    public static final AppHelpers sharedE = new AppHelpers();

    static {
        Symbol noneSymbol;
        Symbol pendingSymbol;
        // Each Symbol is a distinct object, so NONE_STATE and PENDING_STATE are never the same
        // reference even though both are plain marker values.
        noneSymbol = new Symbol("NONE");
        NONE_STATE = noneSymbol;
        pendingSymbol = new Symbol("PENDING");
        PENDING_STATE = pendingSymbol;
    }

    /**
     * The four date fields are always copied. Operation index, progress and size are copied only
     * when a sync state exists. syncParams itself must be non-null, since its getters are called
     * directly.
     */
    public static final app.transfer.TransferJob toTransferJob(app.sync5.SyncParams syncParams, String tag) {
        app.sync4.SyncChainState syncChainState;
        app.transfer.TransferJob transferJob = new app.transfer.TransferJob();
        transferJob.setTag(tag);
        transferJob.setLocalDate(syncParams.getLocalDate());
        transferJob.setRemoteDate(syncParams.getRemoteDate());
        transferJob.setThrottledStartDate(syncParams.getThrottledStartDate());
        transferJob.setThrottledEndDate(syncParams.getThrottledEndDate());
        syncChainState = syncParams.getSyncState();
        // With no sync state, the job keeps whatever operation index, progress and size a new
        // TransferJob starts with.
        if (syncChainState != null) {
            transferJob.setOperationIndex(syncChainState.getOperationIndex());
            transferJob.setProgress(syncChainState.getProgress());
            transferJob.setSize(syncChainState.getSize());
        }
        return transferJob;
    }

    public static final void setTextOrHide(TextView textView, String text) {
        // Blank covers null, empty and whitespace-only text: "  " hides the view, while "a" shows
        // it and sets the text.
        boolean visible = !(text == null || StringsKt.isBlank(text));
        views.ViewUtils.setVisible(textView, visible);
        // Text is written only when the view is shown, so a hidden view keeps its previous text.
        if (visible) {
            textView.setText(text);
        }
    }

    public static final void setSectionTextOrHide(TextViewSectionWidget textViewSectionWidget, String text) {
        // Uses the same blank rule as setTextOrHide, applied to the section widget.
        boolean visible = !(text == null || StringsKt.isBlank(text));
        views.ViewUtils.setVisible(textViewSectionWidget, visible);
        if (visible) {
            textViewSectionWidget.setText(text);
        }
    }

    @Override
    public app.listener2.FragmentActivityListener getFragmentListener() {
        // Every call returns the same shared no-op listener instance.
        return app.listener2.FragmentActivityListener.NoOpFragmentActivityListener.INSTANCE;
    }

    @Override
    public app.listener2.ActivityListener getActivityListener() {
        // The static field is read on each call, so the result follows its current value rather
        // than one captured earlier.
        return AppBridge.secondaryInstance;
    }

    /**
     * Checks plan id, name, price block, monthly price, annual price and currency code in that
     * order. Any null, or a code that names no Currency constant, makes the method return null. z
     * is passed unchanged as the Plan's last argument.
     */
    public static final Plan toPlanInfo(PlanResponse planResponse, boolean z) {
        String planName;
        PlanPrice planPrice;
        Double monthlyPrice;
        Double annualPrice;
        PlanPriceResponse planPriceResponse;
        String planId = planResponse.getPlanId();
        if (planId == null) {
            planPrice = null;
        } else {
            planName = planResponse.getPlanName();
            if (planName == null) {
                planPrice = null;
            } else {
                planPriceResponse = planResponse.getPlanPrice();
                if (planPriceResponse != null) {
                    monthlyPrice = planPriceResponse.getMonthlyPrice();
                    if (monthlyPrice != null) {
                        annualPrice = planPriceResponse.getAnnualPrice();
                        if (annualPrice != null) {
                            String currencyCode = planPriceResponse.getCurrencyCode();
                            if (currencyCode != null) {
                                Currency code;
                                try {
                                    // Enum valueOf needs an exact, case-sensitive constant name.
                                    // Catching Throwable turns an unknown code into a null price,
                                    // and so a null plan, instead of an exception.
                                    code = Currency.valueOf(planPriceResponse.getCurrencyCode());
                                } catch (Throwable th) {
                                    code = null;
                                }
                                planPrice = code != null ? new PlanPrice(planPriceResponse.getMonthlyPrice(), planPriceResponse.getAnnualPrice(), code) : null;
                            } else {
                                planPrice = null;
                            }
                        } else {
                            planPrice = null;
                        }
                    } else {
                        planPrice = null;
                    }
                } else {
                    planPrice = null;
                }
                if (planPrice != null) {
                    return new Plan(planResponse.getPlanId(), planResponse.getPlanName(), planPrice, z);
                }
            }
        }
        return null;
    }

    // Scales both sides up so that the shorter one is at least 1000.
    @Override
    public image.ImageResizer.ImageSize resize(image.ImageResizer.ImageSize imageSize) {
        // For 500x800, minSide is 500 and the factor is 2.0, giving 1000x1600. For 1200x900,
        // minSide is 900 and the factor is 1.0, so the size is unchanged.
        int width = imageSize.getWidth();
        int height = imageSize.getHeight();
        int minSide = Math.min(width, height);
        float minSize;
        if (minSide < 1000) {
            // The float cast keeps the division fractional. Later, the int casts truncate the
            // scaled sides, so fractional pixels are dropped, not rounded.
            minSize = (float) 1000 / minSide;
        } else {
            minSize = 1.0F;
        }
        return new image.ImageResizer.ImageSize((int) (width * minSize), (int) (height * minSize));
    }

    @Override
    public Fragment createFragment(Object arguments) {
        // Any argument that is not ProductVariation fails here with ClassCastException.
        ProductVariation args = (ProductVariation) arguments;
        // The product id argument comes from the currently selected product id (which must be
        // set), not from the passed arguments. Only the variation id is taken from args.
        long productId = app.product.repository.ProductsModel.INSTANCE.getSelectedId();
        // Both ids are set on the fragment before it is returned, so the caller gets a fragment
        // that is already configured.
        ProductVariationDetailsFragment productVariationDetailsFragment = new ProductVariationDetailsFragment();
        productVariationDetailsFragment.setArgumentProductId(productId);
        Long variationId = args.getVariationId();
        productVariationDetailsFragment.setArgumentVariationId(variationId);
        return productVariationDetailsFragment;
    }
}
