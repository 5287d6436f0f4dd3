package app.converters;

import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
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
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.realm.RealmList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.onboarding4.LoginError;
import app.branch2.BranchCodes;
import app.camera.CameraCharacteristicsWrapper;
import app.channel.AwaitAllHelper;
import app.collections.*;
import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductVariant;
import app.db.StoredProductAttribute;
import app.encoding.EncoderRegistry;
import app.errors.ErrorCode;
import app.layout.GloballyPositionedModifier;
import app.modifier.UiModifier;
import app.network.ErrorResponses;
import app.helpers.OrderHelper;
import app.products.ProductAttribute;
import app.product.model.VisibilityLookup;
import app.product.model.WholesalePrice;
import app.bitmatrix.BitMatrix;
import app.quirks.DeviceHardwareLevelQuirk;
import app.quirks.LegacyHardwareQuirk;
import app.quirks.SamsungBackCameraQuirk;
import app.quirks.SamsungN920BackCameraQuirk;
import app.runtime.ViewTreeIds;
import app.tasks.TaskResultSource;
import app.units.TextSize;
import app.units.TextSizeType;
import app.units.TextSizes;
import model.ProductVariation;
import model.ProductVariationOption;

public final class DataMappers implements ConfigProvider {
    public static final DataMappers instance = new DataMappers();
    public static final DataMappers sharedInstance = new DataMappers();

    // Scores runs of five or more equal cells along rows (z) or columns.
    public static int computeRunPenalty(BitMatrix bitMatrix, boolean z) {
        int i;
        byte b;
        if (z) {
            i = bitMatrix.height;
        } else {
            i = bitMatrix.width;
        }
        int i2 = 0;
        if (z) {
            i2 = bitMatrix.width;
        } else {
            i2 = bitMatrix.height;
        }
        int i3 = 0;
        int i4 = 0;
        while (i3 < i) {
            // Starting each line with -1 makes its first cell open a new run unless a cell holds
            // -1. Runs never continue from one line into the next.
            byte b2 = -1;
            int i5 = 0;
            for (int i6 = 0; i6 < i2; i6++) {
                if (z) {
                    // With z set, i3 walks rows over the height and i6 walks across the width.
                    // Otherwise the indices swap, so columns are read top to bottom.
                    b = bitMatrix.bytes[i3][i6];
                } else {
                    b = bitMatrix.bytes[i6][i3];
                }
                if (b == b2) {
                    i5++;
                } else {
                    // Only runs of five or more add to the total. Shorter runs leave i4 unchanged.
                    if (i5 >= 5) {
                        i4 = androidx.appcompat.widget.c_2.a(i5, -5, 3, i4);
                    }
                    b2 = b;
                    i5 = 1;
                }
            }
            if (i5 >= 5) {
                i4 = androidx.appcompat.widget.c_2.a(i5, -5, 3, i4);
            }
            i3++;
        }
        return i4;
    }

    /**
     * The callback modifier is added after the existing chain, so the modifiers already in it stay
     * ahead of it.
     */
    public static UiModifier applyLayoutCallback(UiModifier modifier, Function1 function1) {
        androidx.compose.ui.platform.q1_2.a platformCompanion = androidx.compose.ui.platform.q1_2.a_6;
        return modifier.then(new GloballyPositionedModifier(function1));
    }

