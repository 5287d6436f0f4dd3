/*
 * Maps the Download model onto stored objects of class "OrderItemFileRealmEntity", which has nine
 * columns: four INTEGER, one DATE and four STRING. The static block builds the expected schema
 * once, and the nested column-info class resolves each field name to the column index that every
 * accessor and writer uses. The static helpers turn plain Download objects into rows, either
 * through an OsObjectBuilder (copyOrUpdate) or through direct native setters (insert,
 * insertOrUpdate, insertList), and createDetachedCopy turns a row back into an unmanaged Download.
 * All of them share a caller-supplied HashMap, keyed by source object, so an object reached twice
 * is handled once. Instances must receive their realm, row and column info through
 * realm$injectObjectContext before any getter or setter runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.ralrelio.Download;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass whose overridden getters and setters read and write the current row instead of
 * Download's own fields.
 */
public final class h4_2 extends Download implements RealmObjectProxy {

    /**
     * Schema built in the static block. It lists the nine columns, in the same order the
     * column-info constructor looks them up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for this proxy, set from the thread-local object context in
     * realm$injectObjectContext and used by every accessor.
     */
    public a_2 columnInfo;
    /**
     * Holds the owning realm (e), the backing row (c) and the flags the setters branch on. It is
     * filled once by realm$injectObjectContext.
     */
    public ProxyState<Download> proxyState;

    /**
     * Per-schema lookup of column indices. There is one long per persisted field, and the field
     * names are shared by the schema and the Java model.
     */
    public static final class a_2 extends ColumnInfo {
        public long adminUrlIndex;
        public long customerUrlIndex;
        public long descriptionIndex;
        public long expireIndex;
        public long maxDownloadsIndex;
        public long nameIndex;
        public long productFileIdIndex;
        public long remainingDownloadsIndex;
        public long sizeIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 9 passed here matches the nine indices resolved below and the nine columns
            // declared in the static block.
            super(9, true);
            // All lookups below resolve against the "OrderItemFileRealmEntity" class, so that name
            // must match the one used in the static schema builder.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("OrderItemFileRealmEntity");
            productFileIdIndex = a("productFileId", "productFileId", objectSchemaInfo);
            maxDownloadsIndex = a("maxDownloads", "maxDownloads", objectSchemaInfo);
            remainingDownloadsIndex = a("remainingDownloads", "remainingDownloads", objectSchemaInfo);
            expireIndex = a("expire", "expire", objectSchemaInfo);
            nameIndex = a("name", "name", objectSchemaInfo);
            descriptionIndex = a("description", "description", objectSchemaInfo);
            sizeIndex = a("size", "size", objectSchemaInfo);
            adminUrlIndex = a("adminUrl", "adminUrl", objectSchemaInfo);
            customerUrlIndex = a("customerUrl", "customerUrl", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be instances of this column-info class, or the casts throw
            // ClassCastException.
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            // Copies every one of the nine indices, so after this call target resolves each field
            // to the same column as source.
            target.productFileIdIndex = source.productFileIdIndex;
            target.maxDownloadsIndex = source.maxDownloadsIndex;
            target.remainingDownloadsIndex = source.remainingDownloadsIndex;
            target.expireIndex = source.expireIndex;
            target.nameIndex = source.nameIndex;
            target.descriptionIndex = source.descriptionIndex;
            target.sizeIndex = source.sizeIndex;
            target.adminUrlIndex = source.adminUrlIndex;
            target.customerUrlIndex = source.customerUrlIndex;
        }
    }

