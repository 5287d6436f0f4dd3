package app.update;

import app.coupon3.CouponModel;
import functions.ResultMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Sets the given related category ids on a coupon builder, so the stored coupon matches what was
 * sent. Written from its caller, the related categories update (CouponFetchCallable), whose check
 * sends the same ids to the server.
 */
public final class CouponUpdateRequest implements ResultMapper<CouponModel.Builder, CouponModel.Builder> {
    public final Collection<Long> categoryIds;

    public CouponUpdateRequest(Collection<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public CouponModel.Builder apply(CouponModel.Builder builder) {
        List<Long> ids = new ArrayList<>(categoryIds);
        builder.setCategoryLimits(ids);
        return builder;
    }
}
