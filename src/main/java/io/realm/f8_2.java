/*
 * Maps Product objects onto rows of the ShoppingCartItemRealmEntity table. The table has 14
 * columns, and its options column is a list of links to ShoppingCartItemOptionRealmEntity rows. A
 * managed instance holds a ProxyState (realm, row, construction flags) and an a_2 column-index
 * map, both taken from a thread-local object context, and every accessor reads or writes the bound
 * row through those indexes. The static methods move data between plain Product objects and the
 * table: copyOrUpdate returns a managed proxy, createDetachedCopy builds a plain copy, and insert,
 * insertOrUpdate and insertIterable write rows directly and record row keys. Each static method
 * passes one cache map down through the nested option writes, so one source object ends up as one
 * row or one copy.
 */
package io.realm;

import androidx.appcompat.widget.d1_2;
import androidx.camera.core.impl.x_2;
import helper.Reflection2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import shop.product.Product;
import shop.product.ProductOption2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides Product's accessors so that reads and writes go to the bound row instead of Java
 * fields. Every accessor dereferences proxyState and columnInfo, so an instance can only be used
 * after realm$injectObjectContext has set them.
 */
public final class f8_2 extends Product implements RealmObjectProxy {

    /**
     * Holds the table column index of each of the 14 persisted properties. The accessors and the
     * static writers address columns only through these fields, never by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long productIdIndex;
        public long nameIndex;
        public long skuIndex;
        public long quantityIndex;
        public long priceIndex;
        public long productPriceIndex;
        public long imageUrlIndex;
        public long optionsIndex;
        public long isShippingRequiredIndex;
        public long weightIndex;
        public long lengthIndex;
        public long widthIndex;
        public long heightIndex;

        /**
         * Each index field gets the value returned for its property name in the
         * ShoppingCartItemRealmEntity schema entry, so that class name must exist in schemaInfo.
         * The 14 passed to super matches the 14 index fields set below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ShoppingCartItemRealmEntity");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.productIdIndex = a("productId", "productId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.skuIndex = a("sku", "sku", objectSchemaInfo);
            this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
            this.priceIndex = a("price", "price", objectSchemaInfo);
            this.productPriceIndex = a("productPrice", "productPrice", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.optionsIndex = a("options", "options", objectSchemaInfo);
            this.isShippingRequiredIndex = a("isShippingRequired", "isShippingRequired", objectSchemaInfo);
            this.weightIndex = a("weight", "weight", objectSchemaInfo);
            this.lengthIndex = a("length", "length", objectSchemaInfo);
            this.widthIndex = a("width", "width", objectSchemaInfo);
            this.heightIndex = a("height", "height", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            a_2 src = (a_2) source;
            a_2 dst = (a_2) target;
            dst.idIndex = src.idIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.skuIndex = src.skuIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.priceIndex = src.priceIndex;
            dst.productPriceIndex = src.productPriceIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.optionsIndex = src.optionsIndex;
            dst.isShippingRequiredIndex = src.isShippingRequiredIndex;
            dst.weightIndex = src.weightIndex;
            dst.lengthIndex = src.lengthIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
        }
    }

    /**
     * The schema this proxy expects, built once in the static block. Its column names must match
     * the names the a_2 constructor looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set from the object context by realm$injectObjectContext and null before that call.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row and the
     * construction flags that every accessor consults.
     */
    public ProxyState<Product> proxyState;
    /**
     * Wrapper around the native options list, created on the first realmGet$options call and
     * returned by every later call on this proxy.
     */
    public RealmList<ProductOption2> optionsList;

