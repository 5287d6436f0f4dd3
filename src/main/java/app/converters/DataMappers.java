/*
 * Converts network responses and stored product variants into app model objects, and also holds
 * some unrelated helpers: a lifecycle-owner lookup through the view tree, a media-store URI check,
 * a two-value pick by fraction, a login error mapping and an EXIF orientation lookup. Each
 * converter substitutes defaults for absent fields, so most outputs carry empty strings, zeros or
 * empty lists instead of nulls. The only chain between members is toCategory, which calls
 * copyNonNullEntries, which calls toStringMap. Every method is static and reads no field, so no
 * state is shared and no call order is needed.
 */
package app.converters;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import com.ecwid.android.common.StoreInfo;
import com.ecwid.android.data.categories.api.network.objects.CategoriesResponse;
import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.data.categories.objects.CategoryImage;
import com.ecwid.android.data.common.network.ErrorResponse;
import com.ecwid.android.data.products.objects.images.ImageReference;
import com.ecwid.android.retrofit.RetrofitError;
import com.ecwid.android.thirdparty.branch.BranchObject;
import com.ecwid.android.thirdparty.branch.BranchObjectResponse;
import com.ecwid.android.thirdparty.branch.CodesResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.onboarding4.LoginError;
import app.branch2.BranchCodes;
import app.collections.*;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductVariant;
import app.errors.ErrorCode;
import app.network.ErrorResponses;
import app.helpers.OrderHelper;
import app.product.model.VisibilityLookup;
import app.product.model.WholesalePrice;
import androidx.lifecycle.runtime.R;
import model.ProductVariation;
import model.ProductVariationOption;

public final class DataMappers implements ConfigProvider {
    public static final DataMappers instance = new DataMappers();
    public static final DataMappers sharedInstance = new DataMappers();

    /**
     * Defaults absent values: id, both counts and orderBy become 0, name and description become
     * "", product ids become an empty list, and enabled becomes false. parentId and url pass
     * through and may stay null. Both translation maps go through copyNonNullEntries, so entries
     * with null keys are dropped and null values become "".
     */
    public static Category toCategory(CategoriesResponse.Category category) {
        long enabledProductCount = 0;
        long id = category.getId() != null ? category.getId().longValue() : 0L;
        Long parentId = category.getParentId();
        String name = category.getName();
        if (name == null) {
            name = "";
        }
        Map nameTranslations = copyNonNullEntries(category.getNameTranslated());
        String description = category.getDescription();
        String nonNullDescription = description == null ? "" : description;
        Map descriptionTranslations = copyNonNullEntries(category.getDescriptionTranslated());
        List<Long> productIds = category.getProductIds();
        List productIdList;
        if (productIds == null || (productIdList = CollectionsKt.toList(productIds)) == null) {
            productIdList = CollectionsKt.emptyList();
        }
        long productCount = category.getProductCount() != null ? category.getProductCount().longValue() : 0L;
        if (category.getEnabledProductCount() != null) {
            enabledProductCount = category.getEnabledProductCount().longValue();
        }
        Boolean enabled = category.getEnabled();
        boolean isEnabled = enabled != null ? enabled.booleanValue() : false;
        Integer orderBy = category.getOrderBy();
        int orderByValue = orderBy != null ? orderBy.intValue() : 0;
        String url = category.getUrl();
        // The first slot is left null here, while toCartCombination fills it with the variant's
        // small thumbnail, because the category response supplies only these four URLs.
        ImageReference imageReference = new ImageReference(null, category.getThumbnailUrl(), category.getHdThumbnailUrl(), category.getImageUrl(), category.getOriginalImageUrl(), null, true);
        CategoriesResponse.ImageDetails originalImage = category.getOriginalImage();
        // A category image is built only when the response has an original image, and a missing
        // width or height becomes 0. Otherwise the image is null.
        return new Category(id, parentId, name, nameTranslations, nonNullDescription, descriptionTranslations, productIdList, productCount, enabledProductCount, isEnabled, orderByValue, url, imageReference, originalImage != null ? new CategoryImage(originalImage.getUrl(), originalImage.getWidth() != null ? originalImage.getWidth().intValue() : 0, originalImage.getHeight() != null ? originalImage.getHeight().intValue() : 0) : null);
    }

