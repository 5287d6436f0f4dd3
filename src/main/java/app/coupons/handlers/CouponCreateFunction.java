/*
 * Acts as an RxJava Function whose behavior the tag selects: tag 0 applies a wrapped Function1,
 * and any other tag creates a discount coupon. Coupon creation picks a code not yet held in local
 * storage, derives a discount type from three flags, and sends the create request. On success it
 * fetches the created coupon back by code and saves it locally. The value returned on this path is
 * the CreatedCouponResponse, whose type separates success from a recognized HTTP failure.
 */
package app.coupons.handlers;

import app.couponmapping.CouponMappingsKt;

import app.coupon2.DiscountCouponsStorageApi;

import app.coupon3.CouponModel;

import app.coupons.CouponRepository;

import app.status.ResponseStatus;

import app.subscription.ApplicationStatusResult;

import com.ecwid.android.data.discountcoupons.api.network.CreateCouponLambda;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.FindCouponByCodeLambda;
import com.ecwid.android.data.discountcoupons.api.network.create.CreatedCouponResponse;
import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto;
import com.ecwid.android.data.discountcoupons.objects.NewDiscountCoupon;
import com.ecwid.android.retrofit.RetrofitError;

import coupons.CouponCodeFormatter;

import app.util2.RetrofitCallUtils;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class CouponCreateFunction implements Function {

    public final int tag;
    /**
     * Holds a Function1 for tag 0 or a CouponRepository.CacheDelegate for other tags; a mismatch
     * throws ClassCastException in apply.
     */
    public final Object value;

    public CouponCreateFunction(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object apply(Object arg) throws IOException {
        Object param = this.value;
        switch (tag) {
            case 0:
                Function1 f = (Function1) param;
                // The function's result must be an ApplicationStatusResult, or the cast throws.
                return (ApplicationStatusResult) f.invoke(arg);
            default:
                CouponRepository.CacheDelegate cache = (CouponRepository.CacheDelegate) param;
                NewDiscountCoupon coupon = (NewDiscountCoupon) arg;

                String generatedCode;
                CouponRepository repo = cache.repository;
                DiscountCouponsStorageApi storageApi = repo.couponStore;
                // Throws NullPointerException when the repository has no coupon store, before any
                // code is generated.
                Objects.requireNonNull(storageApi);
                // try successive variants until a code is found that is not stored yet
                int iteration = 0;
                while (true) {
                    // Asks the formatter for variant 0, then 1, 2 and so on; for example, if
                    // variants 0 and 1 are already stored, the code from variant 2 is used.
                    generatedCode = CouponCodeFormatter.formatCouponCode(coupon, iteration);
                    if (!DiscountCouponsStorageApi.hasCouponCode(generatedCode)) {
                        break;
                    }
                    iteration++;
                }
                coupon.code = generatedCode;
                DiscountCouponsApi.CouponFilter remote = repo.couponApi.getFilter();
                boolean enabled = coupon.isEnabled;
                boolean shared = coupon.isShared;
                boolean singleUse = coupon.isSingleUse;
                // Derived from three flags: not enabled gives SHIPPING; enabled and shared gives
                // PERCENT_AND_SHIPPING when single use, else ABS_AND_SHIPPING; enabled and not
                // shared gives PERCENT when single use, else ABS.
                CouponModel.CouponDiscountType type =
                        (!enabled) ?
                        CouponModel.CouponDiscountType.SHIPPING :
                        (shared ? (singleUse ?
                                CouponModel.CouponDiscountType.PERCENT_AND_SHIPPING :
                                CouponModel.CouponDiscountType.ABS_AND_SHIPPING) :
                                (singleUse ? CouponModel.CouponDiscountType.PERCENT : CouponModel.CouponDiscountType.ABS));

                coupon.code = generatedCode;
                NewDiscountCouponDto dto = new NewDiscountCouponDto(type, coupon.expiryDate,
                        Double.valueOf(coupon.discount), coupon.code);

                CreatedCouponResponse response;
                try {
                    // A call that returns normally is marked SUCCESS here; failures arrive as
                    // RetrofitError in the catch below.
                    response = RetrofitCallUtils.executeCall(new CreateCouponLambda(remote.getApi(), dto));
                    response.type = ResponseStatus.SUCCESS;
                } catch (RetrofitError retrofitError) {
                    int status = retrofitError.getStatusCode();
                    ResponseStatus responseStatus = ResponseStatus.fromStatus(status);
                    // Status codes that ResponseStatus maps to UNKNOWN are rethrown as IOException
                    // so the stream errors; recognized ones become a response carrying the
                    // requested code and that status.
                    if (ResponseStatus.UNKNOWN == responseStatus) {
                        throw new IOException(retrofitError);
                    }
                    response = new CreatedCouponResponse(dto.code, responseStatus);
                }
                // A non-success response is returned before the lookup, so nothing is saved
                // locally.
                if (response.type != ResponseStatus.SUCCESS) {
                    return response;
                }
                String code = response.code;

                // The lookup goes through the repository reached via fetcher and uses the code the
                // server returned, not necessarily the generated one.
                CouponRepository repository = repo.fetcher.repository;
                DiscountCouponsApi.CouponLookup lookup = repository.couponApi.getLookup();

                FindCouponByCodeLambda findByCodeCall = new FindCouponByCodeLambda(lookup.getApi(), code);

                CouponModel model = CouponMappingsKt.toCouponModel(RetrofitCallUtils.executeCall(findByCodeCall));
                // If the lookup or mapping throws, the exception propagates and nothing is saved,
                // even though the create call already succeeded.
                repository.couponStore.saveCoupon(model);

                return response;
        }
    }
}
