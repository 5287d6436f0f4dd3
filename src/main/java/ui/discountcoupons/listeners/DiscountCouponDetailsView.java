/*
 * Declares what a coupon details screen offers its presenter: progress and keyboard control, error
 * and delete prompts, and setters for dates, discount value and status. It also declares calls
 * that show the coupon, plus four getters returning handler types nested in
 * DiscountCouponDetailsFragment. It extends AccountItem, so an implementation also supplies that
 * type's members, such as the coupon ID the listeners read.
 */
package ui.discountcoupons.listeners;

import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment;

import java.math.BigDecimal;
import java.util.Date;

import app.coupon3.CouponModel;
import app.dialog2.HapticType;

public interface DiscountCouponDetailsView extends AccountItem {

    void clearFields();

    void finishScreen();

    DiscountCouponDetailsFragment.UsesLimitHandler getCouponAmountType();

    DiscountCouponDetailsFragment.CouponCodeHandler getCouponPeriodType();

    DiscountCouponDetailsFragment.CatalogLimitsHandler getCouponDiscountType();

    DiscountCouponDetailsFragment.DiscountTypeHandler getCouponStatus();

    void hideProgress();

    void hideKeyboard();

    /**
     * Tells that a change could not be saved.
     */
    void showUpdateError();

    void setCouponStatus(CouponModel.CouponStatus couponStatus);

    void setDateRange(Date startDate, Date endDate);

    void setDiscountValue(BigDecimal bigDecimal, CouponModel.CouponDiscountType couponDiscountType);

    void setEndDate(Date date);

    void setStartDate(Date date);

    void setValidityPeriod(Date startDate, Date endDate);

    void showCouponDetails(HapticType hapticType);

    void showCouponFormatted(CouponModel couponModel);

    void showCouponSummary(CouponModel couponModel);

    void showDeleteConfirmation();

    void showDeleteDialog();

    void showProgress();
}