    /**
     * Only the store name gets a default (""). The code, link and order fields are copied as they
     * are, and the codes object keeps only its Android code, or becomes null when absent.
     */
    public static BranchObject toBranchObject(BranchObjectResponse branchObjectResponse) {
        long storeId = branchObjectResponse.getStoreId();
        String name = branchObjectResponse.getStoreName();
        if (name == null) {
            name = "";
        }
        StoreInfo storeInfo = new StoreInfo(storeId, name);
        String code = branchObjectResponse.getCode();
        boolean valid = branchObjectResponse.isValid();
        String orderNumber = branchObjectResponse.getOrderNumber();
        String referringLink = branchObjectResponse.getReferringLink();
        String canonicalUrl = branchObjectResponse.getCanonicalUrl();
        String nonBranchLink = branchObjectResponse.getNonBranchLink();
        CodesResponse codes = branchObjectResponse.getCodes();
        return new BranchObject(storeInfo, code, valid, orderNumber, referringLink, canonicalUrl, nonBranchLink, codes != null ? new BranchCodes(codes.getAndroidCode()) : null);
    }

    /**
     * Each of the variant's three lists is mapped into a new ArrayList whose capacity matches the
     * source size. Options, wholesale prices and attributes are iterated directly, so a null list
     * in the variant throws. Quantity, price, weight and the other boxed fields are passed on as
     * they are, including nulls.
     */
    public static ProductVariation toCartCombination(ProductVariant productVariant) {
        long combinationId = productVariant.getCombinationId();
        ImageReference imageReference = new ImageReference(productVariant.getSmallThumbnailUrl(), productVariant.getThumbnailUrl(), productVariant.getHdThumbnailUrl(), productVariant.getImageUrl(), productVariant.getOriginalImageUrl(), null, true);
        String sku = productVariant.getSku();
        RealmList<NamedValue> options = productVariant.getOptions();
        ArrayList variationOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator<NamedValue> optionIterator = options.iterator();
        while (optionIterator.hasNext()) {
            NamedValue namedValue = optionIterator.next();
            variationOptions.add(new ProductVariationOption(namedValue.getName(), namedValue.getValue()));
        }
        Long quantity = productVariant.getQuantity();
        Long warningLimit = productVariant.getWarningLimit();
        Boolean unlimited = productVariant.getUnlimited();
        Double price = productVariant.getPrice();
        RealmList<LineItem> wholesalePrices = productVariant.getWholesalePrices();
        ArrayList wholesalePriceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wholesalePrices, 10));
        Iterator<LineItem> wholesalePriceIterator = wholesalePrices.iterator();
        while (wholesalePriceIterator.hasNext()) {
            LineItem lineItem = wholesalePriceIterator.next();
            // Each wholesale tier keeps its quantity, and its primitive price is boxed to match
            // the WholesalePrice constructor.
            wholesalePriceList.add(new WholesalePrice(lineItem.getQuantity(), Double.valueOf(lineItem.getPrice())));
        }
        Double weight = productVariant.getWeight();
        Boolean shippingRequired = productVariant.isShippingRequired();
        long orderInList = productVariant.getOrderInList();
        RealmList<app.model.ProductAttribute> attributes = productVariant.getAttributes();
        ArrayList attributeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        Iterator<app.model.ProductAttribute> attributeIterator = attributes.iterator();
        while (attributeIterator.hasNext()) {
            attributeList.add(OrderHelper.toAttribute(attributeIterator.next()));
        }
        Double compareToPrice = productVariant.getCompareToPrice();
        String outOfStockVisibilityBehaviour = productVariant.getOutOfStockVisibilityBehaviour();
        // The visibility behaviour name is looked up only when present, so a missing name gives
        // null rather than reaching fromName.
        return new ProductVariation(combinationId, imageReference, sku, variationOptions, quantity, warningLimit, unlimited, price, wholesalePriceList, weight, shippingRequired, orderInList, attributeList, compareToPrice, outOfStockVisibilityBehaviour != null ? VisibilityLookup.INSTANCE.fromName(outOfStockVisibilityBehaviour) : null);
    }

    /**
     * Checks the view's own tag first, then walks up the parents and stops at the first one whose
     * tag holds an owner. It returns null when the walk reaches a parent that is not a View
     * (instanceof is false for null too) without finding one.
     */
    public static LifecycleOwner findViewLifecycleOwner(View view) {
        LifecycleOwner owner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
        if (owner != null) {
            return owner;
        }
        ViewParent parent = view.getParent();
        while (owner == null && (parent instanceof View)) {
            View parentView = (View) parent;
            owner = (LifecycleOwner) parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }
        return owner;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Example: fraction 0.25 gives start, while 0.75 or 1.0 gives stop.
     */
    public static final <T> T selectByFraction(float fraction, T start, T stop) {
        // The threshold is strict: fraction of exactly 0.5 returns stop. So does NaN, because every
        // comparison with NaN is false.
        return fraction < 0.5f ? start : stop;
    }

    /**
     * Iteration order of the source is kept. A null value becomes "", and any other value is cast
     * to String, so a non-String value throws ClassCastException. The capacity from mapCapacity
     * lets the map hold every entry without resizing.
     */
    public static final LinkedHashMap<String, String> toStringMap(Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Keys are copied unchanged, including a null key if the source map allows one.
            // copyNonNullEntries removes null keys before calling here.
            linkedHashMap.put(key, value == null ? "" : (String) value);
        }
        return linkedHashMap;
    }

    /**
     * Only the immediate cause is inspected, so a RetrofitError nested deeper is treated as
     * absent. Example: a Google login whose cause has status 404 gives GOOGLE_ACCOUNT_NOT_FOUND,
     * while the same 404 on another login goes on to the parsed error response.
     */
    public static final LoginError toAuthError(boolean isGoogleLogin, Exception e) {
        RetrofitError retrofitError;
        Throwable cause = e.getCause();
        if (cause instanceof RetrofitError) {
            retrofitError = (RetrofitError) cause;
        } else {
            retrofitError = null;
        }
        if (isGoogleLogin) {
            boolean isNotFound = false;
            if (retrofitError != null) {
                isNotFound = retrofitError.getStatusCode() == 404;
            }
            if (isNotFound) {
                return new LoginError(ErrorCode.GOOGLE_ACCOUNT_NOT_FOUND, e);
            }
        }
        ErrorResponse errorResponse = null;
        if (retrofitError != null) {
            errorResponse = ErrorResponses.fromRetrofitError(retrofitError);
        }
        // A cause that is not a RetrofitError, or one that yields no parsed error response, is
        // reported as NO_INTERNET_CONNECTION. Example: an exception with no cause at all lands
        // here.
        if (errorResponse == null) {
            errorResponse = new ErrorResponse(ErrorCode.NO_INTERNET_CONNECTION, null);
        }
        ErrorCode errorCode = errorResponse.getErrorCode();
        // A parsed response that carries no error code maps to UNDEFINED, so the returned
        // LoginError always has a code.
        if (errorCode == null) {
            errorCode = ErrorCode.UNDEFINED;
        }
        return new LoginError(errorCode, e);
    }

    /**
     * Returns an empty map for a null input. Otherwise it drops entries with null keys and passes
     * the rest to toStringMap, which turns null values into "". Example: {"en"="Shoes", null="x",
     * "de"=null} gives {"en"="Shoes", "de"=""} in that order.
     */
    public static final Map<String, String> copyNonNullEntries(Map map) {
        Pair pair;
        if (map != null) {
            ArrayList pairs = new ArrayList();
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key != null) {
                    pair = TuplesKt.to(key, value);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Keys are unique because they come from a map, so building a map from these pairs
            // loses no entry.
            Map nonNullKeyMap = MapsKt.toMap(pairs);
            if (nonNullKeyMap != null) {
                return toStringMap(nonNullKeyMap);
            }
        }
        // Kotlin's emptyMap is read-only, so callers that write to the result fail in the null
        // case but not in the non-null case, where they get a LinkedHashMap.
        return MapsKt.emptyMap();
    }

    // Returns the value whose zero-based index equals position, or 1 when none does.
    public static int toExifOrientation(int position) {
        // Positions 0 to 5 map to 1 to 6. Example: position = 3 gives 4, while position = 7 or position = -1 gives 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value != 0) {
                if (value - 1 == position) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }
}
