/*
 * Stores ProductVariant data in rows of the Realm table named ProductCombinationRealmEntity. It
 * declares the table's 19 columns and sends each property getter and setter to the bound row
 * through proxyState and the column keys held in a_2. Scalar setters either write straight to the
 * table while the proxy is still being built, or check the Realm and write through the row once it
 * is built. List properties are wrapped lazily in cached RealmList views. The static helpers move
 * data in and out of the Realm, and each one passes an identity cache through nested calls so
 * shared or cyclic children are handled once.
 */
package io.realm;

import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;
import app.model.ProductVariant;
import androidx.camera.core.impl.x_2;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every accessor dereferences proxyState and columnInfo without a null test, so an instance is
 * usable only after realm$injectObjectContext has filled both.
 */
public final class v6_2 extends ProductVariant implements RealmObjectProxy {
  /**
   * Built once in the static block and never reassigned. It lists the columns in the same order
   * and under the same names that the a_2 constructor resolves.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  /**
   * Holds the Realm, the row, the acceptDefaultValue flag and the excluded field names for this
   * proxy. It stays null until realm$injectObjectContext runs, and that method uses the null as
   * its not-yet-injected test.
   */
  public ProxyState<ProductVariant> proxyState;

  /**
   * Column keys for this table, taken from the thread context at injection. Every read and write
   * passes one of its fields to the row or table, so a wrong a_2 would make all accessors use the
   * wrong columns.
   */
  public a_2 columnInfo;

  /**
   * Lazily created view over the attributes link column. Once it is built, realmGet$attributes
   * returns this same instance on every later call.
   */
  public RealmList<ProductAttribute> attributesList;

  /**
   * Cached view over the options link column, filled on the first realmGet$options call and reused
   * after that.
   */
  public RealmList<NamedValue> optionsList;

  /**
   * Cached view over the wholesalePrices link column. It is created at most once per proxy, by
   * realmGet$wholesalePrices.
   */
  public RealmList<LineItem> wholesalePricesList;

