/*
 * Data classes for a discount-coupon list response: a page header of total, count, limit and
 * offset, plus its Item list. Each item may carry a CatalogLimit of product and category ids.
 * @Keep tells the Android shrinker to keep these classes and members as written. The toString
 * methods nest, so printing a response prints every item and its catalog limit.
 */
package com.ecwid.android.data.discountcoupons.api.network;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Date;

@Keep
public class DiscountCouponsResponse {
    public int total;
    public int count;
    public int limit;
    public int offset;
    /**
     * Printed through ArrayList.toString, which calls each Item's toString. A null list prints as
     * items=null.
     */
    public ArrayList<Item> items;

    @Override
    public String toString() {
        return "DiscountCouponsResponse{" +
                "total=" + total +
                ", count=" + count +
                ", limit=" + limit +
                ", offset=" + offset +
                ", items=" + items +
                '}';
    }

    @Keep
    public static class CatalogLimit {
        public ArrayList<Long> products;
        public ArrayList<Long> categories;

        @Override
        public String toString() {
            return "CatalogLimit{" +
                    "products=" + products +
                    ", categories=" + categories +
                    '}';
        }
    }

    @Keep
    public static class Item {
        public long id;
        public String name;
        public String code;
        public String discountType;
        public String status;
        /**
         * discount, totalLimit, usesLimit and applicationLimit are held as strings, so any numeric
         * use needs parsing.
         */
        public String discount;
        public Date launchDate;
        public Date expirationDate;
        public String totalLimit;
        public String usesLimit;
        public String applicationLimit;
        public Date creationDate;
        public Date updateDate;
        public long orderCount;
        /**
         * Defaults to null when not set, and toString then prints catalogLimit=null.
         */
        public CatalogLimit catalogLimit;

        @Override
        public String toString() {
            return "Item{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", discountType='" + discountType + '\'' +
                    ", status='" + status + '\'' +
                    ", discount='" + discount + '\'' +
                    ", launchDate=" + launchDate +
                    ", expirationDate=" + expirationDate +
                    ", totalLimit='" + totalLimit + '\'' +
                    ", usesLimit='" + usesLimit + '\'' +
                    ", applicationLimit=" + applicationLimit +
                    ", creationDate=" + creationDate +
                    ", updateDate=" + updateDate +
                    ", orderCount=" + orderCount +
                    ", catalogLimit=" + catalogLimit +
                    '}';
        }
    }
}
