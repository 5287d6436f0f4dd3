/*
 * Builds a hyphen-joined coupon code from a coupon's fields: an optional discount amount, an
 * optional FREESHIPPING marker, the launch month and year, and then an optional letter suffix
 * derived from the count passed in.
 */
package coupons;

import app.orderformat.AppFormatters;

import com.ecwid.android.data.discountcoupons.objects.NewDiscountCoupon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.Function;

public final class CouponCodeFormatter {
    /**
     * Pattern MMMyy with Locale.US gives an English month abbreviation followed by a two-digit
     * year, whatever the default locale is.
     */
    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMyy", Locale.US);

    public static String formatCouponCode(NewDiscountCoupon discountCoupon, int couponsInMonth) {
        StringBuilder couponCodeBuilder = new StringBuilder();

        if(discountCoupon.isEnabled) {
            // When isSingleUse is set the amount goes through percent formatting, and otherwise
            // through price formatting; the hyphen appended after it separates it from the next
            // part.
            Function<Double, String> discountFormatter =
                    discountCoupon.isSingleUse ? AppFormatters.percentFormatter::apply : AppFormatters.priceFormatterEx::apply;
            couponCodeBuilder.append(discountFormatter.apply(discountCoupon.discount))
                    .append('-');
        }

        if (discountCoupon.isShared) {
            couponCodeBuilder.append("FREESHIPPING-");
        }

        couponCodeBuilder.append(monthYearFormat.format(discountCoupon.launchDate));

        // A count of zero or below adds no suffix.
        if (couponsInMonth > 0) {
            StringBuilder stringBuilder = new StringBuilder();

            // Zero-based index written in base 26 with the letters A-Z
            int chassis = couponsInMonth - 1;
            ArrayList<Integer> coordinates = new ArrayList<>();

            // For example, 1 gives index 0 and A, and 26 gives Z; 27 gives index 26, digits 0 then
            // 1, reversed to BA.
            do {
                coordinates.add(chassis % 26);
                chassis /= 26;
            } while(chassis !=0);

            stringBuilder.append('-');

            Collections.reverse(coordinates);
            for (Integer coordinate : coordinates) {
                stringBuilder.append((char) ('A' + coordinate));
            }

            couponCodeBuilder.append(stringBuilder.toString());
        }

        return couponCodeBuilder.toString();
    }
}
