/*
 * Sends one update that sets a coupon's uses limit to the value given at construction, for
 * whichever coupon id the mapper is applied to. The untyped argument is cast to Long, the body is
 * built by the companion, and TRUE is returned once update returns.
 */
package app.coupons;

import app.coupon3.CouponModel;
import functions.ResultMapper;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import java.io.IOException;

public final class CouponJsonNameUpdater implements ResultMapper {
    public final CouponRepository.CouponUpdater service;
    public final CouponModel.CouponUsesLimit source;

    public CouponJsonNameUpdater(CouponRepository.CouponUpdater service, CouponModel.CouponUsesLimit source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public final Object apply(Object id) throws IOException {
        // A non-Long argument throws ClassCastException here, before any request is made.
        Long couponId = (Long) id;
        DiscountCouponsApi.ExpirationClearer expirationClearer = service.repository.couponApi.getExpiration();
        UpdateCouponBody.Companion.getClass();
        expirationClearer.update(couponId, UpdateCouponBody.Companion.usesLimits(source));
        return Boolean.TRUE;
    }
}
