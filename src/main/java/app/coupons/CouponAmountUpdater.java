/*
 * Sends one update that sets a coupon's minimum subtotal to the amount given at construction, for
 * whichever coupon id the mapper is applied to. The API is reached through the updater's
 * repository on every call rather than being held here.
 */
package app.coupons;

import functions.ResultMapper;
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsApi;
import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody;

import java.io.IOException;
import java.math.BigDecimal;

public final class CouponAmountUpdater implements ResultMapper<Long, Boolean> {
    public final CouponRepository.CouponUpdater service;
    public final BigDecimal amount;

    public CouponAmountUpdater(CouponRepository.CouponUpdater service, BigDecimal amount) {
        this.service = service;
        this.amount = amount;
    }

    @Override
    public final Boolean apply(Long couponId) throws IOException {
        DiscountCouponsApi.ExpirationClearer expirationClearer = service.repository.couponApi.getExpiration();
        BigDecimal bigDecimal = this.amount;
        UpdateCouponBody.Companion.getClass();
        expirationClearer.update(couponId, UpdateCouponBody.Companion.minSubtotal(bigDecimal));
        // There is no FALSE path: apply either returns TRUE after update returns or ends with
        // whatever update throws.
        return Boolean.TRUE;
    }
}
