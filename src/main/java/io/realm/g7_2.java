/*
 * Declares the accessors for a product record: each field has a realmGet$ getter in the first
 * block and a realmSet$ setter with the same field name and type in the second, 55 of each. Fields
 * are primitives, nullable boxed numbers, Strings, Date values, RealmList collections of other
 * model types, RealmDictionary<String> maps and single linked objects.
 */
package io.realm;

import app.model.LineItem;
import app.model.ProductAttribute;
import app.model.ProductFile;
import app.model.ProductMedia;
import products.ProductOption2;
import app.model.ProductVariant;
import app.model.PurchaseOptions;
import app.model.RelatedProducts;

import com.ecwid.android.data.products.api.storage.entities.RibbonRealmEntity;

import java.util.Date;

public interface g7_2 {
    /**
     * Getters are in alphabetical order by field and the setter block repeats that order, so a new
     * field needs an entry in both.
     */
    public RealmList<ProductAttribute> realmGet$attributes();
    public RealmList<Long> realmGet$categoryIds();
    public RealmList<ProductVariant> realmGet$combinations();
    /**
     * Boxed Double and Long fields can return null, while primitive ones such as price, quantity
     * and productId always yield a value.
     */
    public Double realmGet$compareToPrice();
    public long realmGet$createTimestamp();
    public Date realmGet$created();
    public Long realmGet$defaultCategoryId();
    public Long realmGet$defaultCombinationId();
    public String realmGet$description();
    /**
     * Each Insensitive field is a separate String beside name, description or sku, written through
     * its own setter.
     */
    public String realmGet$descriptionInsensitive();
    /**
     * Translated fields are RealmDictionary<String> maps of string keys to string values, each
     * beside a field of the same base name; for ribbon that field is a RibbonRealmEntity object
     * rather than a String.
     */
    public RealmDictionary<String> realmGet$descriptionTranslated();
    public boolean realmGet$discountsAllowed();
    public boolean realmGet$enabled();
    public RealmList<ProductFile> realmGet$files();
    public double realmGet$fixedShippingRate();
    public boolean realmGet$fixedShippingRateOnly();
    public Double realmGet$height();
    public boolean realmGet$inStock();
    public boolean realmGet$isGiftCard();
    public boolean realmGet$isSampleProduct();
    public boolean realmGet$isShippingRequired();
    public Double realmGet$length();
    public RealmList<ProductMedia> realmGet$media();
    public String realmGet$name();
    public String realmGet$nameInsensitive();
    public RealmDictionary<String> realmGet$nameTranslated();
    /**
     * ProductOption2 here comes from the products package, not the cart one used in g8_2; the
     * import decides which.
     */
    public RealmList<ProductOption2> realmGet$options();
    public String realmGet$outOfStockVisibilityBehaviour();
    public double realmGet$price();
    public Double realmGet$priceInProductList();
    public long realmGet$productId();
    public long realmGet$productTypeId();
    public long realmGet$quantity();
    /**
     * relatedProducts, ribbon and subscriptionSettings each hold one linked object rather than a
     * list.
     */
    public RelatedProducts realmGet$relatedProducts();
    public RibbonRealmEntity realmGet$ribbon();
    public RealmDictionary<String> realmGet$ribbonTranslated();
    public String realmGet$seoDescription();
    public RealmDictionary<String> realmGet$seoDescriptionTranslated();
    public String realmGet$seoTitle();
    public RealmDictionary<String> realmGet$seoTitleTranslated();
    public Long realmGet$showOnFrontpage();
    public String realmGet$sku();
    public String realmGet$skuInsensitive();
    public PurchaseOptions realmGet$subscriptionSettings();
    public String realmGet$subtitle();
    public RealmDictionary<String> realmGet$subtitleTranslated();
    public boolean realmGet$taxable();
    public boolean realmGet$unlimited();
    public long realmGet$updateTimestamp();
    public Date realmGet$updated();
    public String realmGet$url();
    public Long realmGet$warningLimit();
    public Double realmGet$weight();
    public RealmList<LineItem> realmGet$wholesalePrices();
    public Double realmGet$width();

    /**
     * Setter parameter types mirror the getters exactly, boxed versus primitive included, so a
     * Double getter pairs with a setter taking a Double that may be null.
     */
    public void realmSet$attributes(RealmList<ProductAttribute> value);
    public void realmSet$categoryIds(RealmList<Long> value);
    public void realmSet$combinations(RealmList<ProductVariant> value);
    public void realmSet$compareToPrice(Double value);
    public void realmSet$createTimestamp(long value);
    public void realmSet$created(Date value);
    public void realmSet$defaultCategoryId(Long value);
    public void realmSet$defaultCombinationId(Long value);
    public void realmSet$description(String value);
    public void realmSet$descriptionInsensitive(String value);
    public void realmSet$descriptionTranslated(RealmDictionary<String> value);
    public void realmSet$discountsAllowed(boolean value);
    public void realmSet$enabled(boolean value);
    public void realmSet$files(RealmList<ProductFile> value);
    public void realmSet$fixedShippingRate(double value);
    public void realmSet$fixedShippingRateOnly(boolean value);
    public void realmSet$height(Double value);
    public void realmSet$inStock(boolean value);
    public void realmSet$isGiftCard(boolean value);
    public void realmSet$isSampleProduct(boolean value);
    public void realmSet$isShippingRequired(boolean value);
    public void realmSet$length(Double value);
    public void realmSet$media(RealmList<ProductMedia> value);
    public void realmSet$name(String value);
    public void realmSet$nameInsensitive(String value);
    public void realmSet$nameTranslated(RealmDictionary<String> value);
    public void realmSet$options(RealmList<ProductOption2> value);
    public void realmSet$outOfStockVisibilityBehaviour(String value);
    public void realmSet$price(double value);
    public void realmSet$priceInProductList(Double value);
    public void realmSet$productId(long value);
    public void realmSet$productTypeId(long value);
    public void realmSet$quantity(long value);
    public void realmSet$relatedProducts(RelatedProducts value);
    public void realmSet$ribbon(RibbonRealmEntity value);
    public void realmSet$ribbonTranslated(RealmDictionary<String> value);
    public void realmSet$seoDescription(String value);
    public void realmSet$seoDescriptionTranslated(RealmDictionary<String> value);
    public void realmSet$seoTitle(String value);
    public void realmSet$seoTitleTranslated(RealmDictionary<String> value);
    public void realmSet$showOnFrontpage(Long value);
    public void realmSet$sku(String value);
    public void realmSet$skuInsensitive(String value);
    public void realmSet$subscriptionSettings(PurchaseOptions value);
    public void realmSet$subtitle(String value);
    public void realmSet$subtitleTranslated(RealmDictionary<String> value);
    public void realmSet$taxable(boolean value);
    public void realmSet$unlimited(boolean value);
    public void realmSet$updateTimestamp(long value);
    public void realmSet$updated(Date value);
    public void realmSet$url(String value);
    public void realmSet$warningLimit(Long value);
    public void realmSet$weight(Double value);
    public void realmSet$wholesalePrices(RealmList<LineItem> value);
    public void realmSet$width(Double value);
}