    /**
     * Missing numeric and boolean fields become 0 or false, and missing text becomes "". The
     * parentId and url fields stay nullable.
     */
    public static Category toCategory(CategoriesResponse.Category category) {
        long j = 0;
        long longValue = category.getId() != null ? category.getId().longValue() : 0L;
        Long parentId = category.getParentId();
        String name = category.getName();
        if (name == null) {
            name = "";
        }
        Map nameTranslations = copyNonNullEntries(category.getNameTranslated());
        String description = category.getDescription();
        String str = description == null ? "" : description;
        Map descriptionTranslations = copyNonNullEntries(category.getDescriptionTranslated());
        List<Long> productIds = category.getProductIds();
        List list;
        // The product ids are copied into a new list, so later changes to the response list do not
        // reach the Category.
        if (productIds == null || (list = CollectionsKt.toList(productIds)) == null) {
            list = CollectionsKt.emptyList();
        }
        long longValue2 = category.getProductCount() != null ? category.getProductCount().longValue() : 0L;
        if (category.getEnabledProductCount() != null) {
            j = category.getEnabledProductCount().longValue();
        }
        Boolean enabled = category.getEnabled();
        boolean booleanValue = enabled != null ? enabled.booleanValue() : false;
        Integer orderBy = category.getOrderBy();
        int intValue = orderBy != null ? orderBy.intValue() : 0;
        String url = category.getUrl();
        ImageReference imageReference = new ImageReference(null, category.getThumbnailUrl(), category.getHdThumbnailUrl(), category.getImageUrl(), category.getOriginalImageUrl(), null, true);
        CategoriesResponse.ImageDetails originalImage = category.getOriginalImage();
        // A CategoryImage is built only when the original image is present. A missing width or
        // height becomes 0.
        return new Category(longValue, parentId, name, nameTranslations, str, descriptionTranslations, list, longValue2, j, booleanValue, intValue, url, imageReference, originalImage != null ? new CategoryImage(originalImage.getUrl(), originalImage.getWidth() != null ? originalImage.getWidth().intValue() : 0, originalImage.getHeight() != null ? originalImage.getHeight().intValue() : 0) : null);
    }

