/*
 * Binds the ShippingRate model to a Realm table stored as TableRateDetailsRealmEntity with four
 * double columns that can hold null. Static helpers copy an unmanaged or foreign object into a
 * realm (copyOrUpdate), write rows straight from objects (insert, insertOrUpdate single and
 * batch), and make unmanaged snapshots (createDetachedCopy). Instances are proxies whose getters
 * and setters go through proxyState, which W9 fills from the thread-local object context, with
 * column keys taken from the nested a_2. The HashMap passed through the static helpers maps each
 * source object to its result, so an object met twice is handled once.
 */
package io.realm;

import app.model2.ShippingRate;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of ShippingRate: each instance stands for one stored row, and its overridden
 * getters and setters act on that row through proxyState.
 */
public final class h3_2
  extends ShippingRate
  implements RealmObjectProxy
{
  /**
   * Schema built by the static block, naming the stored table and the four double columns this
   * proxy expects.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Realm, row and flags for this instance; every getter and setter dereferences it, and W9 sets
   * it only while it is still null.
   */
  public ProxyState<ShippingRate> proxyState;
  /**
   * Column keys for this table, set by W9 from the thread-local context and used to index every
   * column read and write.
   */
  public a_2 columnInfo;
  
  static
  {
    // The stored name TableRateDetailsRealmEntity differs from the Java class name ShippingRate,
    // so every lookup by name in this file uses the stored one; 4 matches the number of columns
    // added below.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("TableRateDetailsRealmEntity", 4);
    // All four columns share the DOUBLE type, so one local holds it.
    RealmFieldType localFieldType = RealmFieldType.DOUBLE;
    localBuilder.c("perOrderAbs", localFieldType, false, false, false);
    localBuilder.c("perOrderPercent", localFieldType, false, false, false);
    localBuilder.c("perItem", localFieldType, false, false, false);
    localBuilder.c("perWeightUnitRate", localFieldType, false, false, false);
    expectedObjectSchemaInfo = localBuilder.e();
  }
  
  public h3_2()
  {
    proxyState.c();
  }
  
  /**
   * Returns paramShippingRate itself when it is an unfrozen proxy of a realm with the same path as
   * paramRealm; otherwise returns the copy already recorded for it in paramHashMap, or a new
   * managed proxy holding its four values. paramSet is handed to the OsObjectBuilder unchanged.
   */
  public static ShippingRate copyOrUpdate(Realm paramRealm, a_2 paramColumnInfo, ShippingRate paramShippingRate, HashMap paramHashMap, Set paramSet)
  {
    // Frozen proxies skip these checks and are always copied, even into their own realm.
    if (((paramShippingRate instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramShippingRate)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramShippingRate;
      if (localRealmObjectProxy.f6().e != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.f6().e;
        // Field c of the two realms must match, otherwise IllegalArgumentException is thrown with
        // the message below.
        if (localBaseRealm.c != paramRealm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path (field c of d) means the object already lives in this realm, so no copy is
        // made.
        if (localBaseRealm.d.c.equals(paramRealm.d.c)) {
          return paramShippingRate;
        }
      }
    }
    ThreadLocal localThreadLocal = BaseRealm.j;
    BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
    // A source already copied earlier with the same map returns that copy, so each source yields
    // one row.
    RealmObjectProxy localRealmObjectProxy1 = (RealmObjectProxy)paramHashMap.get(paramShippingRate);
    if (localRealmObjectProxy1 != null) {
      return (ShippingRate)localRealmObjectProxy1;
    }
    RealmObjectProxy localRealmObjectProxy2 = (RealmObjectProxy)paramHashMap.get(paramShippingRate);
    ShippingRate localShippingRate;
    if (localRealmObjectProxy2 != null)
    {
      localShippingRate = (ShippingRate)localRealmObjectProxy2;
    }
    else
    {
      Table localTable = paramRealm.D(ShippingRate.class);
      OsObjectBuilder localBuilder = new OsObjectBuilder(localTable, paramSet);
      // Values are read through the getters, so a proxy from another realm yields its stored
      // values and a plain object yields its own; null Doubles are passed on as they are.
      localBuilder.i(paramColumnInfo.perOrderAbsIndex, paramShippingRate.getPerOrderAbs2());
      localBuilder.i(paramColumnInfo.perOrderPercentIndex, paramShippingRate.getPerOrderPercent2());
      localBuilder.i(paramColumnInfo.perItemIndex, paramShippingRate.getPerItem2());
      localBuilder.i(paramColumnInfo.perWeightUnitRateIndex, paramShippingRate.getPerWeightUnitRate2());
      // D() yields the new row once all four values are set on the builder.
      UncheckedRow localRow = localBuilder.D();
      BaseRealm.RealmObjectContext localNewObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
      // The realm, new row and column info are handed to the thread-local context before the proxy
      // is built, because W9 takes its state from that same context; a() is called on it only
      // after the proxy exists.
      localNewObjectContext.b(paramRealm, localRow, paramRealm.m.d(ShippingRate.class), false, Collections.emptyList());
      localShippingRate = new h3_2();
      localNewObjectContext.a();
      // Recorded so later references to the same source with this map return this copy.
      paramHashMap.put(paramShippingRate, localShippingRate);
    }
    return localShippingRate;
  }
  
  /**
   * Builds an unmanaged ShippingRate holding the four values of a managed proxy; paramInt is the
   * depth of this object in the copy, and paramHashMap caches, per source, the copy and the
   * smallest depth it was filled at. A null source gives null.
   */
  public static ShippingRate createDetachedCopy(ShippingRate paramShippingRate, int paramInt, HashMap paramHashMap)
  {
    if ((paramInt <= Integer.MAX_VALUE) && (paramShippingRate != null))
    {
      RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramHashMap.get(paramShippingRate);
      ShippingRate localShippingRate;
      // First visit: a fresh object is cached with the current depth before its fields are filled.
      if (localCacheData == null)
      {
        localShippingRate = new ShippingRate();
        paramHashMap.put(paramShippingRate, new RealmObjectProxy.CacheData<>(paramInt, localShippingRate));
      }
      else
      {
        int i = localCacheData.a;
        RealmModel localRealmModel = localCacheData.b;
        // A copy cached at the same or a smaller depth is returned unchanged; for example, cached
        // at depth 2, a call at depth 3 returns it, while a call at depth 1 refills the same
        // instance and records depth 1.
        if (paramInt >= i) {
          return (ShippingRate)localRealmModel;
        }
        localShippingRate = (ShippingRate)localRealmModel;
        // The cached instance is reused and its depth lowered, so the setters below overwrite its
        // values.
        localCacheData.a = paramInt;
      }
      // The cast requires paramShippingRate to be a RealmObjectProxy; a plain ShippingRate fails
      // here with ClassCastException.
      Realm localRealm = (Realm)((RealmObjectProxy)paramShippingRate).f6().e;
      localShippingRate.setPerOrderAbs2(paramShippingRate.getPerOrderAbs2());
      localShippingRate.setPerOrderPercent2(paramShippingRate.getPerOrderPercent2());
      localShippingRate.setPerItem2(paramShippingRate.getPerItem2());
      localShippingRate.setPerWeightUnitRate2(paramShippingRate.getPerWeightUnitRate2());
      return localShippingRate;
    }
    return null;
  }
  
  /**
   * Writes paramShippingRate as a new row and returns its object key; an unfrozen proxy of a realm
   * with the same path is not written and its existing key is returned. Calling this twice with
   * the same plain object gives two rows.
   */
  public static long insert(Realm paramRealm, ShippingRate paramShippingRate, HashMap paramHashMap)
  {
    if (((paramShippingRate instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramShippingRate)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramShippingRate;
      if ((localRealmObjectProxy.f6().e != null) && (localRealmObjectProxy.f6().e.d.c.equals(paramRealm.d.c))) {
        return localRealmObjectProxy.f6().c.getObjectKey();
      }
    }
    Table localTable = paramRealm.D(ShippingRate.class);
    // Native handle of the table (field b), passed to each static native setter below.
    long l3 = localTable.b;
    a_2 localColumnInfo = (a_2)paramRealm.m.d(ShippingRate.class);
    // Always a new row; nothing here looks for an existing one.
    long l1 = OsObject.createRow(localTable);
    // Stored before the columns are written, so the map already names the row while it is filled.
    paramHashMap.put(paramShippingRate, Long.valueOf(l1));
    Double localDouble = paramShippingRate.getPerOrderAbs2();
    // A null value is skipped, leaving the column as createRow made it, whereas insertOrUpdate
    // writes an explicit null.
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perOrderAbsIndex, l1, localDouble.doubleValue(), false);
    }
    localDouble = paramShippingRate.getPerOrderPercent2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perOrderPercentIndex, l1, localDouble.doubleValue(), false);
    }
    localDouble = paramShippingRate.getPerItem2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perItemIndex, l1, localDouble.doubleValue(), false);
    }
    localDouble = paramShippingRate.getPerWeightUnitRate2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perWeightUnitRateIndex, l1, localDouble.doubleValue(), false);
    }
    return l1;
  }
  
  /**
   * Same as insert except that each null value is written as an explicit null; it too creates a
   * new row every time instead of looking one up.
   */
  public static long insertOrUpdate(Realm paramRealm, ShippingRate paramShippingRate, HashMap paramHashMap)
  {
    if (((paramShippingRate instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramShippingRate)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramShippingRate;
      if ((localRealmObjectProxy.f6().e != null) && (localRealmObjectProxy.f6().e.d.c.equals(paramRealm.d.c))) {
        return localRealmObjectProxy.f6().c.getObjectKey();
      }
    }
    Table localTable = paramRealm.D(ShippingRate.class);
    long l3 = localTable.b;
    a_2 localColumnInfo = (a_2)paramRealm.m.d(ShippingRate.class);
    long l1 = OsObject.createRow(localTable);
    paramHashMap.put(paramShippingRate, Long.valueOf(l1));
    Double localDouble = paramShippingRate.getPerOrderAbs2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perOrderAbsIndex, l1, localDouble.doubleValue(), false);
    } else {
      Table.nativeSetNull(l3, localColumnInfo.perOrderAbsIndex, l1, false);
    }
    localDouble = paramShippingRate.getPerOrderPercent2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perOrderPercentIndex, l1, localDouble.doubleValue(), false);
    } else {
      Table.nativeSetNull(l3, localColumnInfo.perOrderPercentIndex, l1, false);
    }
    localDouble = paramShippingRate.getPerItem2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perItemIndex, l1, localDouble.doubleValue(), false);
    } else {
      Table.nativeSetNull(l3, localColumnInfo.perItemIndex, l1, false);
    }
    localDouble = paramShippingRate.getPerWeightUnitRate2();
    if (localDouble != null) {
      Table.nativeSetDouble(l3, localColumnInfo.perWeightUnitRateIndex, l1, localDouble.doubleValue(), false);
    } else {
      Table.nativeSetNull(l3, localColumnInfo.perWeightUnitRateIndex, l1, false);
    }
    return l1;
  }
  
  /**
   * Batch form of insertOrUpdate: table handle and column info are fetched once for all items.
   * Items already in paramHashMap are skipped, and an unfrozen proxy of a realm with the same path
   * is recorded with its existing key instead of being written.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator paramIterator, HashMap paramHashMap)
  {
    Table localTable = paramRealm.D(ShippingRate.class);
    long l1 = localTable.b;
    a_2 localColumnInfo = (a_2)paramRealm.m.d(ShippingRate.class);
    while (paramIterator.hasNext())
    {
      ShippingRate localShippingRate = (ShippingRate)paramIterator.next();
      // Skipping keys already present keeps a repeated element from creating a second row.
      if (!paramHashMap.containsKey(localShippingRate)) {
        if ((localShippingRate instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localShippingRate;
          if ((!RealmObject.isFrozen(localShippingRate)) && (localRealmObjectProxy.f6().e != null) && (localRealmObjectProxy.f6().e.d.c.equals(paramRealm.d.c)))
          {
            paramHashMap.put(localShippingRate, Long.valueOf(localRealmObjectProxy.f6().c.getObjectKey()));
            continue;
          }
        }
        long l2 = OsObject.createRow(localTable);
        paramHashMap.put(localShippingRate, Long.valueOf(l2));
        Object localObject = localShippingRate.getPerOrderAbs2();
        // l2 and l3 are copied back and forth but always hold the same row key, so every column
        // below goes to the row just created for this item.
        long l3 = l2;
        if (localObject != null)
        {
          Table.nativeSetDouble(l1, localColumnInfo.perOrderAbsIndex, l2, ((Double)localObject).doubleValue(), false);
          l3 = l2;
        }
        else
        {
          Table.nativeSetNull(l1, localColumnInfo.perOrderAbsIndex, l2, false);
        }
        localObject = localShippingRate.getPerOrderPercent2();
        l2 = l3;
        if (localObject != null)
        {
          Table.nativeSetDouble(l1, localColumnInfo.perOrderPercentIndex, l3, ((Double)localObject).doubleValue(), false);
          l2 = l3;
        }
        else
        {
          Table.nativeSetNull(l1, localColumnInfo.perOrderPercentIndex, l3, false);
        }
        localObject = localShippingRate.getPerItem2();
        l3 = l2;
        if (localObject != null)
        {
          Table.nativeSetDouble(l1, localColumnInfo.perItemIndex, l2, ((Double)localObject).doubleValue(), false);
          l3 = l2;
        }
        else
        {
          Table.nativeSetNull(l1, localColumnInfo.perItemIndex, l2, false);
        }
        localObject = localShippingRate.getPerWeightUnitRate2();
        if (localObject != null) {
          Table.nativeSetDouble(l1, localColumnInfo.perWeightUnitRateIndex, l3, ((Double)localObject).doubleValue(), false);
        } else {
          Table.nativeSetNull(l1, localColumnInfo.perWeightUnitRateIndex, l3, false);
        }
      }
    }
  }
  
  /**
   * Reads the column from the row in proxyState, not an inherited field; a null column gives null,
   * never 0.0.
   */
  @Override
  public final Double getPerOrderAbs2()
  {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.perOrderAbsIndex)) {
      return null;
    }
    return Double.valueOf(proxyState.c.getDouble(columnInfo.perOrderAbsIndex));
  }
  
  /**
   * Same null handling as getPerOrderAbs2, for the perOrderPercent column.
   */
  @Override
  public final Double getPerOrderPercent2()
  {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.perOrderPercentIndex)) {
      return null;
    }
    return Double.valueOf(proxyState.c.getDouble(columnInfo.perOrderPercentIndex));
  }
  
  /**
   * Same null handling as getPerOrderAbs2, for the perItem column.
   */
  @Override
  public final Double getPerItem2()
  {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.perItemIndex)) {
      return null;
    }
    return Double.valueOf(proxyState.c.getDouble(columnInfo.perItemIndex));
  }
  
  /**
   * Same null handling as getPerOrderAbs2, for the perWeightUnitRate column.
   */
  @Override
  public final Double getPerWeightUnitRate2()
  {
    proxyState.e.e();
    if (proxyState.c.isNull(columnInfo.perWeightUnitRateIndex)) {
      return null;
    }
    return Double.valueOf(proxyState.c.getDouble(columnInfo.perWeightUnitRateIndex));
  }
  
  /**
   * Fills proxyState once from the thread-local context; a later call returns at once, so the
   * first state is kept. It takes whatever the context holds at that moment, which is why
   * copyOrUpdate fills the context before constructing the proxy.
   */
  @Override
  public final void W9()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.j.get();
    columnInfo = ((a_2)localObjectContext.c);
    proxyState = new ProxyState<>(this);
    proxyState.e = localObjectContext.a;
    proxyState.c = localObjectContext.b;
    proxyState.f = localObjectContext.d;
    proxyState.g = localObjectContext.e;
  }
  
  /**
   * Three paths: with flag b set and f clear the value is dropped; with both set the write goes
   * through the table by object key; otherwise e() is called on the realm and the row is written
   * directly. A null argument clears the column on either writing path.
   */
  @Override
  public final void setPerOrderAbs2(Double paramDouble)
  {
    if (proxyState.b)
    {
      if (!proxyState.f) {
        return;
      }
      Row localRow = proxyState.c;
      if (paramDouble == null)
      {
        localRow.getTable().J(columnInfo.perOrderAbsIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().G(columnInfo.perOrderAbsIndex, localRow.getObjectKey(), paramDouble);
      return;
    }
    proxyState.e.e();
    if (paramDouble == null)
    {
      proxyState.c.setNull(columnInfo.perOrderAbsIndex);
      return;
    }
    proxyState.c.setDouble(columnInfo.perOrderAbsIndex, paramDouble);
  }
  
  /**
   * Same three paths as setPerOrderAbs2, for the perOrderPercent column.
   */
  @Override
  public final void setPerOrderPercent2(Double paramDouble)
  {
    if (proxyState.b)
    {
      if (!proxyState.f) {
        return;
      }
      Row localRow = proxyState.c;
      if (paramDouble == null)
      {
        localRow.getTable().J(columnInfo.perOrderPercentIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().G(columnInfo.perOrderPercentIndex, localRow.getObjectKey(), paramDouble);
      return;
    }
    proxyState.e.e();
    if (paramDouble == null)
    {
      proxyState.c.setNull(columnInfo.perOrderPercentIndex);
      return;
    }
    proxyState.c.setDouble(columnInfo.perOrderPercentIndex, paramDouble);
  }
  
  /**
   * Same three paths as setPerOrderAbs2, for the perItem column.
   */
  @Override
  public final void setPerItem2(Double paramDouble)
  {
    if (proxyState.b)
    {
      if (!proxyState.f) {
        return;
      }
      Row localRow = proxyState.c;
      if (paramDouble == null)
      {
        localRow.getTable().J(columnInfo.perItemIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().G(columnInfo.perItemIndex, localRow.getObjectKey(), paramDouble);
      return;
    }
    proxyState.e.e();
    if (paramDouble == null)
    {
      proxyState.c.setNull(columnInfo.perItemIndex);
      return;
    }
    proxyState.c.setDouble(columnInfo.perItemIndex, paramDouble);
  }
  
  /**
   * Same three paths as setPerOrderAbs2, for the perWeightUnitRate column.
   */
  @Override
  public final void setPerWeightUnitRate2(Double paramDouble)
  {
    if (proxyState.b)
    {
      if (!proxyState.f) {
        return;
      }
      Row localRow = proxyState.c;
      if (paramDouble == null)
      {
        localRow.getTable().J(columnInfo.perWeightUnitRateIndex, localRow.getObjectKey());
        return;
      }
      localRow.getTable().G(columnInfo.perWeightUnitRateIndex, localRow.getObjectKey(), paramDouble);
      return;
    }
    proxyState.e.e();
    if (paramDouble == null)
    {
      proxyState.c.setNull(columnInfo.perWeightUnitRateIndex);
      return;
    }
    proxyState.c.setDouble(columnInfo.perWeightUnitRateIndex, paramDouble);
  }
  
  /**
   * Produces for example "TableRateDetailsRealmEntity =
   * proxy[{perOrderAbs:1.5},{perOrderPercent:null},{perItem:2.0},{perWeightUnitRate:null}]", and
   * only "Invalid object" when the object is not valid. Each getter runs twice, once for the null
   * test and once for the value.
   */
  @Override
  public final String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("TableRateDetailsRealmEntity");
    localStringBuilder.append(" = proxy[");
    localStringBuilder.append("{perOrderAbs:");
    Object localObject;
    if (getPerOrderAbs2() != null) {
      localObject = getPerOrderAbs2();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{perOrderPercent:");
    if (getPerOrderPercent2() != null) {
      localObject = getPerOrderPercent2();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{perItem:");
    if (getPerItem2() != null) {
      localObject = getPerItem2();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{perWeightUnitRate:");
    if (getPerWeightUnitRate2() != null) {
      localObject = getPerWeightUnitRate2();
    } else {
      localObject = "null";
    }
    localStringBuilder.append(localObject);
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
  
  /**
   * Gives the static helpers the proxy's realm (e) and row (c) through the RealmObjectProxy
   * interface.
   */
  @Override
  public final ProxyState<?> f6()
  {
    return proxyState;
  }
  
  /**
   * Two proxies are equal when they have this exact class and share realm path, q() result,
   * version ID, table name and object key; column values are never compared, so two rows with
   * equal values are unequal.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      // Exact class match rather than instanceof, so a plain ShippingRate never equals a proxy.
      if (h3_2.class != paramObject.getClass()) {
        return false;
      }
      h3_2 localOther = (h3_2)paramObject;
      BaseRealm localRealm = proxyState.e;
      BaseRealm localOtherRealm = localOther.proxyState.e;
      String str1 = localRealm.d.c;
      String str2 = localOtherRealm.d.c;
      if (str1 != null)
      {
        if (!str1.equals(str2)) {
          return false;
        }
      }
      else if (str2 != null) {
        return false;
      }
      if (localRealm.q() != localOtherRealm.q()) {
        return false;
      }
      if (!localRealm.f.getVersionID().equals(localOtherRealm.f.getVersionID())) {
        return false;
      }
      String str3 = proxyState.c.getTable().s();
      String str4 = localOther.proxyState.c.getTable().s();
      if (str3 != null)
      {
        if (!str3.equals(str4)) {
          return false;
        }
      }
      else if (str4 != null) {
        return false;
      }
      return proxyState.c.getObjectKey() == localOther.proxyState.c.getObjectKey();
    }
    return false;
  }
  
  /**
   * Mixes realm path, table name and object key, all of which equals also compares, so equal
   * proxies hash alike. Example: null path and null table name with key 5 gives
   * ((0+527)*31+0)*31+5 = 506452.
   */
  @Override
  public final int hashCode()
  {
    Object localObject = proxyState.e.d.c;
    String str = proxyState.c.getTable().s();
    long l = proxyState.c.getObjectKey();
    int j = 0;
    int i;
    if (localObject != null) {
      i = ((String)localObject).hashCode();
    } else {
      i = 0;
    }
    if (str != null) {
      j = str.hashCode();
    }
    // The long key is folded into an int by XOR of its high and low halves, as Long.hashCode does.
    return ((i + 527) * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }
  
  /**
   * Column keys for the four columns, resolved by name against the stored schema and read by every
   * accessor and static helper.
   */
  public static final class a_2
    extends ColumnInfo
  {
    public long perItemIndex;
    public long perOrderAbsIndex;
    public long perOrderPercentIndex;
    public long perWeightUnitRateIndex;
    
    public a_2(OsSchemaInfo paramOsSchemaInfo)
    {
      // 4 is the number of columns resolved below.
      super(4, true);
      // Looked up by the stored name, not by ShippingRate.
      OsObjectSchemaInfo localObjectSchemaInfo = paramOsSchemaInfo.a("TableRateDetailsRealmEntity");
      perOrderAbsIndex = a("perOrderAbs", "perOrderAbs", localObjectSchemaInfo);
      perOrderPercentIndex = a("perOrderPercent", "perOrderPercent", localObjectSchemaInfo);
      perItemIndex = a("perItem", "perItem", localObjectSchemaInfo);
      perWeightUnitRateIndex = a("perWeightUnitRate", "perWeightUnitRate", localObjectSchemaInfo);
    }
    
    /**
     * Copies all four keys from the first argument onto the second; both must be a_2 or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      a_2 localSource = (a_2)paramColumnInfo1;
      a_2 localTarget = (a_2)paramColumnInfo2;
      localTarget.perOrderAbsIndex = localSource.perOrderAbsIndex;
      localTarget.perOrderPercentIndex = localSource.perOrderPercentIndex;
      localTarget.perItemIndex = localSource.perItemIndex;
      localTarget.perWeightUnitRateIndex = localSource.perWeightUnitRateIndex;
    }
  }
}
