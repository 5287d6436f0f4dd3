/*
 * Maps TransferJob objects onto a table named SyncParamsRealmEntity, keyed by a string tag, with
 * four date columns and three integer columns. A managed proxy reads and writes one row through
 * proxyState. The static insert, insertOrUpdate, copyOrUpdate and createDetachedCopy move plain
 * TransferJob values into or out of that table. All of them find columns through a
 * SyncParamsRealmEntityColumnInfo, whose eight keys are looked up by property name from the schema
 * built in the static block. The static writers look rows up by tag and create one when none is
 * found, and they record each object with its row key in the caller's cache.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.transfer.TransferJob;

public final class SyncParamsRealmEntityProxy extends TransferJob
    implements RealmObjectProxy {
  /**
   * Schema for SyncParamsRealmEntity, built once in the static block below when the class loads:
   * tag plus seven value properties, eight in all, shared by every proxy.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for this table, copied from the object context in W9 and used by every getter and
   * setter to index the row.
   */
  public SyncParamsRealmEntityColumnInfo columnInfo;
  /**
   * Per-object state; W9 checks it for null and builds it only when it is still unset.
   */
  public ProxyState<TransferJob> proxyState;

  static {
    // The 8 here equals the number of properties declared below and the count passed by
    // SyncParamsRealmEntityColumnInfo's constructor; keep all three in step when adding a
    // property.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SyncParamsRealmEntity", 8);
    // Only tag gets true as its third argument; it is the column the static writers search by and
    // the one setTag never writes.
    builder.c("tag", RealmFieldType.STRING, true, false, true);
    builder.c("localDate", RealmFieldType.DATE, false, false, true);
    builder.c("remoteDate", RealmFieldType.DATE, false, false, true);
    builder.c("throttledStartDate", RealmFieldType.DATE, false, false, true);
    builder.c("throttledEndDate", RealmFieldType.DATE, false, false, true);
    builder.c("operationIndex", RealmFieldType.INTEGER, false, false, true);
    builder.c("progress", RealmFieldType.INTEGER, false, false, true);
    builder.c("size", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.e();
  }

  public SyncParamsRealmEntityProxy() {
    proxyState.c();
  }

  @Override
  public final void W9() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    this.columnInfo = (SyncParamsRealmEntityColumnInfo) context.c;
    proxyState = new ProxyState<TransferJob>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final ProxyState<?> f6() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public String getTag() {
    proxyState.e.e();
    return (java.lang.String) proxyState.c.getString(columnInfo.tagIndex);
  }

  @Override
  public void setTag(java.lang.String value) {
    if (!proxyState.b) {
      // Primary Key value cannot be changed after object creation.
      throw u2_2.b(proxyState.e, "Primary key field 'tag' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date getLocalDate() {
    proxyState.e.e();
    return (java.util.Date) proxyState.c.getDate(columnInfo.localDateIndex);
  }

  @Override
  public void setLocalDate(Date value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'localDate' to null.");
        }
        row.getTable().F(columnInfo.localDateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localDate' to null.");
    }
    proxyState.c.setDate(columnInfo.localDateIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date getRemoteDate() {
    proxyState.e.e();
    return (java.util.Date) proxyState.c.getDate(columnInfo.remoteDateIndex);
  }

  @Override
  public void setRemoteDate(Date value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'remoteDate' to null.");
        }
        row.getTable().F(columnInfo.remoteDateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'remoteDate' to null.");
    }
    proxyState.c.setDate(columnInfo.remoteDateIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date getThrottledStartDate() {
    proxyState.e.e();
    return (java.util.Date) proxyState.c.getDate(columnInfo.throttledStartDateIndex);
  }

  @Override
  public void setThrottledStartDate(Date value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'throttledStartDate' to null.");
        }
        row.getTable().F(columnInfo.throttledStartDateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'throttledStartDate' to null.");
    }
    proxyState.c.setDate(columnInfo.throttledStartDateIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public Date getThrottledEndDate() {
    proxyState.e.e();
    return (java.util.Date) proxyState.c.getDate(columnInfo.throttledEndDateIndex);
  }

  @Override
  public void setThrottledEndDate(Date value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'throttledEndDate' to null.");
        }
        row.getTable().F(columnInfo.throttledEndDateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'throttledEndDate' to null.");
    }
    proxyState.c.setDate(columnInfo.throttledEndDateIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getOperationIndex() {
    proxyState.e.e();
    // The stored long is narrowed to int, so a value above Integer.MAX_VALUE wraps: 4294967303
    // (2^32 + 7) reads back as 7.
    return (int) proxyState.c.getLong(columnInfo.operationIndexColumn);
  }

  @Override
  public void setOperationIndex(int value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        row.getTable().I(columnInfo.operationIndexColumn, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    proxyState.c.setLong(columnInfo.operationIndexColumn, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getProgress() {
    proxyState.e.e();
    // Narrowed from long to int in the same way as getOperationIndex.
    return (int) proxyState.c.getLong(columnInfo.progressIndex);
  }

  @Override
  public void setProgress(int value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        row.getTable().I(columnInfo.progressIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    proxyState.c.setLong(columnInfo.progressIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int getSize() {
    proxyState.e.e();
    // Narrowed from long to int in the same way as getOperationIndex.
    return (int) proxyState.c.getLong(columnInfo.sizeIndex);
  }

  @Override
  public void setSize(int value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        row.getTable().I(columnInfo.sizeIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.e.e();
    proxyState.c.setLong(columnInfo.sizeIndex, value);
  }

  /**
   * Writes one plain TransferJob into its row and returns the row key. If the bean is a proxy that
   * is not frozen and whose realm's d.c string equals trace.d.c, its own key is returned without
   * touching the cache. Otherwise the row is found by tag or created and the pair is cached. Each
   * non-null date and all three ints are then written. A null date leaves that column as the row
   * already has it, unlike insertOrUpdate.
   */
  public static long insert(Realm trace, TransferJob bean,
      HashMap<RealmModel, Long> cache) {
    if (bean instanceof RealmObjectProxy
          && !RealmObject.isFrozen(bean)
        && ((RealmObjectProxy) bean).f6().e != null
        && ((RealmObjectProxy) bean).f6().e.d.c.equals(trace.d.c)) {
      return ((RealmObjectProxy) bean).f6().c.getObjectKey();
    }
    // Table and column info are looked up for TransferJob.class, the class this proxy extends.
    Table table = trace.D(TransferJob.class);
    final long tableNativePtr = table.b;
    final SyncParamsRealmEntityColumnInfo columnInfo = (SyncParamsRealmEntityColumnInfo) trace.m.d(TransferJob.class);
    long pkColumnKey = columnInfo.tagIndex;
    java.lang.String primaryKeyValue = ((TransferJob) bean).getTag();
    // -1 marks not found both for a skipped lookup and for nativeFindFirstString, so a null tag
    // always leads to row creation.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // When a row with this tag already exists, the tag is passed to Table.L. If that call
      // returns normally, the existing row key is kept and its fields are overwritten below.
      Table.L(primaryKeyValue);
    }
    // Cached before the field writes, so the key is already recorded if a later write throws.
    cache.put(bean, Long.valueOf(rowIndex));
    java.util.Date value = ((TransferJob) bean).getLocalDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localDateIndex, rowIndex, value.getTime(), false);
    }
    value = ((TransferJob) bean).getRemoteDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.remoteDateIndex, rowIndex, value.getTime(), false);
    }
    value = ((TransferJob) bean).getThrottledStartDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledStartDateIndex, rowIndex, value.getTime(), false);
    }
    value = ((TransferJob) bean).getThrottledEndDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledEndDateIndex, rowIndex, value.getTime(), false);
    }
    // The three ints are always written, since there is no null value to skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.operationIndexColumn, rowIndex, ((TransferJob) bean).getOperationIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, ((TransferJob) bean).getProgress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((TransferJob) bean).getSize(), false);
    return rowIndex;
  }

  /**
   * Same lookup as insert, but an existing row is reused without the Table.L call. A null date is
   * written as null rather than skipped, so the row ends up matching the object field for field.
   */
  public static long insertOrUpdate(Realm trace, TransferJob bean,
      HashMap<RealmModel, Long> cache) {
    if (bean instanceof RealmObjectProxy
          && !RealmObject.isFrozen(bean)
        && ((RealmObjectProxy) bean).f6().e != null
        && ((RealmObjectProxy) bean).f6().e.d.c.equals(trace.d.c)) {
      return ((RealmObjectProxy) bean).f6().c.getObjectKey();
    }
    Table table = trace.D(TransferJob.class);
    final long tableNativePtr = table.b;
    final SyncParamsRealmEntityColumnInfo columnInfo = (SyncParamsRealmEntityColumnInfo) trace.m.d(TransferJob.class);
    long pkColumnKey = columnInfo.tagIndex;
    java.lang.String primaryKeyValue = ((TransferJob) bean).getTag();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(bean, Long.valueOf(rowIndex));
    java.util.Date value = ((TransferJob) bean).getLocalDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.localDateIndex, rowIndex, value.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localDateIndex, rowIndex, false);
    }
    value = ((TransferJob) bean).getRemoteDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.remoteDateIndex, rowIndex, value.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remoteDateIndex, rowIndex, false);
    }
    value = ((TransferJob) bean).getThrottledStartDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledStartDateIndex, rowIndex, value.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.throttledStartDateIndex, rowIndex, false);
    }
    value = ((TransferJob) bean).getThrottledEndDate();
    if (value != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledEndDateIndex, rowIndex, value.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.throttledEndDateIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.operationIndexColumn, rowIndex, ((TransferJob) bean).getOperationIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, ((TransferJob) bean).getProgress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, ((TransferJob) bean).getSize(), false);
    return rowIndex;
  }

  /**
   * Runs the single-object insertOrUpdate steps for each object in turn, with one table and column
   * lookup shared by the whole batch. Objects already in cache are skipped, so an object that
   * appears twice is written once. A non-frozen proxy of this realm is only recorded with its
   * existing key.
   */
  public static void insertOrUpdate(Realm trace,
      Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = trace.D(TransferJob.class);
    final long tableNativePtr = table.b;
    final SyncParamsRealmEntityColumnInfo columnInfo = (SyncParamsRealmEntityColumnInfo) trace.m.d(TransferJob.class);
    long pkColumnKey = columnInfo.tagIndex;
    TransferJob object = null;
    while (objects.hasNext()) {
      object = (TransferJob) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
              && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).f6().e != null
            && ((RealmObjectProxy) object).f6().e.d.c.equals(trace.d.c)) {
          cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
          continue;
        }
       long rowIndex = -1L;
       java.lang.String primaryKeyValue = object.getTag();
       if (primaryKeyValue != null) {
         rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
       }
       if (rowIndex == -1L) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
       }
       cache.put(object, rowIndex);
          java.util.Date value = object.getLocalDate();
          if (value != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.localDateIndex, rowIndex, value.getTime(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localDateIndex, rowIndex, false);
          }
          value = object.getRemoteDate();
          if (value != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.remoteDateIndex, rowIndex, value.getTime(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteDateIndex, rowIndex, false);
          }
          value = object.getThrottledStartDate();
          if (value != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledStartDateIndex, rowIndex, value.getTime(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.throttledStartDateIndex, rowIndex, false);
          }
          value = object.getThrottledEndDate();
          if (value != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.throttledEndDateIndex, rowIndex, value.getTime(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.throttledEndDateIndex, rowIndex, false);
          }
          Table.nativeSetLong(tableNativePtr, columnInfo.operationIndexColumn, rowIndex, object.getOperationIndex(), false);
          Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, object.getProgress(), false);
          Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, object.getSize(), false);
      }
    }
  }

  /**
   * Returns a managed TransferJob for the given object. A live proxy whose realm's c differs from
   * realm.c is rejected with IllegalArgumentException, and one whose d.c string matches is
   * returned unchanged. Otherwise a cache hit is returned. With update set and a row carrying the
   * tag, that row is overwritten; in every other case a new row is built and wrapped.
   */
  public static TransferJob copyOrUpdate(Realm realm,
      SyncParamsRealmEntityColumnInfo columnInfo, TransferJob object, boolean update,
      HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).f6().e != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.d.c.equals(realm.d.c)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TransferJob) cachedRealmObject;
    }

    TransferJob realmObject = null;
    // canUpdate drops to false when no row carries the tag, so the call falls through to creating
    // a row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.D(TransferJob.class);
      long pkColumnKey = columnInfo.tagIndex;
      java.lang.String primaryKeyValue = object.getTag();
      long rowIndex = table.i(pkColumnKey, primaryKeyValue);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the proxy is constructed, and W9 copies its fields; a()
          // sits in finally so it runs even if construction throws.
          context.b(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new SyncParamsRealmEntityProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.a();
        }
      }
    }
    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.D(TransferJob.class);
      // The builder gets all eight values, tag included, and E() is called on it only after the
      // last one is added; realmObject already wraps the matched row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.z(columnInfo.tagIndex, object.getTag());
      builder.h(columnInfo.localDateIndex, object.getLocalDate());
      builder.h(columnInfo.remoteDateIndex, object.getRemoteDate());
      builder.h(columnInfo.throttledStartDateIndex, object.getThrottledStartDate());
      builder.h(columnInfo.throttledEndDateIndex, object.getThrottledEndDate());
      builder.m(object.getOperationIndex(), columnInfo.operationIndexColumn);
      builder.m(object.getProgress(), columnInfo.progressIndex);
      builder.m(object.getSize(), columnInfo.sizeIndex);
      builder.E();
    } else {
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        realmObject = (TransferJob) cachedNewObject;
      } else {
        // Create a new row and wrap it in a managed proxy.
        Table table = realm.D(TransferJob.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.z(columnInfo.tagIndex, object.getTag());
        builder.h(columnInfo.localDateIndex, object.getLocalDate());
        builder.h(columnInfo.remoteDateIndex, object.getRemoteDate());
        builder.h(columnInfo.throttledStartDateIndex, object.getThrottledStartDate());
        builder.h(columnInfo.throttledEndDateIndex, object.getThrottledEndDate());
        builder.m(object.getOperationIndex(), columnInfo.operationIndexColumn);
        builder.m(object.getProgress(), columnInfo.progressIndex);
        builder.m(object.getSize(), columnInfo.sizeIndex);
        // D() yields the new UncheckedRow, which is passed to newContext.b before the proxy is
        // constructed.
        UncheckedRow uncheckedRow = builder.D();
        final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // Column info comes from realm.m.d here, rather than from the columnInfo parameter used in
        // the update branch.
        newContext.b(realm, uncheckedRow, realm.m.d(TransferJob.class), false, Collections.<String> emptyList());
        SyncParamsRealmEntityProxy newProxy = new SyncParamsRealmEntityProxy();
        newContext.a();
        cache.put(object, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that fails RealmObject.isValid prints as Invalid object without any field being
    // read. Otherwise the output looks like SyncParamsRealmEntity =
    // proxy[{tag:job1},{localDate:...},...,{size:3}], with dates in Date.toString form.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SyncParamsRealmEntity = proxy[");
    stringBuilder.append("{tag:");
    stringBuilder.append(getTag());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localDate:");
    stringBuilder.append(getLocalDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteDate:");
    stringBuilder.append(getRemoteDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{throttledStartDate:");
    stringBuilder.append(getThrottledStartDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{throttledEndDate:");
    stringBuilder.append(getThrottledEndDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{operationIndex:");
    stringBuilder.append(getOperationIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{progress:");
    stringBuilder.append(getProgress());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{size:");
    stringBuilder.append(getSize());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.d.c;
    String tableName = proxyState.c.getTable().s();
    long columnKey = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
    // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (columnKey ^ (columnKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SyncParamsRealmEntityProxy aTransferJob = (SyncParamsRealmEntityProxy) o;

    final BaseRealm realm = proxyState.e;
    final BaseRealm otherRealm = aTransferJob.proxyState.e;
    String path = realm.d.c;
    String otherPath = otherRealm.d.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.q() != otherRealm.q()) return false;
    if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

    String tableName = proxyState.c.getTable().s();
    String otherTableName = aTransferJob.proxyState.c.getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.getObjectKey() != aTransferJob.proxyState.c.getObjectKey()) return false;

    return true;
  }

  /**
   * Copies a managed object into a plain TransferJob, reusing one from cache when possible. Depth
   * 0 is the only depth this method stores: an entry cached at depth 0 or less is returned as is,
   * while one cached deeper, say at 2, is refilled and its depth lowered to 0. Null input returns
   * null.
   */
  public static TransferJob createDetachedCopy(TransferJob realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    TransferJob unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new TransferJob();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse the cached object; refill it if it was cached at a greater depth.
      if (0 >= cachedObject.a) {
        return (TransferJob) cachedObject.b;
      }
      unmanagedObject = (TransferJob) cachedObject.b;
      cachedObject.a = 0;
    }
    java.lang.Object tmpDepth = ((RealmObjectProxy) realmObject).f6().e;
    io.realm.Realm realm = (io.realm.Realm) tmpDepth;
    // unmanagedObject is a plain TransferJob, not this proxy class, so these calls go to
    // TransferJob's own setters rather than the proxy setters, whose setTag writes nothing.
    unmanagedObject.setTag(realmObject.getTag());
    unmanagedObject.setLocalDate(realmObject.getLocalDate());
    unmanagedObject.setRemoteDate(realmObject.getRemoteDate());
    unmanagedObject.setThrottledStartDate(realmObject.getThrottledStartDate());
    unmanagedObject.setThrottledEndDate(realmObject.getThrottledEndDate());
    unmanagedObject.setOperationIndex(realmObject.getOperationIndex());
    unmanagedObject.setProgress(realmObject.getProgress());
    unmanagedObject.setSize(realmObject.getSize());
    return unmanagedObject;
  }

  /**
   * Holds the column key for each of the eight properties, resolved by name from the
   * SyncParamsRealmEntity schema. The getters, the setters and the static writers all index rows
   * through these fields.
   */
  public static final class SyncParamsRealmEntityColumnInfo extends ColumnInfo {
    public long tagIndex;
    public long localDateIndex;
    public long remoteDateIndex;
    public long throttledStartDateIndex;
    public long throttledEndDateIndex;
    public long operationIndexColumn;
    public long progressIndex;
    public long sizeIndex;

    public SyncParamsRealmEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 8 matches the number of keys assigned below and the property count in the proxy's static
      // schema.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SyncParamsRealmEntity");
      this.tagIndex = a("tag", "tag", objectSchemaInfo);
      this.localDateIndex = a("localDate", "localDate", objectSchemaInfo);
      this.remoteDateIndex = a("remoteDate", "remoteDate", objectSchemaInfo);
      this.throttledStartDateIndex = a("throttledStartDate", "throttledStartDate", objectSchemaInfo);
      this.throttledEndDateIndex = a("throttledEndDate", "throttledEndDate", objectSchemaInfo);
      this.operationIndexColumn = a("operationIndex", "operationIndex", objectSchemaInfo);
      this.progressIndex = a("progress", "progress", objectSchemaInfo);
      this.sizeIndex = a("size", "size", objectSchemaInfo);
    }

    @Override
    public final void b(final ColumnInfo sourceColumnInfo, final ColumnInfo dest) {
        final SyncParamsRealmEntityColumnInfo src = (SyncParamsRealmEntityColumnInfo) sourceColumnInfo;
        final SyncParamsRealmEntityColumnInfo dst = (SyncParamsRealmEntityColumnInfo) dest;
        dst.tagIndex = src.tagIndex;
        dst.localDateIndex = src.localDateIndex;
        dst.remoteDateIndex = src.remoteDateIndex;
        dst.throttledStartDateIndex = src.throttledStartDateIndex;
        dst.throttledEndDateIndex = src.throttledEndDateIndex;
        dst.operationIndexColumn = src.operationIndexColumn;
        dst.progressIndex = src.progressIndex;
        dst.sizeIndex = src.sizeIndex;
    }
  }
}
