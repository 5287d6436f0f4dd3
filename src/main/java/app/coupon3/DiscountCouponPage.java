/*
 * Wraps one page of coupons as a Page. The offset and page size given at construction come back as
 * they are, while both the data and the count read the coupons list held by the DiscountCoupons
 * value, so that list must be non-null.
 */
package app.coupon3;

import java.util.List;

import app.paging.Page;

public final class DiscountCouponPage implements Page<CouponModel>{

    public final int offset;
    public final int pageSize;
    public final DiscountCoupons discountCoupons;

    public DiscountCouponPage(int offset, int pageSize, DiscountCoupons discountCoupons) {
        this.offset = offset;
        this.pageSize = pageSize;
        this.discountCoupons = discountCoupons;
    }

    //region Getters
    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public List<CouponModel> getData() {
        return discountCoupons.coupons;
    }

    @Override
    public boolean isLast() {
        // True only when fewer coupons came back than the page size: with pageSize 20, 13 coupons
        // give true and exactly 20 give false.
        return size()< getPageSize();
    }

    @Override
    public int size() {
        return discountCoupons.coupons.size();
    }

    //endregion

    @Override
    public String toString() {
        return "DiscountCouponPage{" +
                "offset=" + offset +
                ", pageSize=" + pageSize +
                ", discountCoupons=" + discountCoupons +
                '}';
    }
}