  static {
    // Declares the persisted shape of the table, with the number 19 matching the properties listed
    // below. The a_2 constructor looks up columns by these same property names, so a renamed
    // property must change in both places.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductCombinationRealmEntity", 19);
    // The trailing flag is true only here and for orderInList. Those are the two integer columns
    // whose accessors use a primitive long and never test for null, while the other scalar columns
    // are read through isNull checks.
    builder.c("combinationId", RealmFieldType.INTEGER, false, false, true);
    builder.c("smallThumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.c("thumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.c("hdThumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.c("imageUrl", RealmFieldType.STRING, false, false, false);
    builder.c("originalImageUrl", RealmFieldType.STRING, false, false, false);
    builder.c("sku", RealmFieldType.STRING, false, false, false);
    // A list column names its element table by its persisted name,
    // ProductCombinationOptionRealmEntity here, while the Java code uses NamedValue as the element
    // type.
    builder.a("options", RealmFieldType.LIST, "ProductCombinationOptionRealmEntity");
    builder.c("quantity", RealmFieldType.INTEGER, false, false, false);
    builder.c("warningLimit", RealmFieldType.INTEGER, false, false, false);
    builder.c("unlimited", RealmFieldType.BOOLEAN, false, false, false);
    builder.c("price", RealmFieldType.DOUBLE, false, false, false);
    // Element table WholesalePriceRealmEntity, which the Java code handles as LineItem elements.
    builder.a("wholesalePrices", RealmFieldType.LIST, "WholesalePriceRealmEntity");
    builder.c("weight", RealmFieldType.DOUBLE, false, false, false);
    builder.c("isShippingRequired", RealmFieldType.BOOLEAN, false, false, false);
    builder.c("orderInList", RealmFieldType.INTEGER, false, false, true);
    builder.c("compareToPrice", RealmFieldType.DOUBLE, false, false, false);
    // Element table ProductAttributeRealmEntity, which the Java code handles as ProductAttribute
    // elements.
    builder.a("attributes", RealmFieldType.LIST, "ProductAttributeRealmEntity");
    builder.c("outOfStockVisibilityBehaviour", RealmFieldType.STRING, false, false, false);
    // Stored once at class load; nothing in this class changes the schema info afterwards.
    schemaInfo = builder.e();
  }

  /**
   * Maps each of the 19 properties to the column key that the accessors, copy and the insert
   * helpers pass to row and table calls.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long combinationIdIndex;

    public long smallThumbnailUrlIndex;

    public long thumbnailUrlIndex;

    public long hdThumbnailUrlIndex;

    public long imageUrlIndex;

    public long originalImageUrlIndex;

    public long skuIndex;

    public long optionsIndex;

    public long quantityIndex;

    public long warningLimitIndex;

    public long unlimitedIndex;

    public long priceIndex;

    public long wholesalePricesIndex;

    public long weightIndex;

    public long isShippingRequiredIndex;

    public long orderInListIndex;

    public long compareToPriceIndex;

    public long attributesIndex;

    public long outOfStockVisibilityBehaviourIndex;

    /**
     * Resolves every column key from the schema entry named ProductCombinationRealmEntity. Each
     * property name is passed twice, and the two names are identical for all 19 properties here.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      // The 19 matches the number of index fields below and the property count declared in the
      // static schema block.
      super(19, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductCombinationRealmEntity");
      this.combinationIdIndex = a("combinationId", "combinationId", objectSchemaInfo);
      this.smallThumbnailUrlIndex = a("smallThumbnailUrl", "smallThumbnailUrl", objectSchemaInfo);
      this.thumbnailUrlIndex = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.hdThumbnailUrlIndex = a("hdThumbnailUrl", "hdThumbnailUrl", objectSchemaInfo);
      this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
      this.originalImageUrlIndex = a("originalImageUrl", "originalImageUrl", objectSchemaInfo);
      this.skuIndex = a("sku", "sku", objectSchemaInfo);
      this.optionsIndex = a("options", "options", objectSchemaInfo);
      this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
      this.warningLimitIndex = a("warningLimit", "warningLimit", objectSchemaInfo);
      this.unlimitedIndex = a("unlimited", "unlimited", objectSchemaInfo);
      this.priceIndex = a("price", "price", objectSchemaInfo);
      this.wholesalePricesIndex = a("wholesalePrices", "wholesalePrices", objectSchemaInfo);
      this.weightIndex = a("weight", "weight", objectSchemaInfo);
      this.isShippingRequiredIndex = a("isShippingRequired", "isShippingRequired", objectSchemaInfo);
      this.orderInListIndex = a("orderInList", "orderInList", objectSchemaInfo);
      this.compareToPriceIndex = a("compareToPrice", "compareToPrice", objectSchemaInfo);
      this.attributesIndex = a("attributes", "attributes", objectSchemaInfo);
      this.outOfStockVisibilityBehaviourIndex = a("outOfStockVisibilityBehaviour", "outOfStockVisibilityBehaviour", objectSchemaInfo);
    }

    /**
     * Overwrites every column key of dst with the one from src, so afterwards dst addresses the
     * same columns as src. Both arguments must be a_2 instances, because the casts below throw
     * ClassCastException otherwise.
     */
    @Override
    public final void b(io.realm.internal.ColumnInfo src,
        io.realm.internal.ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      // Any index field added to a_2 must also be copied in this list, or dst keeps its old key
      // for that column.
      dstInfo.combinationIdIndex = srcInfo.combinationIdIndex;
      dstInfo.smallThumbnailUrlIndex = srcInfo.smallThumbnailUrlIndex;
      dstInfo.thumbnailUrlIndex = srcInfo.thumbnailUrlIndex;
      dstInfo.hdThumbnailUrlIndex = srcInfo.hdThumbnailUrlIndex;
      dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
      dstInfo.originalImageUrlIndex = srcInfo.originalImageUrlIndex;
      dstInfo.skuIndex = srcInfo.skuIndex;
      dstInfo.optionsIndex = srcInfo.optionsIndex;
      dstInfo.quantityIndex = srcInfo.quantityIndex;
      dstInfo.warningLimitIndex = srcInfo.warningLimitIndex;
      dstInfo.unlimitedIndex = srcInfo.unlimitedIndex;
      dstInfo.priceIndex = srcInfo.priceIndex;
      dstInfo.wholesalePricesIndex = srcInfo.wholesalePricesIndex;
      dstInfo.weightIndex = srcInfo.weightIndex;
      dstInfo.isShippingRequiredIndex = srcInfo.isShippingRequiredIndex;
      dstInfo.orderInListIndex = srcInfo.orderInListIndex;
      dstInfo.compareToPriceIndex = srcInfo.compareToPriceIndex;
      dstInfo.attributesIndex = srcInfo.attributesIndex;
      dstInfo.outOfStockVisibilityBehaviourIndex = srcInfo.outOfStockVisibilityBehaviourIndex;
    }
  }

  /**
   * Ends the construction window, so later setter calls take the managed path instead of the
   * under-construction path. proxyState must already be non-null when this body runs, since it is
   * dereferenced here.
   */
  public v6_2() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields stored
   * in the current thread's object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so repeated calls keep the first binding rather than switching
    // to whatever the thread context holds later.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local. copy sets it just before constructing a proxy and clears it
    // right after, so a call outside such a window reads whatever this thread last stored.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to carry this table's a_2, not the column info of another
    // model.
    columnInfo = (a_2) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Lets the static helpers and other proxies reach this object's Realm and row, as the list
   * setters do with each linked element.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Checks the Realm's validity before every read, so reading after the Realm is closed or invalid
   * fails here instead of touching the row. The value is read as a primitive and is never reported
   * as null.
   */
  @Override
  @SuppressWarnings("cast")
  public long getCombinationId3() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.combinationIdIndex);
  }

  /**
   * Has two write paths. During construction it writes by object key on the row's table and skips
   * the validity check; afterwards it validates the Realm and writes through the row.
   */
  @Override
  public void setCombinationId3(long value) {
    // The constructor closes this window by calling setConstructionFinished, so only setter calls
    // made before that point take this branch.
    if (proxyState.isUnderConstruction()) {
      // When the context was set with acceptDefaultValue false, as copy does, a value set during
      // construction is dropped here and never reaches the row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Passes the column key, the row's object key and the value, writing on the table rather
      // than through the Row object.
      row.getTable().I(columnInfo.combinationIdIndex, row.getObjectKey(), value);
      return;
    }

    // Outside construction the Realm must be valid before the write, matching the check in the
    // getter.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.combinationIdIndex, value);
  }

  /**
   * Reads the string through the row after the validity check, with no separate isNull test,
   * unlike the boxed numeric getters further down.
   */
  @Override
  @SuppressWarnings("cast")
  public String getSmallThumbnailUrl3() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.smallThumbnailUrlIndex);
  }

  /**
   * Null takes its own path in both modes, J during construction and setNull afterwards, so the
   * string writers K and setString are only reached with a non-null value.
   */
  @Override
  public void setSmallThumbnailUrl3(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.smallThumbnailUrlIndex, row.getObjectKey());
        return;
      }
      // Note the argument order: K takes the value first, while I, E and G take it last.
      row.getTable().K(value, columnInfo.smallThumbnailUrlIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.smallThumbnailUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.smallThumbnailUrlIndex, value);
  }

  /**
   * Same pattern as getSmallThumbnailUrl3: validate, then read the thumbnailUrl column through the
   * row.
   */
  @Override
  @SuppressWarnings("cast")
  public String getThumbnailUrl2() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlIndex);
  }

  /**
   * Same two-mode pattern as setSmallThumbnailUrl3, and only the column key differs. Setting null
   * clears the column through J or setNull instead of storing a string.
   */
  @Override
  public void setThumbnailUrl2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.thumbnailUrlIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.thumbnailUrlIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbnailUrlIndex, value);
  }

  /**
   * Reads the hdThumbnailUrl column after the Realm validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String getHdThumbnailUrl2() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.hdThumbnailUrlIndex);
  }

  /**
   * Two-mode string setter for hdThumbnailUrl. During construction it does nothing unless
   * acceptDefaultValue is true.
   */
  @Override
  public void setHdThumbnailUrl2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.hdThumbnailUrlIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.hdThumbnailUrlIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hdThumbnailUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.hdThumbnailUrlIndex, value);
  }

  /**
   * Reads the imageUrl column through the row after validating the Realm.
   */
  @Override
  @SuppressWarnings("cast")
  public String getImageUrl3() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
  }

  /**
   * String setter for imageUrl with the same branch order: construction check, default-value
   * check, then null before non-null.
   */
  @Override
  public void setImageUrl3(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.imageUrlIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.imageUrlIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
  }

  /**
   * Reads the originalImageUrl column after the validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String getOriginalImageUrl2() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.originalImageUrlIndex);
  }

  /**
   * Two-mode string setter for originalImageUrl. A null value clears the column in both modes.
   */
  @Override
  public void setOriginalImageUrl2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.originalImageUrlIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.originalImageUrlIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.originalImageUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.originalImageUrlIndex, value);
  }

  /**
   * The sku accessors use realmGet$ and realmSet$ names but follow the same validated row read as
   * the other string getters.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$sku() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.skuIndex);
  }

  /**
   * String setter for sku. During construction it writes by object key, and afterwards through the
   * row after the validity check.
   */
  @Override
  public void realmSet$sku(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.skuIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.skuIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.skuIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.skuIndex, value);
  }

  /**
   * Builds the RealmList once from the row's link list for the options column and caches it in
   * optionsList. Callers holding an earlier result and callers of a later get share one object.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<NamedValue> realmGet$options() {
    // Validity is checked even when the cached list is returned, so a closed Realm fails here on
    // every call.
    proxyState.getRealm$realm().checkIfValid();
    if (optionsList != null) {
      return optionsList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsIndex);
    optionsList = new RealmList<NamedValue>(NamedValue.class, osList, proxyState.getRealm$realm());
    return optionsList;
  }

  /**
   * Replaces the contents of the options link column with the elements of value. During
   * construction it first honours acceptDefaultValue and the exclude list, and rebuilds an
   * unmanaged list so that its elements are managed.
   */
  @Override
  public void realmSet$options(RealmList<NamedValue> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Only the list setters consult the excluded field names. A list named there keeps its row
      // contents when it is set during construction.
      if (proxyState.getExcludeFields$realm().contains("options")) {
        return;
      }
      // A managed list is used as given. An unmanaged list is rebuilt so that each non-null
      // element is managed, since the proxy cast in the loops below fails for an unmanaged
      // element.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<NamedValue> original = value;
        value = new RealmList<NamedValue>();
        for (NamedValue item : original) {
          // Null items and already managed items pass through unchanged. Only unmanaged items go
          // through copyToRealm, which adds them to this Realm and returns managed copies.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both modes reach this point, and after construction it is the only path. So a setter call on
    // a built proxy never copies unmanaged elements and instead leaves each element to
    // checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsIndex);
    // A null value counts as zero elements. If value is null and osList.Y() also gives 0, the
    // first branch makes no iterations; if osList.Y() gives 2, the else branch calls osList.K()
    // and then returns.
    int objects = (value == null) ? 0 : value.size();
    // The branch depends on whether the new size equals osList.Y(). In the first branch each
    // position is passed to t2_2.a in turn; in the other, osList.K() runs first and then each
    // element is passed to s2_2.b.
    if (objects == osList.Y()) {
      for (int i = 0; i < objects; ) {
        NamedValue linkedObject = value.get(i);
        // Each element goes through checkValidObject before its row is read through the
        // RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        // The for header has no increment, so the loop counter advances only through the value
        // returned here. The helper gets the element's row, the list and the current position.
        i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1);
      }
    } else {
      osList.K();
      if (value == null) {
        return;
      }
      // Reached only with a non-null value. It walks the elements from position 0, and again the
      // counter moves only by the value s2_2.b returns.
      for (int i = 0; i < objects; ) {
        NamedValue linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, 1);
      }
    }
  }

  /**
   * Tests isNull first, so an empty column comes back as null rather than as a primitive number.
   * The boxed Long lets callers tell a missing quantity from zero.
   */
  @Override
  @SuppressWarnings("cast")
  public Long realmGet$quantity() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) {
      return (Long) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }
    return null;
  }

  @Override
  public void setQuantity3(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.quantityIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(columnInfo.quantityIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
  }

  /**
   * Boxed read of warningLimit: null when the column is null, otherwise the stored long.
   */
  @Override
  @SuppressWarnings("cast")
  public Long realmGet$warningLimit() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.warningLimitIndex)) {
      return (Long) proxyState.getRow$realm().getLong(columnInfo.warningLimitIndex);
    }
    return null;
  }

  @Override
  public void realmSet$warningLimit(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.warningLimitIndex, row.getObjectKey());
        return;
      }
      row.getTable().I(columnInfo.warningLimitIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.warningLimitIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.warningLimitIndex, value);
  }

  /**
   * Three possible results: null when the column is null, otherwise the stored true or false.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$unlimited() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.unlimitedIndex)) {
      return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.unlimitedIndex);
    }
    return null;
  }

  /**
   * Boolean writes use E during construction and setBoolean afterwards, and null takes the J or
   * setNull path first.
   */
  @Override
  public void setUnlimited2(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.unlimitedIndex, row.getObjectKey());
        return;
      }
      row.getTable().E(columnInfo.unlimitedIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unlimitedIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.unlimitedIndex, value);
  }

  /**
   * Boxed double read. The isNull test keeps an empty price distinct from 0.0.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$price() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
      return (Double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }
    return null;
  }

  /**
   * Double writes use G during construction and setDouble afterwards, and null clears the column
   * in both modes.
   */
  @Override
  public void setPrice4(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.priceIndex, row.getObjectKey());
        return;
      }
      row.getTable().G(columnInfo.priceIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.priceIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
  }

  /**
   * Lazily wraps the wholesalePrices link column in a RealmList of LineItem and caches it for
   * later calls.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<LineItem> realmGet$wholesalePrices() {
    proxyState.getRealm$realm().checkIfValid();
    if (wholesalePricesList != null) {
      return wholesalePricesList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wholesalePricesIndex);
    wholesalePricesList = new RealmList<LineItem>(LineItem.class, osList, proxyState.getRealm$realm());
    return wholesalePricesList;
  }

  /**
   * Same replacement logic as realmSet$options, applied to the wholesalePrices column. Its
   * exclude-list check uses the string wholesalePrices, which has to match the property name.
   */
  @Override
  public void realmSet$wholesalePrices(RealmList<LineItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("wholesalePrices")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<LineItem> original = value;
        value = new RealmList<LineItem>();
        for (LineItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wholesalePricesIndex);
    int objects = (value == null) ? 0 : value.size();
    // A new list of 3 items against osList.Y() of 3 takes this branch. A list of 2 against 3, or a
    // null list against a non-zero value, takes the else branch.
    if (objects == osList.Y()) {
      for (int i = 0; i < objects; ) {
        LineItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1);
      }
    } else {
      // Runs before the null test below, so a null value still reaches osList.K() when the sizes
      // differ.
      osList.K();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; ) {
        LineItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, 1);
      }
    }
  }

  /**
   * Nullable double read for weight, returning null when the column is null.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$weight() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
      return (Double) proxyState.getRow$realm().getDouble(columnInfo.weightIndex);
    }
    return null;
  }

  /**
   * Nullable double setter for weight, using G while under construction and setDouble once built.
   */
  @Override
  public void realmSet$weight(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.weightIndex, row.getObjectKey());
        return;
      }
      row.getTable().G(columnInfo.weightIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.weightIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.weightIndex, value);
  }

  /**
   * Nullable boolean read. It returns null, not false, when nothing is stored.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isShippingRequired() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.isShippingRequiredIndex)) {
      return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isShippingRequiredIndex);
    }
    return null;
  }

  /**
   * Nullable boolean setter for isShippingRequired, following the same two-mode pattern as
   * setUnlimited2.
   */
  @Override
  public void setIsShippingRequired(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.isShippingRequiredIndex, row.getObjectKey());
        return;
      }
      row.getTable().E(columnInfo.isShippingRequiredIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isShippingRequiredIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isShippingRequiredIndex, value);
  }

  /**
   * Like combinationId, a primitive column: the getter has no null test and the setter has no null
   * path.
   */
  @Override
  @SuppressWarnings("cast")
  public long getOrderInList2() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.orderInListIndex);
  }

  @Override
  public void setOrderInList2(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().I(columnInfo.orderInListIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.orderInListIndex, value);
  }

  /**
   * Boxed double read for compareToPrice. It returns null when the column is null.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$compareToPrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (!proxyState.getRow$realm().isNull(columnInfo.compareToPriceIndex)) {
      return (Double) proxyState.getRow$realm().getDouble(columnInfo.compareToPriceIndex);
    }
    return null;
  }

  /**
   * Nullable double setter for compareToPrice, with null cleared through J or setNull.
   */
  @Override
  public void realmSet$compareToPrice(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.compareToPriceIndex, row.getObjectKey());
        return;
      }
      row.getTable().G(columnInfo.compareToPriceIndex, row.getObjectKey(), value);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.compareToPriceIndex);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.compareToPriceIndex, value);
  }

  /**
   * Lazily wraps the attributes link column as a RealmList of ProductAttribute and reuses it
   * afterwards.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<ProductAttribute> realmGet$attributes() {
    proxyState.getRealm$realm().checkIfValid();
    if (attributesList != null) {
      return attributesList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
    attributesList = new RealmList<ProductAttribute>(ProductAttribute.class, osList, proxyState.getRealm$realm());
    return attributesList;
  }

  /**
   * Same list replacement as the other two list setters, for the attributes column, with the
   * exclude-list name attributes.
   */
  @Override
  public void realmSet$attributes(RealmList<ProductAttribute> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("attributes")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProductAttribute> original = value;
        value = new RealmList<ProductAttribute>();
        for (ProductAttribute item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
    int objects = (value == null) ? 0 : value.size();
    // Equal sizes keep the existing positions and pass each one to t2_2.a. Any other size,
    // including a null value against a non-empty list, goes through osList.K() first.
    if (objects == osList.Y()) {
      for (int i = 0; i < objects; ) {
        ProductAttribute linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = t2_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1);
      }
    } else {
      osList.K();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; ) {
        ProductAttribute linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        i = s2_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), osList, i, 1);
      }
    }
  }

  /**
   * Reads the last string column after the Realm validity check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$outOfStockVisibilityBehaviour() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.outOfStockVisibilityBehaviourIndex);
  }

  /**
   * Two-mode string setter for outOfStockVisibilityBehaviour. Null clears the column.
   */
  @Override
  public void realmSet$outOfStockVisibilityBehaviour(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().J(columnInfo.outOfStockVisibilityBehaviourIndex, row.getObjectKey());
        return;
      }
      row.getTable().K(value, columnInfo.outOfStockVisibilityBehaviourIndex, row.getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.outOfStockVisibilityBehaviourIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.outOfStockVisibilityBehaviourIndex, value);
  }

  /**
   * Builds an unmanaged ProductVariant holding the values of a managed one, copying list elements
   * one level deeper each time. The cache maps each managed source to its copy and the shallowest
   * depth at which it was reached.
   */
  public static ProductVariant createDetachedCopy(ProductVariant realmObject, int currentDepth,
                                                  HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // The cache is keyed by the managed source object and is shared with the element copy calls
    // below.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductVariant unmanagedObject;
    // On the first visit a fresh unmanaged object is registered before any field is copied, so a
    // cycle back to this source finds the same copy.
    if (cachedObject == null) {
      unmanagedObject = new ProductVariant();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: a source first copied at depth 3 and met again at depth 5 is returned as is,
      // since 5 >= 3. Met again at depth 1, the same object is refilled below and minDepth becomes
      // 1, so its lists are copied from the shallower start.
      if (currentDepth >= cachedObject.minDepth){
        return (ProductVariant) cachedObject.object;
      }
      unmanagedObject = (ProductVariant) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Scalars are copied by reading through the proxy's getters and writing through
    // ProductVariant's own setters on the unmanaged object.
    ProductVariant unmanagedCopy = unmanagedObject;
    ProductVariant realmSource = realmObject;
    unmanagedCopy.setCombinationId3(realmSource.getCombinationId3());
    unmanagedCopy.setSmallThumbnailUrl3(realmSource.getSmallThumbnailUrl3());
    unmanagedCopy.setThumbnailUrl2(realmSource.getThumbnailUrl2());
    unmanagedCopy.setHdThumbnailUrl2(realmSource.getHdThumbnailUrl2());
    unmanagedCopy.setImageUrl3(realmSource.getImageUrl3());
    unmanagedCopy.setOriginalImageUrl2(realmSource.getOriginalImageUrl2());
    unmanagedCopy.realmSet$sku(realmSource.realmGet$sku());

    // Deep copy of options
    if (currentDepth == Integer.MAX_VALUE) {
      // At depth Integer.MAX_VALUE the lists are set to null instead of copied, which ends the
      // recursion.
      unmanagedCopy.realmSet$options(null);
    } else {
      // The new unmanaged list is attached before it is filled. Each element is then copied one
      // level deeper with the same cache, so elements shared between lists map to one copy.
      RealmList<NamedValue> managedoptionsList = realmSource.realmGet$options();
      RealmList<NamedValue> unmanagedoptionsList = new RealmList<NamedValue>();
      unmanagedCopy.realmSet$options(unmanagedoptionsList);
      // Cannot overflow, because this branch runs only when currentDepth is below
      // Integer.MAX_VALUE.
      int nextDepth = currentDepth + 1;
      int size = managedoptionsList.size();
      for (int i = 0; i < size; i++) {
        NamedValue item = t6_2.createDetachedCopy(managedoptionsList.get(i), nextDepth, cache);
        unmanagedoptionsList.add(item);
      }
    }

    // Boxed values, including null, pass straight from the managed getters to the unmanaged
    // setters.
    unmanagedCopy.setQuantity3(realmSource.realmGet$quantity());
    unmanagedCopy.realmSet$warningLimit(realmSource.realmGet$warningLimit());
    unmanagedCopy.setUnlimited2(realmSource.realmGet$unlimited());
    unmanagedCopy.setPrice4(realmSource.realmGet$price());

    // Deep copy of wholesalePrices
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedCopy.realmSet$wholesalePrices(null);
    } else {
      // Same deep copy as options, for the wholesalePrices elements, using the shared cache and
      // depth plus one.
      RealmList<LineItem> managedwholesalePricesList = realmSource.realmGet$wholesalePrices();
      RealmList<LineItem> unmanagedwholesalePricesList = new RealmList<LineItem>();
      unmanagedCopy.realmSet$wholesalePrices(unmanagedwholesalePricesList);
      int nextDepth = currentDepth + 1;
      int size = managedwholesalePricesList.size();
      for (int i = 0; i < size; i++) {
        LineItem item = v7_2.createDetachedCopy(managedwholesalePricesList.get(i), nextDepth, cache);
        unmanagedwholesalePricesList.add(item);
      }
    }

    unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
    unmanagedCopy.setIsShippingRequired(realmSource.realmGet$isShippingRequired());
    // orderInList is copied as a primitive, like combinationId.
    unmanagedCopy.setOrderInList2(realmSource.getOrderInList2());
    unmanagedCopy.realmSet$compareToPrice(realmSource.realmGet$compareToPrice());

    // Deep copy of attributes
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedCopy.realmSet$attributes(null);
    } else {
      // Deep copy of attributes: a fresh unmanaged list is attached first and then filled element
      // by element at nextDepth.
      RealmList<ProductAttribute> managedattributesList = realmSource.realmGet$attributes();
      RealmList<ProductAttribute> unmanagedattributesList = new RealmList<ProductAttribute>();
      unmanagedCopy.realmSet$attributes(unmanagedattributesList);
      int nextDepth = currentDepth + 1;
      int size = managedattributesList.size();
      for (int i = 0; i < size; i++) {
        ProductAttribute item = r6_2.createDetachedCopy(managedattributesList.get(i), nextDepth, cache);
        unmanagedattributesList.add(item);
      }
    }

    unmanagedCopy.realmSet$outOfStockVisibilityBehaviour(realmSource.realmGet$outOfStockVisibilityBehaviour());
    // unmanagedObject and unmanagedCopy are the same object, so this returns the instance that was
    // filled above.
    return unmanagedObject;
  }

  /**
   * Returns a managed ProductVariant for newObject. An unfrozen proxy already in this Realm's path
   * is returned unchanged. Otherwise a new row is built from the scalar fields, a proxy is
   * constructed on it, and then each list is filled with managed copies of its elements.
   */
  @SuppressWarnings("cast")
  public static ProductVariant copy(Realm realm, a_2 columnInfo,
                        ProductVariant newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
                        Set<ImportFlag> flags) {
    // An unfrozen proxy with a Realm is checked first. One from another thread is refused, and one
    // from the same path is returned unchanged. A proxy of a different path on the same thread
    // falls through and is copied.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) newObject;
      if (existingRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Compares thread ids before paths, so an object bound to another thread is refused even
        // if it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // A source already copied earlier in this operation returns its managed copy, so shared
    // references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductVariant) cachedRealmObject;
    }

    ProductVariant realmObject;
    RealmObjectProxy cachedCopy = cache.get(newObject);
    if (cachedCopy != null) {
      realmObject = (ProductVariant) cachedCopy;
    } else {
      // The scalar values are collected in the builder before the row is taken from builder.D().
      // List columns are filled only after the proxy exists, because they are set through the
      // proxy.
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProductVariant.class), flags);

      // Add all non-"object reference" fields
      builder.j(columnInfo.combinationIdIndex, newObject.getCombinationId3());
      builder.z(columnInfo.smallThumbnailUrlIndex, newObject.getSmallThumbnailUrl3());
      builder.z(columnInfo.thumbnailUrlIndex, newObject.getThumbnailUrl2());
      builder.z(columnInfo.hdThumbnailUrlIndex, newObject.getHdThumbnailUrl2());
      builder.z(columnInfo.imageUrlIndex, newObject.getImageUrl3());
      builder.z(columnInfo.originalImageUrlIndex, newObject.getOriginalImageUrl2());
      builder.z(columnInfo.skuIndex, newObject.realmGet$sku());
      // quantity and warningLimit pass boxed Long values that may be null, while combinationId and
      // orderInList pass primitives.
      builder.j(columnInfo.quantityIndex, newObject.realmGet$quantity());
      builder.j(columnInfo.warningLimitIndex, newObject.realmGet$warningLimit());
      builder.f(columnInfo.unlimitedIndex, newObject.realmGet$unlimited());
      builder.i(columnInfo.priceIndex, newObject.realmGet$price());
      builder.i(columnInfo.weightIndex, newObject.realmGet$weight());
      builder.f(columnInfo.isShippingRequiredIndex, newObject.realmGet$isShippingRequired());
      builder.j(columnInfo.orderInListIndex, newObject.getOrderInList2());
      builder.i(columnInfo.compareToPriceIndex, newObject.realmGet$compareToPrice());
      builder.z(columnInfo.outOfStockVisibilityBehaviourIndex, newObject.realmGet$outOfStockVisibilityBehaviour());

      // The row returned here is the one the new proxy is bound to through the thread context
      // below.
      UncheckedRow row = builder.D();
      final BaseRealm.RealmObjectContext finalThreadContext = BaseRealm.objectContext.get();
      final RealmSchema schema = realm.getSchema();
      // acceptDefaultValue is false and no fields are excluded. So any setter call made while the
      // proxy is under construction returns without writing, and the row keeps the builder's
      // values.
      finalThreadContext.set(realm,
          row,
          schema.getColumnInfo(ProductVariant.class),
          false,
          Collections.<String>emptyList());
      // realm$injectObjectContext reads the thread-local context, so the proxy has to be created
      // between set and clear to pick up this row, Realm and column info.
      final v6_2 proxyObject = new v6_2();
      realmObject = proxyObject;
      // Cleared right after construction so the context does not carry over to the next proxy
      // created on this thread.
      finalThreadContext.clear();

      // Registered before the lists are copied, so a child that refers back to this object finds
      // the proxy instead of being copied again.
      cache.put(newObject, proxyObject);

      // A null source list leaves the managed list untouched. A non-null one, even an empty one,
      // replaces the managed contents after clear().
      RealmList<NamedValue> optionsList = newObject.realmGet$options();
      if (optionsList != null) {
        RealmList<NamedValue> optionsManagedCopy = proxyObject.realmGet$options();
        optionsManagedCopy.clear();
        for (int i = 0; i < optionsList.size(); i++) {
          NamedValue optionsItem = optionsList.get(i);
          // Elements copied earlier in this operation are reused from the cache. Others are copied
          // recursively with the same Realm, cache and flags.
          NamedValue cacheoptions = (NamedValue) cache.get(optionsItem);
          if (cacheoptions != null) {
            optionsManagedCopy.add(cacheoptions);
          } else {
            optionsManagedCopy.add(t6_2.copy(realm, (t6_2.a_2) schema.getColumnInfo(NamedValue.class), optionsItem, cache, flags));
          }
        }
      }

      RealmList<LineItem> wholesalePricesList = newObject.realmGet$wholesalePrices();
      if (wholesalePricesList != null) {
        // The managed list is taken from the new proxy, so it is cached in wholesalePricesList as
        // a side effect.
        RealmList<LineItem> wholesalePricesManagedCopy = proxyObject.realmGet$wholesalePrices();
        wholesalePricesManagedCopy.clear();
        for (int i = 0; i < wholesalePricesList.size(); i++) {
          LineItem wholesalePricesItem = wholesalePricesList.get(i);
          LineItem cachewholesalePrices = (LineItem) cache.get(wholesalePricesItem);
          if (cachewholesalePrices != null) {
            wholesalePricesManagedCopy.add(cachewholesalePrices);
          } else {
            wholesalePricesManagedCopy.add(v7_2.copy(realm, (v7_2.a_2) schema.getColumnInfo(LineItem.class), wholesalePricesItem, cache, flags));
          }
        }
      }

      RealmList<ProductAttribute> attributesList = newObject.realmGet$attributes();
      if (attributesList != null) {
        // Same rebuild as the two lists above: clear, then append cached or freshly copied
        // attributes in source order.
        RealmList<ProductAttribute> attributesManagedCopy = proxyObject.realmGet$attributes();
        attributesManagedCopy.clear();
        for (int i = 0; i < attributesList.size(); i++) {
          ProductAttribute attributesItem = attributesList.get(i);
          ProductAttribute cacheattributes = (ProductAttribute) cache.get(attributesItem);
          if (cacheattributes != null) {
            attributesManagedCopy.add(cacheattributes);
          } else {
            attributesManagedCopy.add(r6_2.copy(realm, (r6_2.a_2) schema.getColumnInfo(ProductAttribute.class), attributesItem, cache, flags));
          }
        }
      }
    }
    // realmObject is always the proxy created above, since the earlier cache hit already returned.
    return realmObject;
  }

  /**
   * Writes the object's fields into a new row without creating a proxy and returns the new object
   * key. A managed object from the same Realm path is not written, and its existing key is
   * returned.
   */
  public static long insert(Realm realm, ProductVariant object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectWithProxy = (RealmObjectProxy)object;
      if (objectWithProxy.realmGet$proxyState().getRealm$realm() != null && objectWithProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectWithProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ProductVariant.class);
    // Read once and passed to every Table.native setter call below.
    long tableNativePtr = table.b;
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ProductVariant.class);
    long colKey = OsObject.createRow(table);
    // The key is cached before the lists are walked, so a child that refers back to this object
    // resolves to this row instead of being inserted again.
    cache.put(object, colKey);
    // Primitive columns are always written. The nullable columns below are written only when
    // non-null, so a null leaves the new row's column as it was created.
    Table.nativeSetLong(tableNativePtr, columnInfo.combinationIdIndex, colKey, object.getCombinationId3(), false);
    String realmGet$smallThumbnailUrl = object.getSmallThumbnailUrl3();
    if (realmGet$smallThumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smallThumbnailUrlIndex, colKey, realmGet$smallThumbnailUrl, false);
    }
    String realmGet$thumbnailUrl = object.getThumbnailUrl2();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, colKey, realmGet$thumbnailUrl, false);
    }
    String realmGet$hdThumbnailUrl = object.getHdThumbnailUrl2();
    if (realmGet$hdThumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, colKey, realmGet$hdThumbnailUrl, false);
    }
    String realmGet$imageUrl = object.getImageUrl3();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, colKey, realmGet$imageUrl, false);
    }
    String realmGet$originalImageUrl = object.getOriginalImageUrl2();
    if (realmGet$originalImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, colKey, realmGet$originalImageUrl, false);
    }
    String realmGet$sku = object.realmGet$sku();
    if (realmGet$sku != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, colKey, realmGet$sku, false);
    }

    RealmList<NamedValue> optionsList = object.realmGet$options();
    if (optionsList != null) {
      // A non-null list, even an empty one, gets an OsList on the new row. Each element's key is
      // taken from the cache or obtained by inserting the element first, and is then passed to k
      // in iteration order.
      OsList optionsOsList = new OsList(table.u(colKey), columnInfo.optionsIndex);
      for (NamedValue optionsItem : optionsList) {
        Long cacheItemIndexoptions = cache.get(optionsItem);
        if (cacheItemIndexoptions == null) {
          cacheItemIndexoptions = t6_2.insert(realm, optionsItem, cache);
        }
        optionsOsList.k(cacheItemIndexoptions);
      }
    }

    // Boxed numbers are unboxed with longValue() only after the null test.
    Number realmGet$quantity = object.realmGet$quantity();
    if (realmGet$quantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, colKey, realmGet$quantity.longValue(), false);
    }
    Number realmGet$warningLimit = object.realmGet$warningLimit();
    if (realmGet$warningLimit != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.warningLimitIndex, colKey, realmGet$warningLimit.longValue(), false);
    }
    Boolean realmGet$unlimited = object.realmGet$unlimited();
    if (realmGet$unlimited != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedIndex, colKey, realmGet$unlimited, false);
    }
    Double realmGet$price = object.realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colKey, realmGet$price, false);
    }

    RealmList<LineItem> wholesalePricesList = object.realmGet$wholesalePrices();
    if (wholesalePricesList != null) {
      // Same pattern for wholesalePrices. Each element is inserted at most once per cache, even if
      // it appears twice in the list.
      OsList wholesalePricesOsList = new OsList(table.u(colKey), columnInfo.wholesalePricesIndex);
      for (LineItem wholesalePricesItem : wholesalePricesList) {
        Long cacheItemIndexwholesalePrices = cache.get(wholesalePricesItem);
        if (cacheItemIndexwholesalePrices == null) {
          cacheItemIndexwholesalePrices = v7_2.insert(realm, wholesalePricesItem, cache);
        }
        wholesalePricesOsList.k(cacheItemIndexwholesalePrices);
      }
    }

    Double realmGet$weight = object.realmGet$weight();
    if (realmGet$weight != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, colKey, realmGet$weight, false);
    }
    Boolean realmGet$isShippingRequired = object.realmGet$isShippingRequired();
    if (realmGet$isShippingRequired != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, colKey, realmGet$isShippingRequired, false);
    }
    // Written unconditionally, like combinationId, because the getter returns a primitive.
    Table.nativeSetLong(tableNativePtr, columnInfo.orderInListIndex, colKey, object.getOrderInList2(), false);
    Double realmGet$compareToPrice = object.realmGet$compareToPrice();
    if (realmGet$compareToPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.compareToPriceIndex, colKey, realmGet$compareToPrice, false);
    }

    RealmList<ProductAttribute> attributesList = object.realmGet$attributes();
    if (attributesList != null) {
      // Links each attributes element by key, inserting it first when the cache has no key for it.
      OsList attributesOsList = new OsList(table.u(colKey), columnInfo.attributesIndex);
      for (ProductAttribute attributesItem : attributesList) {
        Long cacheItemIndexattributes = cache.get(attributesItem);
        if (cacheItemIndexattributes == null) {
          cacheItemIndexattributes = r6_2.insert(realm, attributesItem, cache);
        }
        attributesOsList.k(cacheItemIndexattributes);
      }
    }

    String realmGet$outOfStockVisibilityBehaviour = object.realmGet$outOfStockVisibilityBehaviour();
    if (realmGet$outOfStockVisibilityBehaviour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.outOfStockVisibilityBehaviourIndex, colKey, realmGet$outOfStockVisibilityBehaviour, false);
    }
    // The returned key is the same value that was stored in the cache for this object.
    return colKey;
  }

  /**
   * Like insert, but null scalars are written as explicit nulls, and each list's size is compared
   * with osList.Y() to choose between reusing positions and going through K() first. A managed
   * object from the same Realm path again returns its key without writing; otherwise a new row is
   * created.
   */
  public static long insertOrUpdate(Realm realm, ProductVariant object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectWithProxy = (RealmObjectProxy)object;
      if (objectWithProxy.realmGet$proxyState().getRealm$realm() != null && objectWithProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectWithProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ProductVariant.class);
    long tableNativePtr = table.b;
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ProductVariant.class);
    long colKey = OsObject.createRow(table);
    // Cached before the lists so that cyclic references resolve to this key.
    cache.put(object, colKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.combinationIdIndex, colKey, object.getCombinationId3(), false);
    String realmGet$smallThumbnailUrl = object.getSmallThumbnailUrl3();
    if (realmGet$smallThumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smallThumbnailUrlIndex, colKey, realmGet$smallThumbnailUrl, false);
    } else {
      // Writing null explicitly means a null field always ends up null in the row, whatever the
      // row held before.
      Table.nativeSetNull(tableNativePtr, columnInfo.smallThumbnailUrlIndex, colKey, false);
    }
    String realmGet$thumbnailUrl = object.getThumbnailUrl2();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, colKey, realmGet$thumbnailUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, colKey, false);
    }
    String realmGet$hdThumbnailUrl = object.getHdThumbnailUrl2();
    if (realmGet$hdThumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, colKey, realmGet$hdThumbnailUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hdThumbnailUrlIndex, colKey, false);
    }
    String realmGet$imageUrl = object.getImageUrl3();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, colKey, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, colKey, false);
    }
    String realmGet$originalImageUrl = object.getOriginalImageUrl2();
    if (realmGet$originalImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, colKey, realmGet$originalImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUrlIndex, colKey, false);
    }
    String realmGet$sku = object.realmGet$sku();
    if (realmGet$sku != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, colKey, realmGet$sku, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, colKey, false);
    }

    // The OsList is created even when the source list is null, because the else branch still calls
    // K() on it.
    OsList optionsOsList = new OsList(table.u(colKey), columnInfo.optionsIndex);
    RealmList<NamedValue> optionsList = object.realmGet$options();
    // Example: 2 source options against osList.Y() of 2 go through x_2.b position by position. A
    // null list, or 3 against 2, goes through K() and then k for each element.
    if (optionsList != null && optionsList.size() == optionsOsList.Y()) {
      // Same length: each element is overwritten in place
      int objectCount = optionsList.size();
      for (int i = 0; i < objectCount; ) {
        NamedValue optionsItem = optionsList.get(i);
        Long cacheItemIndexoptions = cache.get(optionsItem);
        if (cacheItemIndexoptions == null) {
          cacheItemIndexoptions = t6_2.insertOrUpdate(realm, optionsItem, cache);
        }
        // As in the setters, i advances only through the value returned here. The helper gets the
        // element's key, the list and the position.
        i = x_2.b(cacheItemIndexoptions, optionsOsList, i, i, 1);
      }
    } else {
      // Also reached when the source list is null, in which case nothing is added after K().
      optionsOsList.K();
      if (optionsList != null) {
        for (NamedValue optionsItem : optionsList) {
          Long cacheItemIndexoptions = cache.get(optionsItem);
          if (cacheItemIndexoptions == null) {
            cacheItemIndexoptions = t6_2.insertOrUpdate(realm, optionsItem, cache);
          }
          optionsOsList.k(cacheItemIndexoptions);
        }
      }
    }

    Number realmGet$quantity = object.realmGet$quantity();
    if (realmGet$quantity != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, colKey, realmGet$quantity.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, colKey, false);
    }
    Number realmGet$warningLimit = object.realmGet$warningLimit();
    if (realmGet$warningLimit != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.warningLimitIndex, colKey, realmGet$warningLimit.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.warningLimitIndex, colKey, false);
    }
    Boolean realmGet$unlimited = object.realmGet$unlimited();
    if (realmGet$unlimited != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedIndex, colKey, realmGet$unlimited, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unlimitedIndex, colKey, false);
    }
    Double realmGet$price = object.realmGet$price();
    if (realmGet$price != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colKey, realmGet$price, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, colKey, false);
    }

    // Same size-based choice for wholesalePrices, with the list created on the row before the
    // source list is read.
    OsList wholesalePricesOsList = new OsList(table.u(colKey), columnInfo.wholesalePricesIndex);
    RealmList<LineItem> wholesalePricesList = object.realmGet$wholesalePrices();
    if (wholesalePricesList != null && wholesalePricesList.size() == wholesalePricesOsList.Y()) {
      // Same length: each element is overwritten in place
      int objectCount = wholesalePricesList.size();
      for (int i = 0; i < objectCount; ) {
        LineItem wholesalePricesItem = wholesalePricesList.get(i);
        Long cacheItemIndexwholesalePrices = cache.get(wholesalePricesItem);
        if (cacheItemIndexwholesalePrices == null) {
          cacheItemIndexwholesalePrices = v7_2.insertOrUpdate(realm, wholesalePricesItem, cache);
        }
        i = x_2.b(cacheItemIndexwholesalePrices, wholesalePricesOsList, i, i, 1);
      }
    } else {
      wholesalePricesOsList.K();
      if (wholesalePricesList != null) {
        for (LineItem wholesalePricesItem : wholesalePricesList) {
          Long cacheItemIndexwholesalePrices = cache.get(wholesalePricesItem);
          if (cacheItemIndexwholesalePrices == null) {
            cacheItemIndexwholesalePrices = v7_2.insertOrUpdate(realm, wholesalePricesItem, cache);
          }
          wholesalePricesOsList.k(cacheItemIndexwholesalePrices);
        }
      }
    }

    Double realmGet$weight = object.realmGet$weight();
    if (realmGet$weight != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, colKey, realmGet$weight, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, colKey, false);
    }
    Boolean realmGet$isShippingRequired = object.realmGet$isShippingRequired();
    if (realmGet$isShippingRequired != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, colKey, realmGet$isShippingRequired, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShippingRequiredIndex, colKey, false);
    }
    // orderInList has no null path and is always written.
    Table.nativeSetLong(tableNativePtr, columnInfo.orderInListIndex, colKey, object.getOrderInList2(), false);
    Double realmGet$compareToPrice = object.realmGet$compareToPrice();
    if (realmGet$compareToPrice != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.compareToPriceIndex, colKey, realmGet$compareToPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.compareToPriceIndex, colKey, false);
    }

    OsList attributesOsList = new OsList(table.u(colKey), columnInfo.attributesIndex);
    RealmList<ProductAttribute> attributesList = object.realmGet$attributes();
    // Equal sizes reuse positions through x_2.b. Any other case calls K() and appends each
    // attribute key with k.
    if (attributesList != null && attributesList.size() == attributesOsList.Y()) {
      // Same length: each element is overwritten in place
      int objectCount = attributesList.size();
      for (int i = 0; i < objectCount; ) {
        ProductAttribute attributesItem = attributesList.get(i);
        Long cacheItemIndexattributes = cache.get(attributesItem);
        if (cacheItemIndexattributes == null) {
          cacheItemIndexattributes = r6_2.insertOrUpdate(realm, attributesItem, cache);
        }
        i = x_2.b(cacheItemIndexattributes, attributesOsList, i, i, 1);
      }
    } else {
      attributesOsList.K();
      if (attributesList != null) {
        for (ProductAttribute attributesItem : attributesList) {
          Long cacheItemIndexattributes = cache.get(attributesItem);
          if (cacheItemIndexattributes == null) {
            cacheItemIndexattributes = r6_2.insertOrUpdate(realm, attributesItem, cache);
          }
          attributesOsList.k(cacheItemIndexattributes);
        }
      }
    }

    String realmGet$outOfStockVisibilityBehaviour = object.realmGet$outOfStockVisibilityBehaviour();
    if (realmGet$outOfStockVisibilityBehaviour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.outOfStockVisibilityBehaviourIndex, colKey, realmGet$outOfStockVisibilityBehaviour, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.outOfStockVisibilityBehaviourIndex, colKey, false);
    }
    // Returns the key of the new row, which is also in the cache.
    return colKey;
  }

  /**
   * Processes many objects with a single table and column-info lookup. Keys are only recorded in
   * the cache, and nothing is returned.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(ProductVariant.class);
    long tableNativePtr = table.b;
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ProductVariant.class);
    ProductVariant object = null;
    while (objects.hasNext()) {
      object = (ProductVariant) objects.next();
      // An object already in the cache, from an earlier element or a child insert, is skipped, so
      // duplicates in the iterator get one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectWithProxy = (RealmObjectProxy)object;
        // A managed object of this Realm path contributes its existing key to the cache and is not
        // written.
        if (objectWithProxy.realmGet$proxyState().getRealm$realm() != null && objectWithProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectWithProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Every remaining object gets a new row, and its key is cached before any field or list is
      // written.
      long colKey = OsObject.createRow(table);
      cache.put(object, colKey);
      // The body from here matches the single-object insertOrUpdate field for field, so a change
      // to one should be made to the other.
      Table.nativeSetLong(tableNativePtr, columnInfo.combinationIdIndex, colKey, object.getCombinationId3(), false);
      String realmGet$smallThumbnailUrl = object.getSmallThumbnailUrl3();
      if (realmGet$smallThumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.smallThumbnailUrlIndex, colKey, realmGet$smallThumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.smallThumbnailUrlIndex, colKey, false);
      }
      String realmGet$thumbnailUrl = object.getThumbnailUrl2();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, colKey, realmGet$thumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, colKey, false);
      }
      String realmGet$hdThumbnailUrl = object.getHdThumbnailUrl2();
      if (realmGet$hdThumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.hdThumbnailUrlIndex, colKey, realmGet$hdThumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hdThumbnailUrlIndex, colKey, false);
      }
      String realmGet$imageUrl = object.getImageUrl3();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, colKey, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, colKey, false);
      }
      String realmGet$originalImageUrl = object.getOriginalImageUrl2();
      if (realmGet$originalImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originalImageUrlIndex, colKey, realmGet$originalImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originalImageUrlIndex, colKey, false);
      }
      String realmGet$sku = object.realmGet$sku();
      if (realmGet$sku != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, colKey, realmGet$sku, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, colKey, false);
      }

      OsList optionsOsList = new OsList(table.u(colKey), columnInfo.optionsIndex);
      RealmList<NamedValue> optionsList = object.realmGet$options();
      // Size-based branch as in the single-object version. Children are inserted or updated
      // through the same cache, so an option shared by several variants is written once.
      if (optionsList != null && optionsList.size() == optionsOsList.Y()) {
        // Same length: each element is overwritten in place
        int objectCount = optionsList.size();
        for (int i = 0; i < objectCount; ) {
          NamedValue optionsItem = optionsList.get(i);
          Long cacheItemIndexoptions = cache.get(optionsItem);
          if (cacheItemIndexoptions == null) {
            cacheItemIndexoptions = t6_2.insertOrUpdate(realm, optionsItem, cache);
          }
          i = x_2.b(cacheItemIndexoptions, optionsOsList, i, i, 1);
        }
      } else {
        optionsOsList.K();
        if (optionsList != null) {
          for (NamedValue optionsItem : optionsList) {
            Long cacheItemIndexoptions = cache.get(optionsItem);
            if (cacheItemIndexoptions == null) {
              cacheItemIndexoptions = t6_2.insertOrUpdate(realm, optionsItem, cache);
            }
            optionsOsList.k(cacheItemIndexoptions);
          }
        }
      }

      Number realmGet$quantity = object.realmGet$quantity();
      if (realmGet$quantity != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, colKey, realmGet$quantity.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, colKey, false);
      }
      Number realmGet$warningLimit = object.realmGet$warningLimit();
      if (realmGet$warningLimit != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.warningLimitIndex, colKey, realmGet$warningLimit.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.warningLimitIndex, colKey, false);
      }
      Boolean realmGet$unlimited = object.realmGet$unlimited();
      if (realmGet$unlimited != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedIndex, colKey, realmGet$unlimited, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unlimitedIndex, colKey, false);
      }
      Double realmGet$price = object.realmGet$price();
      if (realmGet$price != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, colKey, realmGet$price, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, colKey, false);
      }

      OsList wholesalePricesOsList = new OsList(table.u(colKey), columnInfo.wholesalePricesIndex);
      RealmList<LineItem> wholesalePricesList = object.realmGet$wholesalePrices();
      // wholesalePrices follows the same two branches, keyed by the shared cache.
      if (wholesalePricesList != null && wholesalePricesList.size() == wholesalePricesOsList.Y()) {
        // Same length: each element is overwritten in place
        int objectCount = wholesalePricesList.size();
        for (int i = 0; i < objectCount; ) {
          LineItem wholesalePricesItem = wholesalePricesList.get(i);
          Long cacheItemIndexwholesalePrices = cache.get(wholesalePricesItem);
          if (cacheItemIndexwholesalePrices == null) {
            cacheItemIndexwholesalePrices = v7_2.insertOrUpdate(realm, wholesalePricesItem, cache);
          }
          i = x_2.b(cacheItemIndexwholesalePrices, wholesalePricesOsList, i, i, 1);
        }
      } else {
        wholesalePricesOsList.K();
        if (wholesalePricesList != null) {
          for (LineItem wholesalePricesItem : wholesalePricesList) {
            Long cacheItemIndexwholesalePrices = cache.get(wholesalePricesItem);
            if (cacheItemIndexwholesalePrices == null) {
              cacheItemIndexwholesalePrices = v7_2.insertOrUpdate(realm, wholesalePricesItem, cache);
            }
            wholesalePricesOsList.k(cacheItemIndexwholesalePrices);
          }
        }
      }

      Double realmGet$weight = object.realmGet$weight();
      if (realmGet$weight != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, colKey, realmGet$weight, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, colKey, false);
      }
      Boolean realmGet$isShippingRequired = object.realmGet$isShippingRequired();
      if (realmGet$isShippingRequired != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, colKey, realmGet$isShippingRequired, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShippingRequiredIndex, colKey, false);
      }
      // Primitive column, always written.
      Table.nativeSetLong(tableNativePtr, columnInfo.orderInListIndex, colKey, object.getOrderInList2(), false);
      Double realmGet$compareToPrice = object.realmGet$compareToPrice();
      if (realmGet$compareToPrice != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.compareToPriceIndex, colKey, realmGet$compareToPrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.compareToPriceIndex, colKey, false);
      }

      OsList attributesOsList = new OsList(table.u(colKey), columnInfo.attributesIndex);
      RealmList<ProductAttribute> attributesList = object.realmGet$attributes();
      // Last list of the loop body. Equal sizes reuse positions; otherwise K() runs and each key
      // is appended.
      if (attributesList != null && attributesList.size() == attributesOsList.Y()) {
        // Same length: each element is overwritten in place
        int objectCount = attributesList.size();
        for (int i = 0; i < objectCount; ) {
          ProductAttribute attributesItem = attributesList.get(i);
          Long cacheItemIndexattributes = cache.get(attributesItem);
          if (cacheItemIndexattributes == null) {
            cacheItemIndexattributes = r6_2.insertOrUpdate(realm, attributesItem, cache);
          }
          i = x_2.b(cacheItemIndexattributes, attributesOsList, i, i, 1);
        }
      } else {
        attributesOsList.K();
        if (attributesList != null) {
          for (ProductAttribute attributesItem : attributesList) {
            Long cacheItemIndexattributes = cache.get(attributesItem);
            if (cacheItemIndexattributes == null) {
              cacheItemIndexattributes = r6_2.insertOrUpdate(realm, attributesItem, cache);
            }
            attributesOsList.k(cacheItemIndexattributes);
          }
        }
      }

      String realmGet$outOfStockVisibilityBehaviour = object.realmGet$outOfStockVisibilityBehaviour();
      if (realmGet$outOfStockVisibilityBehaviour != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.outOfStockVisibilityBehaviourIndex, colKey, realmGet$outOfStockVisibilityBehaviour, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.outOfStockVisibilityBehaviourIndex, colKey, false);
      }
    }
  }

  /**
   * An invalid object prints only Invalid object. Otherwise each field appears as {name:value}
   * joined by commas, and lists show only their element type and size; for example combinationId
   * 7, a null sku and 2 options print {combinationId:7}, {sku:null} and
   * {options:RealmList<ProductCombinationOptionRealmEntity>[2]}.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because every getter below calls checkIfValid and would throw on an invalid
    // object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProductCombinationRealmEntity = proxy[");
    stringBuilder.append("{combinationId:");
    stringBuilder.append(getCombinationId3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smallThumbnailUrl:");
    // Each nullable value is read twice, once for the test and once for the output, and each read
    // repeats the validity check.
    stringBuilder.append(getSmallThumbnailUrl3() != null ? getSmallThumbnailUrl3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailUrl:");
    stringBuilder.append(getThumbnailUrl2() != null ? getThumbnailUrl2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hdThumbnailUrl:");
    stringBuilder.append(getHdThumbnailUrl2() != null ? getHdThumbnailUrl2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(getImageUrl3() != null ? getImageUrl3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originalImageUrl:");
    stringBuilder.append(getOriginalImageUrl2() != null ? getOriginalImageUrl2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sku:");
    stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{options:");
    // Lists are summarised by size only, so printing never walks into the linked objects.
    stringBuilder.append("RealmList<ProductCombinationOptionRealmEntity>[").append(realmGet$options().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{warningLimit:");
    stringBuilder.append(realmGet$warningLimit() != null ? realmGet$warningLimit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unlimited:");
    stringBuilder.append(realmGet$unlimited() != null ? realmGet$unlimited() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wholesalePrices:");
    stringBuilder.append("RealmList<WholesalePriceRealmEntity>[").append(realmGet$wholesalePrices().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weight:");
    stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShippingRequired:");
    stringBuilder.append(realmGet$isShippingRequired() != null ? realmGet$isShippingRequired() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderInList:");
    stringBuilder.append(getOrderInList2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{compareToPrice:");
    stringBuilder.append(realmGet$compareToPrice() != null ? realmGet$compareToPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attributes:");
    stringBuilder.append("RealmList<ProductAttributeRealmEntity>[").append(realmGet$attributes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{outOfStockVisibilityBehaviour:");
    stringBuilder.append(realmGet$outOfStockVisibilityBehaviour() != null ? realmGet$outOfStockVisibilityBehaviour() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built from the Realm path, table name and object key. Those are also compared in equals, so
   * equal proxies get equal hash codes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().s();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Starts at 17 and multiplies by 31 before each part. With a null path and a null table name,
    // the result is 17 * 31 * 31 = 16337 plus the folded key.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by xoring its halves. For example, key 0x100000002 gives 2
    // ^ 1 = 3, and a small key such as 5 stays 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the Realm path, frozen state, version, table name
   * and object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class comparison, so a plain ProductVariant or any other subclass is never equal to
    // this proxy.
    if (v6_2.class != o.getClass()) {
      return false;
    }
    v6_2 aProductCombinationRealmEntity = (v6_2)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aProductCombinationRealmEntity.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Two null paths count as equal, and a null path never matches a non-null one.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy and a live proxy on the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies read at different versions of the same Realm differ even when they point at the same
    // row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().s();
    String otherTableName = aProductCombinationRealmEntity.proxyState.getRow$realm().getTable().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Last check: the same table and path with the same object key means the same row.
    if (proxyState.getRow$realm().getObjectKey() != aProductCombinationRealmEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