    /**
     * A null store name becomes "". A CategoryImage-style conversion is applied to codes:
     * BranchCodes is created only when the response has codes, and is otherwise null.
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
     * The options, wholesale price and attribute lists are iterated directly, so each must be
     * non-null. Their order carries over into the result.
     */
    public static ProductVariation toCartCombination(ProductVariant productVariant) {
        long combinationId = productVariant.getCombinationId();
        ImageReference imageReference = new ImageReference(productVariant.getSmallThumbnailUrl(), productVariant.getThumbnailUrl(), productVariant.getHdThumbnailUrl(), productVariant.getImageUrl(), productVariant.getOriginalImageUrl(), null, true);
        String sku = productVariant.getSku();
        RealmList<NamedValue> options = productVariant.getOptions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator<NamedValue> it = options.iterator();
        while (it.hasNext()) {
            NamedValue namedValue = it.next();
            arrayList.add(new ProductVariationOption(namedValue.getName(), namedValue.getValue()));
        }
        Long quantity = productVariant.getQuantity();
        Long warningLimit = productVariant.getWarningLimit();
        Boolean unlimited = productVariant.getUnlimited();
        Double price = productVariant.getPrice();
        RealmList<LineItem> wholesalePrices = productVariant.getWholesalePrices();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(wholesalePrices, 10));
        Iterator<LineItem> it2 = wholesalePrices.iterator();
        while (it2.hasNext()) {
            LineItem lineItem = it2.next();
            // Each wholesale tier keeps its quantity and boxes its price as a Double.
            arrayList2.add(new WholesalePrice(lineItem.getQuantity(), Double.valueOf(lineItem.getPrice())));
        }
        Double weight = productVariant.getWeight();
        Boolean shippingRequired = productVariant.realmGet$isShippingRequired();
        long orderInList = productVariant.getOrderInList();
        RealmList<StoredProductAttribute> attributes = productVariant.getAttributes();
        String str = ProductAttribute.upcAttributeName;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        Iterator<StoredProductAttribute> it3 = attributes.iterator();
        while (it3.hasNext()) {
            arrayList3.add(OrderHelper.toAttribute(it3.next()));
        }
        Double compareToPrice = productVariant.getCompareToPrice();
        String outOfStockVisibilityBehaviour = productVariant.getOutOfStockVisibilityBehaviour();
        // The visibility lookup runs only for a non-null behaviour name. Otherwise the field is
        // null.
        return new ProductVariation(combinationId, imageReference, sku, arrayList, quantity, warningLimit, unlimited, price, arrayList2, weight, shippingRequired, orderInList, arrayList3, compareToPrice, outOfStockVisibilityBehaviour != null ? VisibilityLookup.fromName(outOfStockVisibilityBehaviour) : null);
    }

    public static androidx.camera.core.impl.a1_2 buildCameraQuirks(CameraCharacteristicsWrapper characteristics) {
        ArrayList arrayList = new ArrayList();
        Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Hardware level 2 is CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. A
        // missing level adds no legacy quirk.
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            arrayList.add(new LegacyHardwareQuirk(characteristics));
        }
        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        HashSet set = DeviceHardwareLevelQuirk.deviceNames;
        int level = ((Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)).intValue();
        // Casing uses Locale.US so the name and brand comparisons do not depend on the device's
        // default locale.
        if (DeviceHardwareLevelQuirk.deviceNames.contains(Build.DEVICE.toLowerCase(Locale.US)) && DeviceHardwareLevelQuirk.hardwareLevels.contains(Integer.valueOf(level))) {
            arrayList.add(new DeviceHardwareLevelQuirk());
        }
        List<String> list = SamsungBackCameraQuirk.models;
        boolean z2 = false;
        // LENS_FACING 1 is CameraCharacteristics.LENS_FACING_BACK, so this quirk applies only to
        // back cameras.
        if ("SAMSUNG".equals(Build.BRAND.toUpperCase(Locale.US)) && SamsungBackCameraQuirk.models.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            z2 = true;
        }
        if (z2) {
            arrayList.add(new SamsungBackCameraQuirk());
        }
        boolean z3 = false;
        // The prefix test matches any model whose name starts with SM-N920, whatever follows it.
        if ("SAMSUNG".equals(Build.BRAND.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-N920") && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            z3 = true;
        }
        if (z3) {
            arrayList.add(new SamsungN920BackCameraQuirk());
        }
        // Quirks are collected in a fixed order: legacy, device hardware level, Samsung back
        // camera, then SM-N920 back camera.
        return new androidx.camera.core.impl.a1_2(arrayList);
    }

    /**
     * The view's own tag wins over any ancestor's. The walk stops at the first parent that is not
     * a View and returns null if no owner was found by then.
     */
    public static LifecycleOwner findViewLifecycleOwner(View view) {
        LifecycleOwner owner = (LifecycleOwner) view.getTag(ViewTreeIds.view_tree_lifecycle_owner);
        if (owner != null) {
            return owner;
        }
        ViewParent parent = view.getParent();
        // The nearest ancestor carrying an owner is used. Owners set higher up the tree are never
        // read once one is found.
        while (owner == null && (parent instanceof View)) {
            View view2 = (View) parent;
            owner = (LifecycleOwner) view2.getTag(ViewTreeIds.view_tree_lifecycle_owner);
            parent = view2.getParent();
        }
        return owner;
    }

    /**
     * A null uri gives false. Scheme and authority must equal "content" and "media" exactly, with
     * case respected.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final <T> T selectByFraction(float f, T t, T t2) {
        // The threshold is strict: f of exactly 0.5 returns t2. So does NaN, because every
        // comparison with NaN is false.
        return f < 0.5f ? t : t2;
    }

    /**
     * If either size is unspecified, no blending is done. The result is j when f is below 0.5 and
     * j2 otherwise.
     */
    public static final long lerpColor(long j, float f, long j2) {
        boolean z = false;
        if (TextSizes.isUnspecified(j) || TextSizes.isUnspecified(j2)) {
            return ((TextSize) selectByFraction(f, new TextSize(j), new TextSize(j2))).packedValue;
        }
        if (!TextSizes.isUnspecified(j) && !TextSizes.isUnspecified(j2)) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        // Both sizes must have the same type, or an IllegalArgumentException naming both types is
        // thrown.
        if (!TextSizeType.isSame(TextSize.typeOf(j), TextSize.typeOf(j2))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + TextSizeType.describe(TextSize.typeOf(j)) + " and " + TextSizeType.describe(TextSize.typeOf(j2))).toString());
        }
        // The mask keeps bits 32 to 39 of j and clears its low 32 bits before pack combines them
        // with the blended value.
        return TextSizes.pack(0xff00000000L & j, androidx.biometric.i0_2.s(TextSize.valueOf(j), TextSize.valueOf(j2), f));
    }

    /**
     * Every non-null value must be a String, or the cast throws ClassCastException. Null values
     * become "". Entries keep the input map's iteration order.
     */
    public static final LinkedHashMap<String, String> toStringMap(Map map) {
        // The capacity is sized from the entry count so filling the map does not trigger a resize.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            linkedHashMap.put(key, value == null ? "" : (String) value);
        }
        return linkedHashMap;
    }

    /**
     * Only the direct cause of e is examined. A RetrofitError wrapped more deeply is treated the
     * same as no RetrofitError.
     */
    public static final LoginError toAuthError(boolean isGoogleLogin, Exception e) {
        RetrofitError retrofitError;
        Throwable cause = e.getCause();
        if (cause instanceof RetrofitError) {
            retrofitError = (RetrofitError) cause;
        } else {
            retrofitError = null;
        }
        // An HTTP 404 maps to GOOGLE_ACCOUNT_NOT_FOUND only for Google login. Other logins send a
        // 404 through the generic mapping below.
        if (isGoogleLogin) {
            boolean z = false;
            if (retrofitError != null) {
                z = retrofitError.getStatusCode() == 404;
            }
            if (z) {
                return new LoginError(ErrorCode.GOOGLE_ACCOUNT_NOT_FOUND, e);
            }
        }
        ErrorResponse errorResponse = null;
        if (retrofitError != null) {
            errorResponse = ErrorResponses.fromRetrofitError(retrofitError);
        }
        // A cause that is not a RetrofitError, or one that yields no error response, is reported
        // as NO_INTERNET_CONNECTION.
        if (errorResponse == null) {
            errorResponse = new ErrorResponse(ErrorCode.NO_INTERNET_CONNECTION, null);
        }
        ErrorCode errorCode = errorResponse.getErrorCode();
        // A response that carries no error code still produces a LoginError, with UNDEFINED. The
        // original exception is always kept.
        if (errorCode == null) {
            errorCode = ErrorCode.UNDEFINED;
        }
        return new LoginError(errorCode, e);
    }

    /**
     * A null map gives an empty map. Entries with null keys are dropped, and null values become ""
     * through toStringMap. Example: {"en": "Shoes", null: "x", "fr": null} becomes {"en": "Shoes",
     * "fr": ""}.
     */
    public static final Map<String, String> copyNonNullEntries(Map map) {
        Pair pair;
        if (map != null) {
            ArrayList arrayList = new ArrayList();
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
                    arrayList.add(pair);
                }
            }
            Map map2 = MapsKt.toMap(arrayList);
            if (map2 != null) {
                return toStringMap(map2);
            }
        }
        return MapsKt.emptyMap();
    }

    /**
     * Exactly one of setResult or setException is called, chosen by status.isSuccess(). On failure
     * obj is ignored.
     */
    public static void resolveTaskResult(Status status, Object obj, TaskResultSource resultSource) {
        if (status.isSuccess()) {
            resultSource.setResult(obj);
            return;
        }
        resultSource.setException(AwaitAllHelper.fromStatus(status));
    }

    // Returns the value whose zero-based position equals i, or 1 when none does.
    public static int toExifOrientation(int i) {
        // Positions 0 to 5 map to 1 to 6. Example: i = 3 gives 4, while i = 7 or i = -1 gives 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = values[i2];
            if (i3 != 0) {
                if (i3 - 1 == i) {
                    return i3;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    // Iterates over the smaller side when the other collection is a larger set.
    public static boolean removeAllFrom(Set set, Collection collection) {
        // Calling getClass here makes a null collection fail at once with a NullPointerException,
        // before set is touched.
        collection.getClass();
        if (collection instanceof app.util3.CountingCollection) {
            collection = ((app.util3.CountingCollection) collection).elementSet();
        }
        // When collection is a Set larger than set, the loop runs over set and removes through its
        // iterator, so the cost follows the smaller side. Otherwise each element of collection is
        // removed in turn.
        if ((collection instanceof Set) && collection.size() > set.size()) {
            boolean z = false;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        boolean z2 = false;
        for (Object obj : collection) {
            // A duplicate in a non-set collection finds nothing left to remove, but the result
            // stays true once any removal has happened. An empty collection returns false.
            z2 |= set.remove(obj);
        }
        return z2;
    }

    @Override
    public Object getDefaultConfig() {
        List list = ConfigDefaults.entries;
        return com.google.android.gms.internal.measurement.fa_2.c.zza().D();
    }

    /**
     * Each class is registered with its encoder's INSTANCE. A class not listed here gets no
     * encoder from this method.
     */
    public void registerEncoders(EncoderRegistry registry) {
        registry.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.registerEncoder(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.registerEncoder(BirchRecord.class, HandlerThreeA.INSTANCE);
        registry.registerEncoder(CedarRecord.class, HandlerThreeC.INSTANCE);
        registry.registerEncoder(CypressRecord.class, HandlerThreeB.INSTANCE);
        registry.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.registerEncoder(FirRecord.class, HandlerTwoB.INSTANCE);
        registry.registerEncoder(HazelRecord.class, HandlerTwoA.INSTANCE);
        registry.registerEncoder(HemlockRecord.class, HemlockRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderN9.class, EmptyHolderN9Encoder.INSTANCE);
        registry.registerEncoder(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        registry.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.registerEncoder(LarchRecord.class, LarchRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderNa.class, EmptyHolderNaEncoder.INSTANCE);
        registry.registerEncoder(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        registry.registerEncoder(LindenRecord.class, ChannelBinder33.INSTANCE);
        registry.registerEncoder(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
        registry.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.registerEncoder(ValueKeyNine.class, ValueKeyNineEncoder.INSTANCE);
        registry.registerEncoder(MyrtleRecord.class, MyrtleRecordEncoder.INSTANCE);
        registry.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.registerEncoder(ValueKeyMa.class, ValueKeyMaEncoder.INSTANCE);
        registry.registerEncoder(OliveRecord.class, OliveRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderN8.class, EmptyHolderN8Encoder.INSTANCE);
        registry.registerEncoder(PalmRecord.class, HandlerFourB.INSTANCE);
        registry.registerEncoder(PineRecord.class, HandlerFourA.INSTANCE);
        registry.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.registerEncoder(RedwoodRecord.class, RedwoodRecordEncoder.INSTANCE);
        registry.registerEncoder(RowanRecord.class, RowanRecordEncoder.INSTANCE);
        registry.registerEncoder(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
        registry.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.registerEncoder(SycamoreRecord.class, ChannelBinder3.INSTANCE);
        registry.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.registerEncoder(WillowRecord.class, WillowRecordEncoder.INSTANCE);
        registry.registerEncoder(YewRecord.class, YewRecordEncoder.INSTANCE);
        registry.registerEncoder(AcaciaRecord.class, AcaciaRecordEncoder.INSTANCE);
        registry.registerEncoder(BaobabRecord.class, BaobabRecordEncoder.INSTANCE);
        registry.registerEncoder(BeechRecord.class, BeechRecordEncoder.INSTANCE);
        registry.registerEncoder(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        registry.registerEncoder(EbonyRecord.class, EbonyRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker28.class, Marker28Encoder.INSTANCE);
        registry.registerEncoder(Marker18.class, Marker18Encoder.INSTANCE);
        registry.registerEncoder(Marker39.class, ChannelBinder4.INSTANCE);
        registry.registerEncoder(EmptyHolderM9.class, EmptyHolderM9Encoder.INSTANCE);
        registry.registerEncoder(EucalyptusRecord.class, EucalyptusRecordEncoder.INSTANCE);
        registry.registerEncoder(FigRecord.class, FigRecordEncoder.INSTANCE);
        registry.registerEncoder(GinkgoRecord.class, ChannelBinder32.INSTANCE);
        registry.registerEncoder(HawthornRecord.class, ChannelBinder22.INSTANCE);
        registry.registerEncoder(HollyRecord.class, HollyRecordEncoder.INSTANCE);
        registry.registerEncoder(IronwoodRecord.class, IronwoodRecordEncoder.INSTANCE);
        registry.registerEncoder(JacarandaRecord.class, JacarandaRecordEncoder.INSTANCE);
        registry.registerEncoder(KapokRecord.class, KapokRecordEncoder.INSTANCE);
        registry.registerEncoder(LilacRecord.class, LilacRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderL6.class, EmptyHolderL6Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderM6.class, EmptyHolderM6Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderN6.class, EmptyHolderN6Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderM0.class, EmptyHolderM0Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderO0.class, EmptyHolderO0Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderN0.class, EmptyHolderN0Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderM7.class, EmptyHolderM7Encoder.INSTANCE);
        registry.registerEncoder(Marker16.class, Marker16Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderN.class, EmptyHolderNEncoder.INSTANCE);
        registry.registerEncoder(ValueKeyM.class, ValueKeyMEncoder.INSTANCE);
        registry.registerEncoder(MahoganyRecord.class, MahoganyRecordEncoder.INSTANCE);
        registry.registerEncoder(MangoRecord.class, MangoRecordEncoder.INSTANCE);
        registry.registerEncoder(MulberryRecord.class, MulberryRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker20.class, Marker20Encoder.INSTANCE);
        registry.registerEncoder(KeyPair0.class, KeyPair0Encoder.INSTANCE);
        registry.registerEncoder(NutmegRecord.class, NutmegRecordEncoder.INSTANCE);
        registry.registerEncoder(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
        registry.registerEncoder(PeachRecord.class, PeachRecordEncoder.INSTANCE);
        registry.registerEncoder(PearRecord.class, PearRecordEncoder.INSTANCE);
        registry.registerEncoder(PlumRecord.class, PlumRecordEncoder.INSTANCE);
        registry.registerEncoder(QuinceRecord.class, QuinceRecordEncoder.INSTANCE);
        registry.registerEncoder(SandalwoodRecord.class, HandlerOneC.INSTANCE);
        registry.registerEncoder(SassafrasRecord.class, SassafrasRecordEncoder.INSTANCE);
        registry.registerEncoder(TeakRecord.class, TeakRecordEncoder.INSTANCE);
        registry.registerEncoder(TupeloRecord.class, TupeloRecordEncoder.INSTANCE);
        registry.registerEncoder(ElderRecord.class, HandlerOneA.INSTANCE);
        registry.registerEncoder(BanyanRecord.class, HandlerOneB.INSTANCE);
        registry.registerEncoder(CherryRecord.class, HandlerFiveB.INSTANCE);
        registry.registerEncoder(AppleRecord.class, AppleRecordEncoder.INSTANCE);
        registry.registerEncoder(ApricotRecord.class, ApricotRecordEncoder.INSTANCE);
        registry.registerEncoder(AlmondRecord.class, AlmondRecordEncoder.INSTANCE);
        registry.registerEncoder(BalsaRecord.class, BalsaRecordEncoder.INSTANCE);
        registry.registerEncoder(BambooRecord.class, HandlerFiveA.INSTANCE);
        registry.registerEncoder(BoxwoodRecord.class, BoxwoodRecordEncoder.INSTANCE);
        registry.registerEncoder(BuckeyeRecord.class, HandlerFiveC.INSTANCE);
        registry.registerEncoder(CatalpaRecord.class, CatalpaRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderLa.class, EmptyHolderLaEncoder.INSTANCE);
        registry.registerEncoder(CocoaRecord.class, CocoaRecordEncoder.INSTANCE);
        registry.registerEncoder(CoffeeRecord.class, CoffeeRecordEncoder.INSTANCE);
        registry.registerEncoder(CorkRecord.class, CorkRecordEncoder.INSTANCE);
        registry.registerEncoder(RecordSeven.class, RecordSevenEncoder.INSTANCE);
        registry.registerEncoder(DogwoodRecord.class, DogwoodRecordEncoder.INSTANCE);
        registry.registerEncoder(DurianRecord.class, ChannelBinder11.INSTANCE);
        registry.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
        registry.registerEncoder(GumRecord.class, GumRecordEncoder.INSTANCE);
        registry.registerEncoder(HornbeamRecord.class, ChannelBinder12.INSTANCE);
        registry.registerEncoder(Marker37.class, Marker37Encoder.INSTANCE);
        registry.registerEncoder(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker26.class, Marker26Encoder.INSTANCE);
        registry.registerEncoder(KauriRecord.class, KauriRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker38.class, Marker38Encoder.INSTANCE);
        registry.registerEncoder(Marker27.class, Marker27Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderL.class, EmptyHolderLEncoder.INSTANCE);
        registry.registerEncoder(Marker29.class, ChannelBinder5.INSTANCE);
        registry.registerEncoder(LemonRecord.class, ChannelBinder25.INSTANCE);
        registry.registerEncoder(Marker40.class, ChannelBinder15.INSTANCE);
        registry.registerEncoder(LimeRecord.class, LimeRecordEncoder.INSTANCE);
        registry.registerEncoder(LocustRecord.class, LocustRecordEncoder.INSTANCE);
        registry.registerEncoder(MedlarRecord.class, MedlarRecordEncoder.INSTANCE);
        registry.registerEncoder(MimosaRecord.class, MimosaRecordEncoder.INSTANCE);
        registry.registerEncoder(NeemRecord.class, ChannelBinder34.INSTANCE);
        registry.registerEncoder(OrangeRecord.class, OrangeRecordEncoder.INSTANCE);
        registry.registerEncoder(PapayaRecord.class, PapayaRecordEncoder.INSTANCE);
        registry.registerEncoder(PecanRecord.class, ChannelBinder21.INSTANCE);
        registry.registerEncoder(PersimmonRecord.class, ChannelBinder31.INSTANCE);
        registry.registerEncoder(PistachioRecord.class, PistachioRecordEncoder.INSTANCE);
        registry.registerEncoder(RosewoodRecord.class, RosewoodRecordEncoder.INSTANCE);
        registry.registerEncoder(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
        registry.registerEncoder(SumacRecord.class, SumacRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker41.class, Marker41Encoder.INSTANCE);
        registry.registerEncoder(KeyPair30.class, KeyPair30Encoder.INSTANCE);
        registry.registerEncoder(TamarindRecord.class, TamarindRecordEncoder.INSTANCE);
        registry.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        registry.registerEncoder(KeyPair8.class, KeyPair8Encoder.INSTANCE);
        registry.registerEncoder(Marker19.class, Marker19Encoder.INSTANCE);
        registry.registerEncoder(WattleRecord.class, WattleRecordEncoder.INSTANCE);
        registry.registerEncoder(Marker9.class, Marker9Encoder.INSTANCE);
        registry.registerEncoder(WisteriaRecord.class, WisteriaRecordEncoder.INSTANCE);
        registry.registerEncoder(YuccaRecord.class, YuccaRecordEncoder.INSTANCE);
        registry.registerEncoder(ZelkovaRecord.class, ZelkovaRecordEncoder.INSTANCE);
        registry.registerEncoder(ArbutusRecord.class, ArbutusRecordEncoder.INSTANCE);
        registry.registerEncoder(BlackthornRecord.class, BlackthornRecordEncoder.INSTANCE);
        registry.registerEncoder(CamphorRecord.class, CamphorRecordEncoder.INSTANCE);
        registry.registerEncoder(DamsonRecord.class, DamsonRecordEncoder.INSTANCE);
        registry.registerEncoder(EmptyHolderM8.class, EmptyHolderM8Encoder.INSTANCE);
        registry.registerEncoder(EmptyHolderL8.class, EmptyHolderL8Encoder.INSTANCE);
        registry.registerEncoder(HackberryRecord.class, HackberryRecordEncoder.INSTANCE);
        registry.registerEncoder(KumquatRecord.class, KumquatRecordEncoder.INSTANCE);
    }
}
