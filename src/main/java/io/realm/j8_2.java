/*
 * Backs a UserAccountRealmEntity with a stored row. The static block builds the schema for eight
 * properties, a_2 holds the column key of each, and a j8_2 instance reads and writes its row
 * through the ProxyState in j. W9 fills that state from the RealmObjectContext returned by
 * BaseRealm.j.get(). Wc creates each proxy after handing that context the realm, row and column
 * info through context.b, and calls context.a afterwards. Wc copies an object into a realm by its
 * storeId primary key, Xc copies a managed object out into a plain entity, and Yc, Zc and ad write
 * rows directly through native Table calls, recording row keys in the caller's cache.
 */
package io.realm;

import app.store4.UserAccountRealmEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the entity so callers can hold it as one; the overridden getters read row j.c through
 * the column keys in i.
 */
public final class j8_2 extends UserAccountRealmEntity implements RealmObjectProxy {

    /**
     * Schema built once at class load; its eight entries line up with the eight keys that a_2
     * reads.
     */
    public static final OsObjectSchemaInfo k;
    /**
     * Column keys, taken from context.c in W9; every accessor picks its column from here.
     */
    public a_2 i;
    /**
     * Row access state created by W9. j.e is the BaseRealm whose e() runs before each getter and
     * direct write, and j.c is the Row holding this object's values.
     */
    public ProxyState<UserAccountRealmEntity> j;

