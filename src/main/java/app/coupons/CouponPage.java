/*
 * Holds a page number and page size together with their repository; the values are stored as given
 * and never checked.
 */
package app.coupons;

public final class CouponPage {
    public final int page;
    public final int pageSize;
    public final CouponRepository owner;

    public CouponPage(CouponRepository owner, int page, int pageSize) {
        this.owner = owner;
        this.page = page;
        this.pageSize = pageSize;
    }

}