    static {
        // The 9 is the column count and equals the number of c(...) calls that follow. In those
        // calls the last flag is true only for the four INTEGER columns and false for the DATE and
        // STRING ones.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("OrderItemFileRealmEntity", 9);
        builder.c("productFileId", RealmFieldType.INTEGER, false, false, true);
        builder.c("maxDownloads", RealmFieldType.INTEGER, false, false, true);
        builder.c("remainingDownloads", RealmFieldType.INTEGER, false, false, true);
        builder.c("expire", RealmFieldType.DATE, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("description", RealmFieldType.STRING, false, false, false);
        builder.c("size", RealmFieldType.INTEGER, false, false, true);
        builder.c("adminUrl", RealmFieldType.STRING, false, false, false);
        builder.c("customerUrl", RealmFieldType.STRING, false, false, false);
        // e() finishes the builder. Its result is kept as the single static schema description for
        // this class.
        expectedObjectSchemaInfo = builder.e();
    }

    public h4_2() {
        // proxyState has no initializer, so this call succeeds only if realm$injectObjectContext
        // has already filled the field. For a constructor body, that means it happened during the
        // Download superclass constructor.
        this.proxyState.c();
    }

    /**
     * Creates a new row from a Download and returns a proxy bound to it. Objects that are not
     * frozen and already belong to a realm with the same path string (d.c) come back unchanged. A
     * realm whose c field differs throws IllegalArgumentException. Any source already present in
     * hashMap returns its earlier proxy. Otherwise all nine values are read from the source,
     * written into one builder and committed as a row. The new proxy is then recorded in hashMap.
     */
    public static Download copyOrUpdate(Realm realm, a_2 orderItemFileRealmEntityColumnInfo, Download download, HashMap hashMap, Set set) {
        // an object already managed by this Realm is returned as it is
        if ((download instanceof RealmObjectProxy) && !RealmObject.isFrozen(download)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) download;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().e;
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.d.c.equals(realm.d.c)) {
                    return download;
                }
            }
        }
        BaseRealm.j.get();
        // A hit here means this source was already copied during the current operation, so the
        // same proxy is reused rather than a second row being created.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(download);
        if (cachedProxy != null) {
            return (Download) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(download);
        if (existingProxy != null) {
            return (Download) existingProxy;
        }
        // Table for the Download class in this realm. The builder also receives the caller's set.
        Table table = realm.D(Download.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Values are staged per column index: j for the long columns, h for the date, z for the
        // strings. Null dates and strings are passed through to the builder unchanged.
        osObjectBuilder.j(orderItemFileRealmEntityColumnInfo.productFileIdIndex, download.readProductFileId());
        osObjectBuilder.j(orderItemFileRealmEntityColumnInfo.maxDownloadsIndex, download.readMaxDownloads());
        osObjectBuilder.j(orderItemFileRealmEntityColumnInfo.remainingDownloadsIndex, download.readRemainingDownloads());
        osObjectBuilder.h(orderItemFileRealmEntityColumnInfo.expireIndex, download.readExpire());
        osObjectBuilder.z(orderItemFileRealmEntityColumnInfo.nameIndex, download.realmGet$name());
        osObjectBuilder.z(orderItemFileRealmEntityColumnInfo.descriptionIndex, download.realmGet$description());
        osObjectBuilder.j(orderItemFileRealmEntityColumnInfo.sizeIndex, download.readSize());
        osObjectBuilder.z(orderItemFileRealmEntityColumnInfo.adminUrlIndex, download.readAdminUrl());
        osObjectBuilder.z(orderItemFileRealmEntityColumnInfo.customerUrlIndex, download.readCustomerUrl());
        // D() commits the staged values and yields the row the new proxy will be bound to.
        Row row = osObjectBuilder.D();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The thread-local context receives the realm, the new row and this class's column info
        // just before construction. That way the proxy's realm$injectObjectContext picks them up
        // during new h4_2(). a() is called once the proxy exists.
        objectContext.b(realm, row, realm.m.d(Download.class), false, Collections.emptyList());
        h4_2 orderItemFileRealmEntityRealmProxy = new h4_2();
        objectContext.a();
        // The mapping is stored only after the row exists, so later lookups for the same source in
        // this call chain return this proxy.
        hashMap.put(download, orderItemFileRealmEntityRealmProxy);
        return orderItemFileRealmEntityRealmProxy;
    }

    /**
     * Builds an unmanaged Download holding the nine values of a stored object, and returns null
     * for a null source. hashMap maps each source to CacheData (depth a, copy b). A cached copy
     * made at a depth not greater than the requested one is returned as it is. When the same
     * source is reached again at a smaller depth, the existing copy is reused, its depth is
     * lowered and its fields are rewritten.
     */
    public static Download createDetachedCopy(Download download, int depth, HashMap hashMap) {
        Download detachedCopy;
        if (depth > Integer.MAX_VALUE || download == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(download);
        // First visit: a fresh Download is created and cached with the current depth before any
        // field is copied.
        if (cacheData == null) {
            detachedCopy = new Download();
            hashMap.put(download, new RealmObjectProxy.CacheData(depth, detachedCopy));
        } else if (depth >= cacheData.a) {
            return (Download) cacheData.b;
        } else {
            detachedCopy = (Download) cacheData.b;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) download).realmGet$proxyState().e;
        // Every field goes through the source's getters and the copy's setters. The copy is a
        // plain Download, so the values land in its own fields, and the date and strings may be
        // null.
        detachedCopy.storeProductFileId(download.readProductFileId());
        detachedCopy.storeMaxDownloads(download.readMaxDownloads());
        detachedCopy.storeRemainingDownloads(download.readRemainingDownloads());
        detachedCopy.storeExpire(download.readExpire());
        detachedCopy.realmSet$name(download.realmGet$name());
        detachedCopy.realmSet$description(download.realmGet$description());
        detachedCopy.storeSize(download.readSize());
        detachedCopy.storeAdminUrl(download.readAdminUrl());
        detachedCopy.storeCustomerUrl(download.readCustomerUrl());
        return detachedCopy;
    }

    /**
     * Writes one Download as a new row and returns its object key. A source that is not frozen and
     * already belongs to a realm with the same path string returns its existing key, and no row is
     * written. Otherwise a row is always created and the source is mapped to its key in hashMap.
     * Null date and string values are skipped, so those columns keep whatever the new row was
     * created with.
     */
    public static long insert(Realm realm, Download download, HashMap hashMap) {
        if ((download instanceof RealmObjectProxy) && !RealmObject.isFrozen(download)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) download;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(Download.class);
        // Raw table handle (b) that every native setter below takes as its first argument.
        long tablePtr = table.b;
        // Column indices come from the realm's registry for Download, so the indices match this
        // realm's schema.
        a_2 orderItemFileRealmEntityColumnInfo = (a_2) realm.m.d(Download.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before any value is written, so it is present in hashMap even though
        // the fields are filled in afterwards.
        hashMap.put(download, Long.valueOf(createRow));
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.productFileIdIndex, createRow, download.readProductFileId(), false);
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.maxDownloadsIndex, createRow, download.readMaxDownloads(), false);
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.remainingDownloadsIndex, createRow, download.readRemainingDownloads(), false);
        Date readExpire = download.readExpire();
        if (readExpire != null) {
            // Stored as milliseconds since the epoch, taken from Date.getTime(). For example, new
            // Date(0) stores 0.
            Table.nativeSetTimestamp(tablePtr, orderItemFileRealmEntityColumnInfo.expireIndex, createRow, readExpire.getTime(), false);
        }
        String realmGet$name = download.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.nameIndex, createRow, realmGet$name, false);
        }
        String realmGet$description = download.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.descriptionIndex, createRow, realmGet$description, false);
        }
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.sizeIndex, createRow, download.readSize(), false);
        String readAdminUrl = download.readAdminUrl();
        if (readAdminUrl != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.adminUrlIndex, createRow, readAdminUrl, false);
        }
        String readCustomerUrl = download.readCustomerUrl();
        if (readCustomerUrl != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.customerUrlIndex, createRow, readCustomerUrl, false);
        }
        return createRow;
    }

    /**
     * Same flow and return value as insert, and this one also always creates a new row for an
     * unmanaged source. The difference is that a null date or string is written as an explicit
     * null through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Download download, HashMap hashMap) {
        if ((download instanceof RealmObjectProxy) && !RealmObject.isFrozen(download)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) download;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return realmObjectProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(Download.class);
        long tablePtr = table.b;
        a_2 orderItemFileRealmEntityColumnInfo = (a_2) realm.m.d(Download.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(download, Long.valueOf(createRow));
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.productFileIdIndex, createRow, download.readProductFileId(), false);
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.maxDownloadsIndex, createRow, download.readMaxDownloads(), false);
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.remainingDownloadsIndex, createRow, download.readRemainingDownloads(), false);
        Date readExpire = download.readExpire();
        if (readExpire != null) {
            Table.nativeSetTimestamp(tablePtr, orderItemFileRealmEntityColumnInfo.expireIndex, createRow, readExpire.getTime(), false);
        } else {
            // Explicit null keeps the stored column in step with a null field on the source
            // object.
            Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.expireIndex, createRow, false);
        }
        String realmGet$name = download.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.nameIndex, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.nameIndex, createRow, false);
        }
        String realmGet$description = download.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.descriptionIndex, createRow, realmGet$description, false);
        } else {
            Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.descriptionIndex, createRow, false);
        }
        Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.sizeIndex, createRow, download.readSize(), false);
        String readAdminUrl = download.readAdminUrl();
        if (readAdminUrl != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.adminUrlIndex, createRow, readAdminUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.adminUrlIndex, createRow, false);
        }
        String readCustomerUrl = download.readCustomerUrl();
        if (readCustomerUrl != null) {
            Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.customerUrlIndex, createRow, readCustomerUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.customerUrlIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Writes every Download from the iterator into the same table, fetching the table handle and
     * column indices once for the whole batch. A source already in hashMap is skipped, so repeats
     * in the iterator produce a single row. Each new row's key, or an existing managed object's
     * key, is recorded in hashMap. Values are written as in insertOrUpdate, with explicit nulls.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.D(Download.class);
        long tablePtr = table.b;
        a_2 orderItemFileRealmEntityColumnInfo = (a_2) realm.m.d(Download.class);
        while (it.hasNext()) {
            Download download = (Download) it.next();
            if (!hashMap.containsKey(download)) {
                // objects already managed by this Realm only record their existing key
                if ((download instanceof RealmObjectProxy) && !RealmObject.isFrozen(download)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) download;
                    if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                        hashMap.put(download, Long.valueOf(realmObjectProxy.realmGet$proxyState().c.getObjectKey()));
                        // continue moves on to the next element without creating a row for an
                        // object that already has one in this realm.
                        continue;
                    }
                }
                // Each remaining element gets its own new row, keyed in hashMap before its nine
                // columns are set.
                long createRow = OsObject.createRow(table);
                hashMap.put(download, Long.valueOf(createRow));
                Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.productFileIdIndex, createRow, download.readProductFileId(), false);
                Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.maxDownloadsIndex, createRow, download.readMaxDownloads(), false);
                Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.remainingDownloadsIndex, createRow, download.readRemainingDownloads(), false);
                Date readExpire = download.readExpire();
                if (readExpire != null) {
                    Table.nativeSetTimestamp(tablePtr, orderItemFileRealmEntityColumnInfo.expireIndex, createRow, readExpire.getTime(), false);
                } else {
                    Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.expireIndex, createRow, false);
                }
                String realmGet$name = download.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.nameIndex, createRow, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.nameIndex, createRow, false);
                }
                String realmGet$description = download.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.descriptionIndex, createRow, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.descriptionIndex, createRow, false);
                }
                Table.nativeSetLong(tablePtr, orderItemFileRealmEntityColumnInfo.sizeIndex, createRow, download.readSize(), false);
                String readAdminUrl = download.readAdminUrl();
                if (readAdminUrl != null) {
                    Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.adminUrlIndex, createRow, readAdminUrl, false);
                } else {
                    Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.adminUrlIndex, createRow, false);
                }
                String readCustomerUrl = download.readCustomerUrl();
                if (readCustomerUrl != null) {
                    Table.nativeSetString(tablePtr, orderItemFileRealmEntityColumnInfo.customerUrlIndex, createRow, readCustomerUrl, false);
                } else {
                    Table.nativeSetNull(tablePtr, orderItemFileRealmEntityColumnInfo.customerUrlIndex, createRow, false);
                }
            }
        }
    }

    @Override // app.ralrelio.Download
    public final String readAdminUrl() {
        // Every getter first calls e() on the owning realm and then reads its column from the
        // backing row by index.
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.adminUrlIndex);
    }

    @Override // app.ralrelio.Download
    public final String readCustomerUrl() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.customerUrlIndex);
    }

    @Override // app.ralrelio.Download
    public final Date readExpire() {
        this.proxyState.e.e();
        // A null test comes first so that an empty DATE column yields null, and getDate runs only
        // when a value is stored.
        if (this.proxyState.c.isNull(this.columnInfo.expireIndex)) {
            return null;
        }
        return this.proxyState.c.getDate(this.columnInfo.expireIndex);
    }

    @Override // app.ralrelio.Download
    public final long readMaxDownloads() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.maxDownloadsIndex);
    }

    @Override // app.ralrelio.Download
    public final long readProductFileId() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.productFileIdIndex);
    }

    @Override // app.ralrelio.Download
    public final long readRemainingDownloads() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.remainingDownloadsIndex);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext. The static helpers use it to find an
        // object's realm (e) and row (c).
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // The null check makes injection happen once. Later calls keep the first realm, row and
        // column info.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
            // Everything is taken from the thread-local context. For a proxy made in copyOrUpdate,
            // this is the context prepared just before construction.
            this.columnInfo = (a_2) objectContext.c;
            ProxyState<Download> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override // app.ralrelio.Download
    public final long readSize() {
        this.proxyState.e.e();
        return this.proxyState.c.getLong(this.columnInfo.sizeIndex);
    }

    @Override // java.lang.Object
    public final String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object", and none of its
        // columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces a form like OrderItemFileRealmEntity =
        // proxy[{productFileId:7},{maxDownloads:3},...], with each field in its own braces and
        // commas between them.
        StringBuilder sb = new StringBuilder("OrderItemFileRealmEntity = proxy[");
        sb.append("{productFileId:");
        sb.append(readProductFileId());
        sb.append("}");
        sb.append(",");
        sb.append("{maxDownloads:");
        sb.append(readMaxDownloads());
        sb.append("}");
        sb.append(",");
        sb.append("{remainingDownloads:");
        sb.append(readRemainingDownloads());
        sb.append("}");
        sb.append(",");
        sb.append("{expire:");
        Date readExpire = readExpire();
        // Shared placeholder appended for any null date or string field. For the last field, str
        // is replaced by the customer URL when one is stored.
        String str = "null";
        sb.append(readExpire != null ? readExpire() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{size:");
        sb.append(readSize());
        sb.append("}");
        sb.append(",");
        sb.append("{adminUrl:");
        sb.append(readAdminUrl() != null ? readAdminUrl() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{customerUrl:");
        if (readCustomerUrl() != null) {
            str = readCustomerUrl();
        }
        return androidx.appcompat.widget.e1_2.b(sb, str, "}]");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two proxies are equal only when they have the same runtime class, the same realm path
        // string (d.c), equal q() results and equal version IDs, the same table name from s(), and
        // the same object key. A null path or table name equals only another null.
        if (this == obj) {
            return true;
        }
        if (obj == null || h4_2.class != obj.getClass()) {
            return false;
        }
        h4_2 orderItemFileRealmEntityRealmProxy = (h4_2) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm otherRealm = orderItemFileRealmEntityRealmProxy.proxyState.e;
        String path = baseRealm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Both q() and the version ID must match. Otherwise the two proxies are treated as
        // different even when they point at the same row.
        if (baseRealm.q() != otherRealm.q() || !baseRealm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String s = this.proxyState.c.getTable().s();
        String s2 = orderItemFileRealmEntityRealmProxy.proxyState.c.getTable().s();
        if (s == null ? s2 != null : !s.equals(s2)) {
            return false;
        }
        if (this.proxyState.c.getObjectKey() != orderItemFileRealmEntityRealmProxy.proxyState.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same path, table name and object key that equals compares, so equal proxies
        // give equal hash codes.
        ProxyState<Download> state = this.proxyState;
        String path = state.e.d.c;
        String s = state.c.getTable().s();
        long objectKey = this.proxyState.c.getObjectKey();
        // 527 is 17 * 31. The 64-bit key is folded by XOR-ing its high and low halves. For
        // example, key 5 contributes (5 >>> 32) ^ 5 = 5, and key 0x100000002 contributes 1 ^ 2 =
        // 3.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (s != null ? s.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override // app.ralrelio.Download
    public final String realmGet$description() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.descriptionIndex);
    }

    @Override // app.ralrelio.Download
    public final String realmGet$name() {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameIndex);
    }

    @Override // app.ralrelio.Download
    public final void realmSet$description(String str) {
        ProxyState<Download> state = this.proxyState;
        // Flag b selects the write path. When it is clear, the realm's e() is called and the value
        // is written through the row, with null going to setNull. When b is set, the value is
        // written only if f is also set, via the row's table by column index and object key. With
        // b set and f clear, the value is dropped.
        if (!state.b) {
            state.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.descriptionIndex);
                return;
            }
            this.proxyState.c.setString(this.columnInfo.descriptionIndex, str);
        } else if (state.f) {
            // while under construction only default values are written, straight into the table
            Row row = state.c;
            if (str == null) {
                // With b set, null goes through the table's J and a string through K, both passing
                // the object key of the current row.
                row.getTable().J(this.columnInfo.descriptionIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(str, this.columnInfo.descriptionIndex, row.getObjectKey());
        }
    }

    @Override // app.ralrelio.Download
    public final void realmSet$name(String str) {
        ProxyState<Download> state = this.proxyState;
        // Same two-path write as the description setter, applied to the name column.
        if (!state.b) {
            state.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.c.setString(this.columnInfo.nameIndex, str);
        } else if (state.f) {
            Row row = state.c;
            if (str == null) {
                row.getTable().J(this.columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(str, this.columnInfo.nameIndex, row.getObjectKey());
        }
    }

    @Override // app.ralrelio.Download
    public final void storeAdminUrl(String str) {
        ProxyState<Download> state = this.proxyState;
        // Same two-path write as the other string setters, applied to the admin URL column.
        if (!state.b) {
            state.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.adminUrlIndex);
                return;
            }
            this.proxyState.c.setString(this.columnInfo.adminUrlIndex, str);
        } else if (state.f) {
            Row row = state.c;
            if (str == null) {
                row.getTable().J(this.columnInfo.adminUrlIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(str, this.columnInfo.adminUrlIndex, row.getObjectKey());
        }
    }

    @Override // app.ralrelio.Download
    public final void storeCustomerUrl(String str) {
        ProxyState<Download> state = this.proxyState;
        // Same two-path write as the other string setters, applied to the customer URL column.
        if (!state.b) {
            state.e.e();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.customerUrlIndex);
                return;
            }
            this.proxyState.c.setString(this.columnInfo.customerUrlIndex, str);
        } else if (state.f) {
            Row row = state.c;
            if (str == null) {
                row.getTable().J(this.columnInfo.customerUrlIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(str, this.columnInfo.customerUrlIndex, row.getObjectKey());
        }
    }

    @Override // app.ralrelio.Download
    public final void storeExpire(Date date) {
        ProxyState<Download> state = this.proxyState;
        // Dates follow the string setters' pattern. Null goes to setNull or the table's J, and a
        // value goes to setDate or the table's F.
        if (!state.b) {
            state.e.e();
            if (date == null) {
                this.proxyState.c.setNull(this.columnInfo.expireIndex);
                return;
            }
            this.proxyState.c.setDate(this.columnInfo.expireIndex, date);
        } else if (state.f) {
            Row row = state.c;
            if (date == null) {
                row.getTable().J(this.columnInfo.expireIndex, row.getObjectKey());
                return;
            }
            row.getTable().F(this.columnInfo.expireIndex, row.getObjectKey(), date);
        }
    }

    @Override // app.ralrelio.Download
    public final void storeMaxDownloads(long value) {
        ProxyState<Download> state = this.proxyState;
        // The long setters have no null case, since these columns hold primitive longs. The value
        // goes to setLong, or with b and f set to the table's I.
        if (!state.b) {
            state.e.e();
            this.proxyState.c.setLong(this.columnInfo.maxDownloadsIndex, value);
        } else if (state.f) {
            Row row = state.c;
            row.getTable().I(this.columnInfo.maxDownloadsIndex, row.getObjectKey(), value);
        }
    }

    @Override // app.ralrelio.Download
    public final void storeProductFileId(long value) {
        ProxyState<Download> state = this.proxyState;
        // Same long write as storeMaxDownloads, applied to the product file id column.
        if (!state.b) {
            state.e.e();
            this.proxyState.c.setLong(this.columnInfo.productFileIdIndex, value);
        } else if (state.f) {
            Row row = state.c;
            row.getTable().I(this.columnInfo.productFileIdIndex, row.getObjectKey(), value);
        }
    }

    @Override // app.ralrelio.Download
    public final void storeRemainingDownloads(long value) {
        ProxyState<Download> state = this.proxyState;
        // Same long write as storeMaxDownloads, applied to the remaining downloads column.
        if (!state.b) {
            state.e.e();
            this.proxyState.c.setLong(this.columnInfo.remainingDownloadsIndex, value);
        } else if (state.f) {
            Row row = state.c;
            row.getTable().I(this.columnInfo.remainingDownloadsIndex, row.getObjectKey(), value);
        }
    }

    @Override // app.ralrelio.Download
    public final void storeSize(long value) {
        ProxyState<Download> state = this.proxyState;
        // Same long write as storeMaxDownloads, applied to the size column.
        if (!state.b) {
            state.e.e();
            this.proxyState.c.setLong(this.columnInfo.sizeIndex, value);
        } else if (state.f) {
            Row row = state.c;
            row.getTable().I(this.columnInfo.sizeIndex, row.getObjectKey(), value);
        }
    }
}