    static {
        // storeId is the only INTEGER entry and the only one with true as the first flag.
        // createDate alone gets false as the last flag, and it is also the only property whose
        // setter accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAccountRealmEntity", 8);
        builder.c("storeId", RealmFieldType.INTEGER, true, false, true);
        builder.c("token", RealmFieldType.STRING, false, false, true);
        builder.c("storeName", RealmFieldType.STRING, false, false, true);
        builder.c("storeUrl", RealmFieldType.STRING, false, false, true);
        builder.c("storeLogoUrl", RealmFieldType.STRING, false, false, true);
        builder.c("accountRole", RealmFieldType.STRING, false, false, true);
        builder.c("signedUpHere", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("createDate", RealmFieldType.DATE, false, false, false);
        k = builder.e();
    }

    public j8_2() {
        j.c();
    }

    /**
     * Sets up j once; a second call sees it non-null and returns.
     */
    @Override
    public final void W9() {
        if (this.j != null) {
            return;
        }
        // The context has to carry this object's values already: Wc calls context.b with the
        // realm, row and column info before constructing the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.i = ((a_2) context.c);

        // Context fields a, b, d and e map to ProxyState fields e, c, f and g. The getters and
        // setters below rely on e and c, and the setters branch on f.
        this.j = new ProxyState<UserAccountRealmEntity>(this);
        this.j.e = context.a;
        this.j.c = context.b;
        this.j.f = context.d;
        this.j.g = context.e;
    }

    /**
     * Reads accountRole: column j of a_2 is the key taken from the accountRole entry.
     */
    @Override
    public final String E0() {
        j.e.e();
        return j.c.getString(i.j);
    }

    /**
     * Writes signedUpHere to column k. K1, Q1, h1, m and the realmSet$ setters share this shape.
     * With j.b set, the value goes through the row's table by object key, and is dropped without
     * error when j.f is false. With j.b clear, j.e.e() runs first and the value is set on the row
     * itself.
     */
    @Override
    public final void K1(boolean signedUpHere) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.getTable().E(i.k, row.getObjectKey(), signedUpHere);
        } else {
            proxyState.e.e();
            this.j.c.setBoolean(i.k, signedUpHere);
        }
    }

    /**
     * Writes token to column f. Null throws IllegalArgumentException in both branches before any
     * write. The exception is the case where j.b is set and j.f is false: the method then returns
     * before the null check, so a null is silently ignored.
     */
    @Override
    public final void Q1(String value) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
            }
            row.getTable().K(value, i.f, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
            }
            this.j.c.setString(i.f, (String) value);
        }
    }

    /**
     * Every call with j.b clear throws the exception from u2_2.b, whose message names storeId.
     */
    @Override
    public final void R(long id) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        // The primary key may only be set while the object is still under construction.
        if (!proxyState.b) {
            throw u2_2.b(proxyState.e, "Primary key field 'storeId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads token from column f.
     */
    @Override
    public final String i0() {
        j.e.e();
        return j.c.getString(i.f);
    }

    /**
     * Writes accountRole to column j, with the same null handling as Q1.
     */
    @Override
    public final void h1(String value) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRole' to null.");
            }
            row.getTable().K(value, i.j, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRole' to null.");
            }
            this.j.c.setString(i.j, value);
        }
    }

    /**
     * Writes createDate to column l. Unlike the string setters, a null is not rejected: it clears
     * the cell, with J on the table path and setNull on the direct path.
     */
    @Override
    public final void m(Date value) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(i.l, row.getObjectKey());
            } else {
                row.getTable().F(i.l, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                this.j.c.setNull(i.l);
            } else {
                this.j.c.setDate(i.l, (Date) value);
            }
        }
    }

    /**
     * storeId lives in column e, the key column that Wc, Yc, Zc and ad search with.
     */
    @Override
    public final long realmGet$storeId() {
        j.e.e();
        return j.c.getLong(i.e);
    }

    @Override
    public final String realmGet$storeLogoUrl() {
        j.e.e();
        return j.c.getString(i.i);
    }

    @Override
    public final String realmGet$storeName() {
        j.e.e();
        return j.c.getString(i.g);
    }

    @Override
    public final String realmGet$storeUrl() {
        j.e.e();
        return j.c.getString(i.h);
    }

    /**
     * Writes column i, with Q1's null handling.
     */
    @Override
    public final void realmSet$storeLogoUrl(String storeLogoUrl) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (storeLogoUrl == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeLogoUrl' to null.");
            }
            row.getTable().K(storeLogoUrl, i.i, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (storeLogoUrl == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeLogoUrl' to null.");
            }
            this.j.c.setString(i.i, storeLogoUrl);
        }
    }

    /**
     * Writes column g, with Q1's null handling.
     */
    @Override
    public final void realmSet$storeName(String storeName) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (storeName == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeName' to null.");
            }
            row.getTable().K(storeName, i.g, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (storeName == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeName' to null.");
            }
            this.j.c.setString(i.g, storeName);
        }
    }

    /**
     * Writes column h, with Q1's null handling.
     */
    @Override
    public final void realmSet$storeUrl(String storeUrl) {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (storeUrl == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeUrl' to null.");
            }
            row.getTable().K(storeUrl, i.h, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (storeUrl == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeUrl' to null.");
            }
            this.j.c.setString(i.h, storeUrl);
        }
    }

    /**
     * Reads signedUpHere from column k.
     */
    @Override
    public final boolean v1() {
        j.e.e();
        return j.c.getBoolean(i.k);
    }

    /**
     * Reads createDate from column l, returning null for an empty cell instead of calling getDate.
     */
    @Override
    public final Date o() {
        j.e.e();
        if (j.c.isNull(i.l)) {
            return null;
        }
        return j.c.getDate(i.l);
    }

    /**
     * Returns a managed copy of object in realm, using cache (source object to proxy) so repeat
     * lookups of a source return the proxy already recorded. With update true and a row already
     * holding the same storeId, a proxy for that row is made, and the eight values are handed to
     * an OsObjectBuilder before E() is called on it. Otherwise a new row comes from the builder's
     * D() and gets a new proxy.
     */
    public static UserAccountRealmEntity Wc(Realm realm, a_2 columnInfo, UserAccountRealmEntity object, boolean update, HashMap cache, Set flags) {
        // A live, unfrozen proxy with a realm short-circuits. If its realm's c differs from
        // realm.c by reference, an IllegalArgumentException is thrown; if c matches and both share
        // the same d.c string, the object is returned unchanged. Plain entities, frozen proxies,
        // proxies with no realm and a matching c with a different d.c all fall through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f6().e != null) {
                final BaseRealm realm2 = proxy.f6().e;
                if (realm2.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A source already copied in this cache returns its recorded proxy without touching the
        // table.
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (UserAccountRealmEntity) existing;
        } else {
            UserAccountRealmEntity result = null;
            if (update) {
                Table table = realm.D(UserAccountRealmEntity.class);
                // A result of -1 from table.h for column e and this storeId clears update, so the
                // insert branch below runs instead.
                long rowIndex = table.h(columnInfo.e, object.realmGet$storeId());
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // context.b receives the found row before new j8_2() so W9 can pick it up.
                        // context.a sits in finally so it runs even if construction throws.
                        context.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        result = new j8_2();
                        cache.put(object, result);
                    } finally {
                        context.a();
                    }
                }
            }
            // All eight values go to the builder in a_2 key order, storeId included, and the proxy
            // made above is returned after E().
            if (update) {
                Table table = realm.D(UserAccountRealmEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.e, object.realmGet$storeId());
                builder.z(columnInfo.f, object.i0());
                builder.z(columnInfo.g, object.realmGet$storeName());
                builder.z(columnInfo.h, object.realmGet$storeUrl());
                builder.z(columnInfo.i, object.realmGet$storeLogoUrl());
                builder.z(columnInfo.j, object.E0());
                builder.f(columnInfo.k, object.v1());
                builder.h(columnInfo.l, object.o());
                builder.E();
                return result;
            } else {
                RealmObjectProxy existing2 = (RealmObjectProxy) cache.get(object);
                if (existing2 != null) {
                    return (UserAccountRealmEntity) existing2;
                } else {
                    Table table = realm.D(UserAccountRealmEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.j(columnInfo.e, object.realmGet$storeId());
                    builder.z(columnInfo.f, object.i0());
                    builder.z(columnInfo.g, object.realmGet$storeName());
                    builder.z(columnInfo.h, object.realmGet$storeUrl());
                    builder.z(columnInfo.i, object.realmGet$storeLogoUrl());
                    builder.z(columnInfo.j, object.E0());
                    builder.f(columnInfo.k, object.v1());
                    builder.h(columnInfo.l, object.o());
                    // D() yields the new row. The proxy is then built as in the update path, with
                    // column info looked up from realm.m rather than taken from the columnInfo
                    // argument.
                    UncheckedRow row = builder.D();

                    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                    final ColumnInfo objectColumnInfo = realm.m.d(UserAccountRealmEntity.class);
                    threadContext.b(realm, row, objectColumnInfo, false, Collections.<String> emptyList());
                    UserAccountRealmEntity result2 = new j8_2();
                    threadContext.a();
                    // Caching before returning lets later lookups of this source in the same cache
                    // reuse the proxy.
                    cache.put(object, result2);
                    return result2;
                }
            }
        }
    }

    /**
     * Mixes d.c, table name and object key with the 17/31 scheme, adding 0 for a null string. The
     * key's high and low 32 bits are XORed before the int cast: key 5 gives 5, while key
     * 4294967297 (2^32 + 1) gives 4294967296, which casts to 0. equals demands that all three
     * inputs match, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState<UserAccountRealmEntity> proxyState = this.j;
        String realmPath = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another j8_2 whose realm has the same d.c, the same q() result and an equal
     * f.getVersionID(), and whose row has the same table name and object key. The class check is
     * exact, so a plain UserAccountRealmEntity never matches. Two proxies on one row seen at
     * different versions are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        j8_2 aUserAccountRealm = (j8_2) o;

        final BaseRealm realm = this.j.e;
        final BaseRealm otherRealm = aUserAccountRealm.j.e;
        String path1 = realm.d.c;
        String path2 = otherRealm.d.c;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.q() != otherRealm.q()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = j.c.getTable().s();
        String otherTableName = aUserAccountRealm.j.c.getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (j.c.getObjectKey() != aUserAccountRealm.j.c.getObjectKey()) return false;
        return true;
    }

    /**
     * Holds one column key per property. The constructor fills e through l from the storeId
     * through createDate entries, in the order the static block lists them.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // 8 matches the eight lookups below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserAccountRealmEntity");
            this.e = a("storeId", "storeId", objectSchemaInfo);
            this.f = a("token", "token", objectSchemaInfo);
            this.g = a("storeName", "storeName", objectSchemaInfo);
            this.h = a("storeUrl", "storeUrl", objectSchemaInfo);
            this.i = a("storeLogoUrl", "storeLogoUrl", objectSchemaInfo);
            this.j = a("accountRole", "accountRole", objectSchemaInfo);
            this.k = a("signedUpHere", "signedUpHere", objectSchemaInfo);
            this.l = a("createDate", "createDate", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }
    }

    /**
     * Exposes j; Wc, Xc, Yc, Zc and ad read f6().e for the realm and f6().c for the row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ProxyState<?> f6() {
        return j;
    }

    /**
     * Copies newObject's values into a new plain UserAccountRealmEntity, with cache mapping each
     * source to a CacheData entry; a null source gives null. A fresh copy is cached with a = 0
     * before its fields are filled. For a cached entry, a <= 0 returns the stored copy untouched,
     * while a larger a reuses that copy, resets a to 0 and refills it: a = 2 leads to one refill
     * and a = 0 afterwards.
     */
    public static UserAccountRealmEntity Xc(UserAccountRealmEntity newObject, HashMap cache) {
        if (newObject == null) {
            return null;
        } else {

            RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
            UserAccountRealmEntity copy_UserAccountRealm;
            if (cacheData == null) {
                copy_UserAccountRealm = new UserAccountRealmEntity();
                cache.put(newObject, new RealmObjectProxy.CacheData(0, copy_UserAccountRealm));
            } else {
                if (0 >= cacheData.a) {
                    return (UserAccountRealmEntity) cacheData.b;
                }

                copy_UserAccountRealm = (UserAccountRealmEntity) cacheData.b;
                cacheData.a = 0;
            }

            // newObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
            final Realm realm = (Realm) ((RealmObjectProxy) newObject).f6().e;

            // Values pass through the copy's setters: storeId through R, then the other seven in
            // a_2 order.
            copy_UserAccountRealm.R(newObject.realmGet$storeId());
            copy_UserAccountRealm.Q1(newObject.i0());
            copy_UserAccountRealm.realmSet$storeName(newObject.realmGet$storeName());
            copy_UserAccountRealm.realmSet$storeUrl(newObject.realmGet$storeUrl());
            copy_UserAccountRealm.realmSet$storeLogoUrl(newObject.realmGet$storeLogoUrl());
            copy_UserAccountRealm.h1(newObject.E0());
            copy_UserAccountRealm.K1(newObject.v1());
            copy_UserAccountRealm.m(newObject.o());
            return copy_UserAccountRealm;
        }
    }

    /**
     * Writes object into the row keyed by its storeId, creating the row when none has it, and
     * returns the row key, which is also stored in cache. Null strings and a null date are
     * skipped, so on an existing row those columns keep their earlier values; signedUpHere is
     * always written.
     */
    public static long Yc(Realm realm, UserAccountRealmEntity object, HashMap cache) {
        // A live proxy from a realm with the same d.c is already stored, so its object key is
        // returned with no write and no cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f6().e != null) {
                if (proxy.f6().e.d.c.equals(realm.d.c)) {
                    return proxy.f6().c.getObjectKey();
                }
            }
        }
        Table table = realm.D(UserAccountRealmEntity.class);
        // table.b is the first argument of every static Table call below.
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2)realm.m.d(UserAccountRealmEntity.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$storeId();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt looks for storeId in column e; -1 means no match, and
            // createRowWithPrimaryKey then makes the row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$storeId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$storeId());
        } else {
            Table.L(primaryKeyValue);
        }
        // The key is cached before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$token = object.i0();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$token, false);
        }
        String realmGet$storeName = object.realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$storeName, false);
        }
        String realmGet$storeUrl = object.realmGet$storeUrl();
        if (realmGet$storeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$storeUrl, false);
        }
        String realmGet$storeLogoUrl = object.realmGet$storeLogoUrl();
        if (realmGet$storeLogoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$storeLogoUrl, false);
        }
        String address = object.E0();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, address, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.v1(), false);
        Date createDate = object.o();
        if (createDate != null) {
            // Stored as Date.getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, createDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Same flow as Yc, except that a null string or date is written with nativeSetNull, clearing
     * what an existing row held, and a found row gets no Table.L call. As in Yc, a same-realm
     * proxy returns its key without a cache entry.
     */
    public static long Zc(Realm realm, UserAccountRealmEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f6().e != null) {
                if (proxy.f6().e.d.c.equals(realm.d.c)) {
                    return proxy.f6().c.getObjectKey();
                }
            }
        }
        Table table = realm.D(UserAccountRealmEntity.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2)realm.m.d(UserAccountRealmEntity.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = Long.valueOf(object.realmGet$storeId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$storeId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$storeId()));
        }
        cache.put(object, rowIndex);
        String realmGet$token = object.i0();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$storeName = object.realmGet$storeName();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$storeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$storeUrl = object.realmGet$storeUrl();
        if (realmGet$storeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$storeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$storeLogoUrl = object.realmGet$storeLogoUrl();
        if (realmGet$storeLogoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$storeLogoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String address = object.E0();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.v1(), false);
        Date value = object.o();
        if (value != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, value.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies Zc's per-object writes to each element of iterator, fetching the table and column
     * info once. Objects already in cache are skipped, so a duplicate in the iterator is written
     * once. Every element must be a UserAccountRealmEntity or the cast throws ClassCastException.
     */
    public static void ad(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.D(UserAccountRealmEntity.class);
        long tableNativePtr = table.b;
        a_2 columnInfo = (a_2)realm.m.d(UserAccountRealmEntity.class);
        long pkColumnIndex = columnInfo.e;
        UserAccountRealmEntity object = null;
        while (iterator.hasNext()) {
            object = (UserAccountRealmEntity)iterator.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.f6().e != null) {
                    if (proxy.f6().e.d.c.equals(realm.d.c)) {
                        // Unlike Zc, a proxy already stored in this realm has its key recorded in
                        // cache before being skipped.
                        cache.put(object, Long.valueOf(proxy.f6().c.getObjectKey()));
                        continue;
                    }
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = Long.valueOf(object.realmGet$storeId());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$storeId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$storeId());
            }
            // Each written element is cached under its row key, which is what lets a later
            // duplicate hit the containsKey check above.
            cache.put(object, rowIndex);
            String realmGet$token = object.i0();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$storeName = object.realmGet$storeName();
            if (realmGet$storeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$storeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$storeUrl = object.realmGet$storeUrl();
            if (realmGet$storeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$storeUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$storeLogoUrl = object.realmGet$storeLogoUrl();
            if (realmGet$storeLogoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$storeLogoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String address = object.E0();
            if (address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.v1(), false);
            Date createDate = object.o();
            if (createDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, createDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }
}
