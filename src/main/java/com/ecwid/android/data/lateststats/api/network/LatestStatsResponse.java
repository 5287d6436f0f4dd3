/*
 * Last-update times for each store data area, as returned by the latest-stats endpoint; @Keep
 * stops shrinking tools from removing or renaming these fields, which are filled at runtime.
 */
package com.ecwid.android.data.lateststats.api.network;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class LatestStatsResponse {

    public Date productsUpdated;
    public Date ordersUpdated;
    public Date profileUpdated;
    public Date categoriesUpdated;
    public Date discountCouponsUpdated;
    public Date abandonedSalesUpdated;
    public Date customersUpdated;

    @Override
    public String toString() {
        return "LatestStatsResponse{" +
               "productsUpdated=" + productsUpdated +
               ", ordersUpdated=" + ordersUpdated +
               ", profileUpdated=" + profileUpdated +
               ", categoriesUpdated=" + categoriesUpdated +
               ", discountCouponsUpdated=" + discountCouponsUpdated +
               ", abandonedSalesUpdated=" + abandonedSalesUpdated +
               ", customersUpdated=" + customersUpdated +
               '}';
    }
}