    static {
        // Declares the 14 columns in the same order as the a_2 fields. id is the only column
        // passed true as the third and fifth arguments, and it is the column that the static
        // methods use as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShoppingCartItemRealmEntity", 14);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("id", integerType, true, false, true);
        builder.c("productId", integerType, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("name", stringType, false, false, false);
        builder.c("sku", stringType, false, false, false);
        builder.c("quantity", integerType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.c("price", doubleType, false, false, false);
        builder.c("productPrice", doubleType, false, false, false);
        builder.c("imageUrl", stringType, false, false, false);
        // options is declared as a list of links to ShoppingCartItemOptionRealmEntity rows rather
        // than as a scalar column, so it gets its own builder call with the target class name.
        builder.a("options", RealmFieldType.LIST, "ShoppingCartItemOptionRealmEntity");
        builder.c("isShippingRequired", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("weight", doubleType, false, false, false);
        builder.c("length", doubleType, false, false, false);
        builder.c("width", doubleType, false, false, false);
        builder.c("height", doubleType, false, false, false);
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * Ends the construction phase, so later setter calls skip their underConstruction branch and
     * write through the row. proxyState must already be set when this runs, since it is
     * dereferenced here.
     */
    public f8_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Product for object. In order of checks, that is: the object itself when it
     * is a live proxy of a Realm file with the same canonical path; a proxy already recorded in
     * cacheObjects; the existing row with the same id, overwritten, when update is true; or
     * otherwise a new row. cacheObjects maps source objects to their proxies, so an option shared
     * by several items, or a reference cycle, is copied only once.
     */
    public static Product copyOrUpdate(Realm realm, a_2 columnInfo,
                                       Product object,
                                       boolean update,
                                       HashMap cacheObjects,
                                       Set importFlags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from this same file.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy owned by a Realm on another thread is rejected before anything is read
                // or written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this Realm's file
                // and needs no copy. A proxy from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // realm$injectObjectContext reads realm, row and columnInfo from this thread-local
        // context. For that reason the context is filled just before each proxy is constructed and
        // cleared right after.
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A source already copied earlier in this call tree gets back its earlier proxy, which
        // keeps one row per source object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cacheObjects.get(object);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }

        f8_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the id primary key decides between overwriting a row and creating one.
        // A lookup result of -1 turns canUpdate off, and the create path below runs even though
        // update was true.
        if (canUpdate) {
            Table table = realm.getTable(Product.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.h(pkColumnIndex, object.getIdRaw());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if building the proxy throws, so a
                // later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new f8_2();
                    // Caching happens before any column is written, so options that refer back to
                    // this object resolve to this proxy instead of starting a second copy.
                    cacheObjects.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        Product result;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(Product.class);
            // Every column, including id and the options list, goes into one builder for the
            // existing row. Fields that are null on the source are passed as null as well, so the
            // row takes the source's values in full.
            OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
            builder.j(columnInfo.idIndex, object.getIdRaw());
            builder.j(columnInfo.productIdIndex, object.realmGet$productId());
            builder.z(columnInfo.nameIndex, object.realmGet$name());
            builder.z(columnInfo.skuIndex, object.realmGet$sku());
            builder.j(columnInfo.quantityIndex, object.realmGet$quantity());
            builder.i(columnInfo.priceIndex, object.realmGet$price());
            builder.i(columnInfo.productPriceIndex, object.getProductPriceRaw());
            builder.z(columnInfo.imageUrlIndex, object.getImageUrlRaw());

            // The options are collected into a new unmanaged list. Each item is taken from the
            // cache when it was already copied, or else from a nested copyOrUpdate with update
            // forced to true, whatever the caller passed.
            RealmList<ProductOption2> options = object.realmGet$options();
            if (options != null) {
                RealmList<ProductOption2> realmOptionsList = new RealmList<>();
                for (int i = 0; i < options.size(); i++) {
                    ProductOption2 optionsItem = options.get(i);
                    ProductOption2 cacheOptions = (ProductOption2) cacheObjects.get(optionsItem);
                    if (cacheOptions != null) {
                        realmOptionsList.add(cacheOptions);
                    } else {
                        realmOptionsList.add(b8_2.copyOrUpdate(realm,
                                (b8_2.a_2) realm.schema.getColumnInfo(ProductOption2.class),
                                optionsItem, true, cacheObjects, importFlags));
                    }
                }
                builder.x(columnInfo.optionsIndex, realmOptionsList);
            } else {
                // A source with no options list takes this branch, and the builder gets no list
                // for the options column.
                Reflection2.c(builder, columnInfo.optionsIndex);
            }

            builder.f(columnInfo.isShippingRequiredIndex, object.realmGet$isShippingRequired());
            builder.i(columnInfo.weightIndex, object.realmGet$weight());
            builder.i(columnInfo.lengthIndex, object.realmGet$length());
            builder.i(columnInfo.widthIndex, object.realmGet$width());
            builder.i(columnInfo.heightIndex, object.realmGet$height());

            builder.E();
            // The result is the proxy built above for the found row, not the source object passed
            // in.
            result = realmObject;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cacheObjects.get(object);
            if (cachedRealmObject != null) {
                result = (Product) cachedRealmObject;
            } else {
                // Create a new row and copy the given object into it
                Table table = realm.getTable(Product.class);
                // The row is first built from the scalar columns only. The options are linked
                // afterwards through the new proxy's realmGet$options, because that managed list
                // exists only once the proxy has been bound to the row.
                OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
                builder.j(columnInfo.idIndex, object.getIdRaw());
                builder.j(columnInfo.productIdIndex, object.realmGet$productId());
                builder.z(columnInfo.nameIndex, object.realmGet$name());
                builder.z(columnInfo.skuIndex, object.realmGet$sku());
                builder.j(columnInfo.quantityIndex, object.realmGet$quantity());
                builder.i(columnInfo.priceIndex, object.realmGet$price());
                builder.i(columnInfo.productPriceIndex, object.getProductPriceRaw());
                builder.z(columnInfo.imageUrlIndex, object.getImageUrlRaw());
                builder.f(columnInfo.isShippingRequiredIndex, object.realmGet$isShippingRequired());
                builder.i(columnInfo.weightIndex, object.realmGet$weight());
                builder.i(columnInfo.lengthIndex, object.realmGet$length());
                builder.i(columnInfo.widthIndex, object.realmGet$width());
                builder.i(columnInfo.heightIndex, object.realmGet$height());
                UncheckedRow row = builder.D();

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.schema;
                // The proxy is bound with column info taken from this Realm's schema, not with the
                // columnInfo argument.
                newObjectContext.set(realm, row, schema.getColumnInfo(Product.class), false, Collections.emptyList());
                f8_2 newObject = new f8_2();
                result = newObject;
                newObjectContext.clear();
                // Cached before the options are copied, so a nested copy that reaches this object
                // again gets the new proxy and does not make a second row.
                cacheObjects.put(object, result);

                // A null source list leaves the new row's list as created. Otherwise the list is
                // emptied and refilled in source order. Each option comes from the cache, or is
                // copied with the caller's update flag, which can still be true here when the id
                // lookup found no row.
                RealmList<ProductOption2> options = object.realmGet$options();
                if (options != null) {
                    RealmList<ProductOption2> managedOptions = newObject.realmGet$options();
                    managedOptions.clear();
                    for (int i = 0; i < options.size(); i++) {
                        ProductOption2 optionsItem = options.get(i);
                        ProductOption2 cacheOptions = (ProductOption2) cacheObjects.get(optionsItem);
                        if (cacheOptions != null) {
                            managedOptions.add(cacheOptions);
                        } else {
                            managedOptions.add(b8_2.copyOrUpdate(realm,
                                    (b8_2.a_2) schema.getColumnInfo(ProductOption2.class),
                                    optionsItem, update, cacheObjects, importFlags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a plain Product holding the row's current values, and returns null for null input.
     * cacheObjects maps each managed object to a CacheData holding its copy and the depth it was
     * made at, so an object reached twice yields one copy.
     */
    public static Product createDetachedCopy(Product realmObject, HashMap cacheObjects) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cacheObjects.get(realmObject);
        Product unmanagedObject;
        // On the first visit the copy is registered at depth 0 before any field is read, so
        // references that come back to this object reuse it.
        if (cachedObject == null) {
            unmanagedObject = new Product();
            cacheObjects.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // A copy recorded at depth 0 is already complete and is returned unchanged. A copy
            // recorded deeper is refilled below and its depth lowered to 0. For example, an entry
            // with minDepth 2 keeps its object, has its fields overwritten and ends with minDepth
            // 0.
            if (minDepth <= 0) {
                return (Product) cachedModel;
            }
            unmanagedObject = (Product) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        Product realmSource = realmObject;
        Product realmTarget = unmanagedObject;
        // Scalars are copied through the target's setters in the same order as the schema columns.
        // Nullable boxed values such as productId or price pass through as null.
        realmTarget.setIdRaw(realmSource.getIdRaw());
        realmTarget.setProductIdRaw(realmSource.realmGet$productId());
        realmTarget.realmSet$name(realmSource.realmGet$name());
        realmTarget.realmSet$sku(realmSource.realmGet$sku());
        realmTarget.setQuantityRaw(realmSource.realmGet$quantity());
        realmTarget.setPriceRaw(realmSource.realmGet$price());
        realmTarget.setProductPriceRaw(realmSource.getProductPriceRaw());
        realmTarget.setImageUrlRaw(realmSource.getImageUrlRaw());

        // The copy gets a new plain list even when the source list is empty. Each option is copied
        // by b8_2.createDetachedCopy at depth 1, one below this object, using the same cache.
        RealmList<ProductOption2> managedOptions = realmSource.realmGet$options();
        RealmList<ProductOption2> unmanagedOptions = new RealmList<>();
        realmTarget.realmSet$options(unmanagedOptions);
        for (int i = 0, size = managedOptions.size(); i < size; i++) {
            unmanagedOptions.add(b8_2.createDetachedCopy(managedOptions.get(i), 1, cacheObjects));
        }

        realmTarget.realmSet$isShippingRequired(realmSource.realmGet$isShippingRequired());
        realmTarget.realmSet$weight(realmSource.realmGet$weight());
        realmTarget.realmSet$length(realmSource.realmGet$length());
        realmTarget.realmSet$width(realmSource.realmGet$width());
        realmTarget.realmSet$height(realmSource.realmGet$height());
        return unmanagedObject;
    }

    @Override
    public final long getIdRaw() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void setIdRaw(long value) {
        ProxyState<Product> state = this.proxyState;
        if (!state.underConstruction) {
            throw u2_2.b(
                    state.realm,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a_2) objectContext.columnInfo;

        ProxyState<Product> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A null cell is returned as null rather than false, so callers can tell an unset flag from an
     * explicit false.
     */
    @Override
    public final Boolean realmGet$isShippingRequired() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isShippingRequiredIndex)) {
            return null;
        }
        return (Boolean) proxyState.row.getBoolean(columnInfo.isShippingRequiredIndex);
    }

    @Override
    public final void realmSet$isShippingRequired(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.isShippingRequiredIndex, row.getObjectKey());
            } else {
                row.getTable().E(columnInfo.isShippingRequiredIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isShippingRequiredIndex);
                return;
            }
            proxyState.row.setBoolean(columnInfo.isShippingRequiredIndex, value.booleanValue());
            return;
        }
    }

    @Override
    public final Long realmGet$productId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.productIdIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.row.getLong(columnInfo.productIdIndex));
    }

    @Override
    public final void setProductIdRaw(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.productIdIndex, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.productIdIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productIdIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.productIdIndex, ((Long) value).longValue());
            return;
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.nameIndex, row.getObjectKey());
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
            return;
        }
    }

    @Override
    public final String realmGet$sku() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.skuIndex);
    }

    @Override
    public final void realmSet$sku(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.skuIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.skuIndex, row.getObjectKey());
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.skuIndex);
                return;
            }
            proxyState.row.setString(columnInfo.skuIndex, value);
            return;
        }
    }

    @Override
    public final Long realmGet$quantity() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.quantityIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.row.getLong(columnInfo.quantityIndex));
    }

    @Override
    public final void setQuantityRaw(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.quantityIndex, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.quantityIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.quantityIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.quantityIndex, ((Long) value).longValue());
            return;
        }
    }

    @Override
    public final Double realmGet$price() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.priceIndex);
    }

    @Override
    public final void setPriceRaw(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.priceIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.priceIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.priceIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.priceIndex, ((Double) value).doubleValue());
            return;
        }
    }

    @Override
    public final Double getProductPriceRaw() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.productPriceIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.productPriceIndex);
    }

    @Override
    public final void setProductPriceRaw(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.productPriceIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.productPriceIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productPriceIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.productPriceIndex, ((Double) value).doubleValue());
            return;
        }
    }

    @Override
    public final String getImageUrlRaw() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageUrlIndex);
    }

    @Override
    public final void setImageUrlRaw(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.imageUrlIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.imageUrlIndex, row.getObjectKey());
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.imageUrlIndex);
                return;
            }
            proxyState.row.setString(columnInfo.imageUrlIndex, value);
            return;
        }
    }

    @Override
    public final RealmList<ProductOption2> realmGet$options() {
        proxyState.realm.checkIfValid();
        if (optionsList != null) {
            return optionsList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.optionsIndex);
        optionsList = new RealmList<>(proxyState.realm, osList, ProductOption2.class);
        return optionsList;
    }

    @Override
    public final void realmSet$options(RealmList<ProductOption2> value) {
        // During construction an unmanaged list is first rebuilt: null and already managed items
        // are kept, and the rest are replaced by the result of realm.z. The whole call is dropped
        // when acceptDefaultValue is off or options is listed in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("options")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                BaseRealm baseRealm = proxyState.realm;
                Realm realm = (Realm) baseRealm;
                RealmList<ProductOption2> original = value;
                value = new RealmList<ProductOption2>();
                for (ProductOption2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.optionsIndex);
        // When the new list has as many items as the stored one, each position is overwritten in
        // place. For example, 3 stored and 3 new items take this branch, while 3 stored and 2 new
        // take the else branch. Every item goes through checkValidObject before its row is used.
        if (value != null && value.size() == osList.Y()) {
            int count = value.size();
            for (int i = 0; i < count; ) {
                ProductOption2 item = value.get(i);
                proxyState.checkValidObject(item);
                // stores the row at position i and returns the next position
                i = t2_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // After osList.K() the items are appended in order, starting at index 0. A null value
            // returns before any item is appended.
            osList.K();
            if (value == null) {
                return;
            }
            int count = value.size();
            for (int i = 0; i < count; ) {
                ProductOption2 item = value.get(i);
                proxyState.checkValidObject(item);
                // appends the row and returns the next position
                i = s2_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public final Double realmGet$weight() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.weightIndex);
    }

    @Override
    public final void realmSet$weight(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.weightIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.weightIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.weightIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.weightIndex, ((Double) value).doubleValue());
            return;
        }
    }

    @Override
    public final Double realmGet$length() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.lengthIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.lengthIndex);
    }

    @Override
    public final void realmSet$length(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.lengthIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.lengthIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lengthIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.lengthIndex, ((Double) value).doubleValue());
            return;
        }
    }

    @Override
    public final Double realmGet$width() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.widthIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.widthIndex);
    }

    @Override
    public final void realmSet$width(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.widthIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.widthIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.widthIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.widthIndex, ((Double) value).doubleValue());
            return;
        }
    }

    @Override
    public final Double realmGet$height() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (Double) proxyState.row.getDouble(columnInfo.heightIndex);
    }

    @Override
    public final void realmSet$height(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().J(columnInfo.heightIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.heightIndex, row.getObjectKey(), value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.heightIndex);
                return;
            }
            proxyState.row.setDouble(columnInfo.heightIndex, ((Double) value).doubleValue());
            return;
        }
    }

    /**
     * Writes newObject as a new row without building a proxy, and returns its object key. A live
     * proxy from a Realm with the same canonical path returns its existing key instead. Null
     * fields are skipped rather than written, so this call leaves those columns unset.
     */
    public static long insert(Realm realm, Product newObject, HashMap cacheObjects) {
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = newObject.getIdRaw();
        long existingRow = primaryKeyValue != null
                ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, newObject.getIdRaw())
                : -1L;
        if (existingRow != -1L) {
            Table.L(primaryKeyValue);
            throw null;
        }
        // The row is created with id as its primary key. The source is then mapped to the returned
        // key in cacheObjects, so option writes that meet this object again reuse that key.
        long pkColumnValue = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, newObject.getIdRaw());
        cacheObjects.put(newObject, Long.valueOf(pkColumnValue));

        // Nullable long columns are read through Number and written with longValue only when
        // present.
        Number productId = newObject.realmGet$productId();
        if (productId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, pkColumnValue, productId.longValue(), false);
        }

        String name = newObject.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, pkColumnValue, name, false);
        }

        String sku = newObject.realmGet$sku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, pkColumnValue, sku, false);
        }

        Number quantity = newObject.realmGet$quantity();
        if (quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, pkColumnValue, quantity.longValue(), false);
        }

        Double price = newObject.realmGet$price();
        if (price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, pkColumnValue, price, false);
        }

        Double productPrice = newObject.getProductPriceRaw();
        if (productPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, pkColumnValue, productPrice, false);
        }

        String imageUrl = newObject.getImageUrlRaw();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, pkColumnValue, imageUrl, false);
        }

        // Each option's row key comes from cacheObjects when it was already written in this call
        // tree, or else from b8_2.insert. The key is then passed to osList.k in list order. A null
        // list leaves the column untouched.
        RealmList<ProductOption2> optionsList = newObject.realmGet$options();
        if (optionsList != null) {
            OsList osList = new OsList(table.u(pkColumnValue), columnInfo.optionsIndex);
            Iterator<ProductOption2> optionsListIterator = optionsList.iterator();
            while (optionsListIterator.hasNext()) {
                ProductOption2 optionsListItem = optionsListIterator.next();
                Long id = (Long) cacheObjects.get(optionsListItem);
                if (id == null) {
                    id = Long.valueOf(b8_2.insert(realm, optionsListItem, cacheObjects));
                }
                osList.k(id.longValue());
            }
        }

        Boolean isShippingRequired = newObject.realmGet$isShippingRequired();
        if (isShippingRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, pkColumnValue, isShippingRequired, false);
        }

        Double weight = newObject.realmGet$weight();
        if (weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, pkColumnValue, weight.doubleValue(), false);
        }

        Double length = newObject.realmGet$length();
        if (length != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, pkColumnValue, length.doubleValue(), false);
        }

        Double width = newObject.realmGet$width();
        if (width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, pkColumnValue, width.doubleValue(), false);
        }

        Double height = newObject.realmGet$height();
        if (height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, pkColumnValue, height.doubleValue(), false);
        }
        return pkColumnValue;
    }

    /**
     * Works like insert, but an existing row with the same id is reused instead of created. Every
     * column is written, with explicit nulls, so values left over from the old row are cleared.
     * Returns the row key and records it in cacheObjects.
     */
    public static long insertOrUpdate(Realm realm, Product newObject, HashMap cacheObjects) {
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.idIndex;

        long pkColumnValue = -1;
        if (Long.valueOf(newObject.getIdRaw()) != null) {
            pkColumnValue = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, newObject.getIdRaw());
        }

        // A result of -1 from the id search means no such row, so a new one is created with that
        // id. Otherwise pkColumnValue is the key of the found row and its columns are overwritten
        // below.
        if (pkColumnValue == -1) {
            pkColumnValue = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(newObject.getIdRaw()));
        }
        cacheObjects.put(newObject, Long.valueOf(pkColumnValue));

        // Each scalar column has two cases: a present value is stored, and a null is written as an
        // empty cell. Without the null case, a stale value from an earlier insert would survive.
        Number productId = newObject.realmGet$productId();
        if (productId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, pkColumnValue, productId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, pkColumnValue, false);
        }

        String name = newObject.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, pkColumnValue, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, pkColumnValue, false);
        }

        String sku = newObject.realmGet$sku();
        if (sku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, pkColumnValue, sku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, pkColumnValue, false);
        }

        Number quantity = newObject.realmGet$quantity();
        if (quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, pkColumnValue, quantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, pkColumnValue, false);
        }

        Double price = newObject.realmGet$price();
        if (price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, pkColumnValue, price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, pkColumnValue, false);
        }

        Double productPrice = newObject.getProductPriceRaw();
        if (productPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, pkColumnValue, productPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIndex, pkColumnValue, false);
        }

        String imageUrl = newObject.getImageUrlRaw();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, pkColumnValue, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, pkColumnValue, false);
        }

        // The new options are matched against the row's current links. An equal size means an
        // overwrite by position, and any other size means a rebuild by appending after osList.K().
        // For example, stored [A,B] and new [C,D] take the in-place path, while stored [A] and new
        // [C,D] take the rebuild. Keys for options come from the cache or from
        // b8_2.insertOrUpdate.
        OsList osList = new OsList(table.u(pkColumnValue), columnInfo.optionsIndex);
        RealmList<ProductOption2> optionsList = newObject.realmGet$options();
        if (optionsList != null && optionsList.size() == osList.Y()) {
            int objectsCount = optionsList.size();
            for (int i = 0; i < objectsCount; ) {
                ProductOption2 optionsItem = optionsList.get(i);
                Long id = (Long) cacheObjects.get(optionsItem);
                // stores the key at position i and returns the next position
                i = x_2.b(id == null ? Long.valueOf(b8_2.insertOrUpdate(realm, optionsItem, cacheObjects)) : id,
                        osList, i, i, 1);
            }
        } else {
            osList.K();
            if (optionsList != null) {
                Iterator<ProductOption2> optionsListIterator = optionsList.iterator();
                while (optionsListIterator.hasNext()) {
                    ProductOption2 optionsListItem = optionsListIterator.next();
                    Long id = (Long) cacheObjects.get(optionsListItem);
                    if (id == null) {
                        id = Long.valueOf(b8_2.insertOrUpdate(realm, optionsListItem, cacheObjects));
                    }
                    osList.k(id.longValue());
                }
            }
        }
        Boolean isShippingRequired = newObject.realmGet$isShippingRequired();
        if (isShippingRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, pkColumnValue, isShippingRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShippingRequiredIndex, pkColumnValue, false);
        }

        Double weight = newObject.realmGet$weight();
        if (weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, pkColumnValue, weight.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, pkColumnValue, false);
        }

        Double length = newObject.realmGet$length();
        if (length != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, pkColumnValue, length.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthIndex, pkColumnValue, false);
        }

        Double width = newObject.realmGet$width();
        if (width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, pkColumnValue, width.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, pkColumnValue, false);
        }

        Double height = newObject.realmGet$height();
        if (height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, pkColumnValue, height.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, pkColumnValue, false);
        }
        return pkColumnValue;
    }

    /**
     * Applies the insertOrUpdate column writes to every Product from the iterator, sharing one
     * cache across all of them. The table, native pointer and column info are looked up once
     * before the loop. Nothing is returned; the cache maps each handled object to its row key.
     */
    public static void insertIterable(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(Product.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Product.class);
        long pkColumnIndex = columnInfo.idIndex;

        while (objects.hasNext()) {
            Product object = (Product) objects.next();
            // Objects already in the cache, such as a duplicate in the iterator or one already
            // written as a nested option target, are skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                    if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A managed object of this same Realm file is only recorded with its
                        // existing key. None of its columns are rewritten.
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }

            }

            long pkColumnValue = -1;
            if (Long.valueOf(object.getIdRaw()) != null) {
                pkColumnValue = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIdRaw());
            }

            // A missing id row is created here, so the writes below always target an existing row,
            // whether it is new or found.
            if (pkColumnValue == -1) {
                pkColumnValue = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIdRaw());
            }
            cache.put(object, Long.valueOf(pkColumnValue));

            // From here on the writes match insertOrUpdate column by column: present values are
            // stored and nulls are written as empty cells.
            Number productId = object.realmGet$productId();
            if (productId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.productIdIndex, pkColumnValue, productId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdIndex, pkColumnValue, false);
            }

            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, pkColumnValue, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, pkColumnValue, false);
            }

            String sku = object.realmGet$sku();
            if (sku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuIndex, pkColumnValue, sku, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuIndex, pkColumnValue, false);
            }

            Number quantity = object.realmGet$quantity();
            if (quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, pkColumnValue, quantity.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, pkColumnValue, false);
            }

            Double price = object.realmGet$price();
            if (price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, pkColumnValue, price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, pkColumnValue, false);
            }

            Double productPrice = object.getProductPriceRaw();
            if (productPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceIndex, pkColumnValue, productPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productPriceIndex, pkColumnValue, false);
            }

            String imageUrl = object.getImageUrlRaw();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, pkColumnValue, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, pkColumnValue, false);
            }

            // Uses the same matching rule as insertOrUpdate: equal sizes overwrite by position,
            // and any other size rebuilds the links by appending.
            OsList osList = new OsList(table.u(pkColumnValue), columnInfo.optionsIndex);
            RealmList<ProductOption2> optionsList = object.realmGet$options();
            if (optionsList != null && optionsList.size() == osList.Y()) {
                int objectsCount = optionsList.size();
                for (int i = 0; i < objectsCount; ) {
                    ProductOption2 optionsItem = optionsList.get(i);
                    Long id = (Long) cache.get(optionsItem);
                    // stores the key at position i and returns the next position
                    i = x_2.b(id == null ? Long.valueOf(b8_2.insertOrUpdate(realm, optionsItem, cache)) : id,
                            osList, i, i, 1);
                }
            } else {
                osList.K();
                if (optionsList != null) {
                    Iterator<ProductOption2> optionsListIterator = optionsList.iterator();
                    while (optionsListIterator.hasNext()) {
                        ProductOption2 optionsListItem = optionsListIterator.next();
                        Long id = (Long) cache.get(optionsListItem);
                        if (id == null) {
                            id = Long.valueOf(b8_2.insertOrUpdate(realm, optionsListItem, cache));
                        }
                        osList.k(id.longValue());
                    }
                }
            }

            Boolean isShippingRequired = object.realmGet$isShippingRequired();
            if (isShippingRequired != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShippingRequiredIndex, pkColumnValue, isShippingRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShippingRequiredIndex, pkColumnValue, false);
            }

            Double weight = object.realmGet$weight();
            if (weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, pkColumnValue, weight.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, pkColumnValue, false);
            }

            Double length = object.realmGet$length();
            if (length != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, pkColumnValue, length.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lengthIndex, pkColumnValue, false);
            }

            Double width = object.realmGet$width();
            if (width != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, pkColumnValue, width.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, pkColumnValue, false);
            }

            Double height = object.realmGet$height();
            if (height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, pkColumnValue, height.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, pkColumnValue, false);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact class, so a plain Product never equals a proxy, even when all its
        // field values match.
        if (o == null || f8_2.class != o.getClass()) return false;
        f8_2 that = (f8_2) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = that.proxyState.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        boolean isSamePath = (path1 == null) ? (path2 == null) : path1.equals(path2);
        if (!isSamePath) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared after the path and frozen checks. A frozen snapshot and a live
        // proxy of the same row therefore never match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName1 = this.proxyState.row.getTable().s();
        String tableName2 = that.proxyState.row.getTable().s();
        boolean isSameTableName = (tableName1 == null) ? (tableName2 == null) : tableName1.equals(tableName2);
        if (!isSameTableName) return false;

        return this.proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().s();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low halves are XORed before the int cast. Key 5 gives 5, and key
        // 4294967297 (2^32+1) gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Nullable values print as null. Options show only their count, so two linked options
        // appear as {options:RealmList<ShoppingCartItemOptionRealmEntity>[2]}. Each getter is
        // called twice, once for the null test and once for the value.
        return d1_2.b(new StringBuilder("ShoppingCartItemRealmEntity = proxy[{id:")
                .append(getIdRaw()).append("},{productId:")
                .append(realmGet$productId() != null ? (Object) realmGet$productId() : "null").append("},{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null").append("},{sku:")
                .append(realmGet$sku() != null ? realmGet$sku() : "null").append("},{quantity:")
                .append(realmGet$quantity() != null ? (Object) realmGet$quantity() : "null").append("},{price:")
                .append(realmGet$price() != null ? (Object) realmGet$price() : "null").append("},{productPrice:")
                .append(getProductPriceRaw() != null ? (Object) getProductPriceRaw() : "null").append("},{imageUrl:")
                .append(getImageUrlRaw() != null ? getImageUrlRaw() : "null")
                .append("},{options:RealmList<ShoppingCartItemOptionRealmEntity>[").append(realmGet$options().size())
                .append("]},{isShippingRequired:")
                .append(realmGet$isShippingRequired() != null ? (Object) realmGet$isShippingRequired() : "null")
                .append("},{weight:").append(realmGet$weight() != null ? (Object) realmGet$weight() : "null")
                .append("},{length:").append(realmGet$length() != null ? (Object) realmGet$length() : "null")
                .append("},{width:").append(realmGet$width() != null ? (Object) realmGet$width() : "null")
                .append("},{height:"), realmGet$height() != null ? realmGet$height() : "null", "}]");
    }

}
