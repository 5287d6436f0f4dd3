package transforms;

import app.coupon3.CouponModel;
import functions.ResultMapper;

/**
 * Sets one value on a coupon builder. Written from its one caller, the uses-limit update
 * (CouponRefreshCallable), which passes kind 4 with the new uses limit.
 */
public final class ValueApplier implements ResultMapper<CouponModel.Builder, CouponModel.Builder> {
    public final Object value;
    public final int kind;

    public ValueApplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public CouponModel.Builder apply(CouponModel.Builder builder) {
        builder.usesLimit = (CouponModel.CouponUsesLimit) value;
        return builder;
    }
}
