/*
 * Sends one update that sets a coupon's customers type to the value given at construction, for
 * whichever coupon id the mapper is applied to. The API is looked up through the updater's
 * repository on each call, and success is reported as TRUE.
 */
package app.coupons;

import app.coupon3.CouponModel;
import functions.ResultMapper;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import java.io.IOException;

public final class CouponFieldUpdater implements ResultMapper<Long, Boolean> {
    public final CouponRepository.CouponUpdater service;
    public final CouponModel.CouponCustomersType source;

    public CouponFieldUpdater(CouponRepository.CouponUpdater service, CouponModel.CouponCustomersType source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public final Boolean apply(Long couponId) throws IOException {
        DiscountCouponsApi.ExpirationClearer expirationClearer = service.repository.couponApi.getExpiration();
        UpdateCouponBody.Companion.getClass();
        expirationClearer.update(couponId, UpdateCouponBody.Companion.customersType(source));
        // TRUE is the only return value; a failing update ends the call with its exception
        // instead.
        return Boolean.TRUE;
    }
}
