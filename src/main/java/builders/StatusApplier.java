package builders;

import app.coupon3.CouponModel;
import functions.ResultMapper;

/**
 * Sets the given status on a coupon builder. Written from its caller, the coupon status update
 * (CouponLoadCallable), which stores the coupon built from the result.
 */
public final class StatusApplier implements ResultMapper<CouponModel.Builder, CouponModel.Builder> {
    public final CouponModel.CouponStatus status;

    public StatusApplier(CouponModel.CouponStatus status) {
        this.status = status;
    }

    @Override
    public CouponModel.Builder apply(CouponModel.Builder builder) {
        builder.status = status;
        return builder;
    }
}
