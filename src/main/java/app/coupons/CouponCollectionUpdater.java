/*
 * Relates the collection given at construction to whichever coupon id the mapper is applied to.
 * apply builds a RelateCategoriesLambda from the expiration clearer's API, the id and that
 * collection, hands it to RetrofitCallUtils.executeCall, and returns TRUE once that call returns.
 */
package app.coupons;

import functions.ResultMapper;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.RelateCategoriesLambda;
import app.util2.RetrofitCallUtils;

import java.io.IOException;
import java.util.Collection;

public final class CouponCollectionUpdater implements ResultMapper {
    public final CouponRepository.CouponUpdater service;
    public final Collection couponIds;

    public CouponCollectionUpdater(CouponRepository.CouponUpdater service, Collection couponIds) {
        this.service = service;
        this.couponIds = couponIds;
    }

    @Override
    public final Object apply(Object id) throws IOException {
        Long couponId = (Long) id;
        DiscountCouponsApi.ExpirationClearer expirationClearer = service.repository.couponApi.getExpiration();
        // Unboxing throws NullPointerException when applied to null; an argument that is not a
        // Long fails earlier at the cast.
        long idValue = couponId;
        RetrofitCallUtils.executeCall(new RelateCategoriesLambda(expirationClearer.getApi(), idValue, this.couponIds));
        return Boolean.TRUE;
    }
}
