/*
 * Maps ShippingMethod objects onto the Realm table "ProfileShippingOptionRealmEntity", whose 21
 * properties are registered once in the static block. The nested column-info class resolves each
 * property name to a column key. W9 fills columnInfo and proxyState from the context object
 * returned by BaseRealm.j.get(), and the accessors then read and write the row held in
 * proxyState.c through those keys. The static helpers move data in and out: copyOrUpdate builds a
 * row and sets links through this proxy's setters, insert and insertOrUpdate write straight
 * through static Table native calls and return object keys, and createDetachedCopy builds plain
 * ShippingMethod copies. The helpers recurse into the zone, carrier-settings and table-rate
 * proxies and pass along the same cache map.
 */
package io.realm;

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
import app.model2.DefaultPostageSettings;
import app.model2.ShippingMethod;
import app.model2.ShippingMethod2;
import app.model2.TaxZone;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclass of ShippingMethod whose overridden accessors go to a database row instead of the
 * superclass's own state. Each getter calls proxyState.e.e() and then reads proxyState.c by a key
 * from columnInfo. The setters branch on proxyState.b, and that choice decides whether a write
 * goes through the row's table or through the row itself.
 */
public final class ShippingOptionProxy extends ShippingMethod
        implements RealmObjectProxy {

    /**
     * Built once by the static initializer from builder.e(). It lists the 21 properties in the
     * order they are registered there.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Assigned only in W9, from the context's c field. Every accessor reads a column key from it,
     * so W9 must have run before any getter or setter is called on an instance.
     */
    public ShippingOptionColumnInfo columnInfo;
    /**
     * Holds the per-object state that W9 copies from the context. Here e is used as a BaseRealm
     * and cast to Realm in the link setters, c is used as the Row, and g is a collection searched
     * for field names with contains. b and f are the two flags the setters test.
     */
    public ProxyState<ShippingMethod> proxyState;
    /**
     * Lazily built by getCarrierMethodsEnabled on its first call and returned unchanged by later
     * calls. setCarrierMethodsEnabled writes through a fresh OsList and never touches this field.
     */
    public RealmList<String> carrierMethodsEnabledList;
    /**
     * Lazily built by getTableRates over getModelList and reused afterwards. Like the string-list
     * cache, it is only assigned in its getter.
     */
    public RealmList<ShippingMethod2> tableRatesList;

    // Schema of the ProfileShippingOptionRealmEntity table
    static {
        // The 21 given here and the 21 passed to super in ShippingOptionColumnInfo both equal the
        // number of properties registered below. The table name also has to match the one the
        // column-info constructor looks up, so keep all three in step when a property is added or
        // removed.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ProfileShippingOptionRealmEntity", 21);
        RealmFieldType stringType = RealmFieldType.STRING;
        // In the c calls, the last boolean is true only for id, title, enabled,
        // ratesCalculationType and scheduledPickup. Those match the accessors: id, title and
        // ratesCalculationType have setters that throw on null, and enabled and scheduledPickup
        // are primitive booleans.
        builder.c("id", stringType, false, false, true);
        builder.c("title", stringType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.c("enabled", booleanType, false, false, true);
        // orderBy is an INTEGER registered with the last flag false. That is why getOrderBy tests
        // isNull and can return a null Long.
        builder.c("orderBy", RealmFieldType.INTEGER, false, false, false);
        builder.c("fulfilmentType", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link property pointing at the "ZoneRealmEntity" table. Its accessors treat that target
        // as TaxZone and copy it through ZoneRealmEntityRealmProxy.
        builder.a("destinationZone", objectType, "ZoneRealmEntity");
        builder.c("deliveryTimeDays", stringType, false, false, false);
        builder.c("carrier", stringType, false, false, false);
        // Registered through d as a STRING_LIST. The getter and setter request the list from the
        // row with this same RealmFieldType.STRING_LIST.
        builder.d("carrierMethodsEnabled", RealmFieldType.STRING_LIST, true);
        // Link to the "CarrierSettingsRealmEntity" table, handled as DefaultPostageSettings and
        // copied through CarrierSettingsProxy.
        builder.a("carrierSettings", objectType, "CarrierSettingsRealmEntity");
        builder.c("ratesCalculationType", stringType, false, false, true);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.c("shippingCostMarkup", doubleType, false, false, false);
        builder.c("flatRateType", stringType, false, false, false);
        builder.c("flatRate", doubleType, false, false, false);
        builder.c("tableRatesBasedOn", stringType, false, false, false);
        // A LIST of links to "TableRateRealmEntity" rows. The accessors read it with getModelList,
        // unlike the string list above, which uses getValueList.
        builder.a("tableRates", RealmFieldType.LIST, "TableRateRealmEntity");
        builder.c("appClientId", stringType, false, false, false);
        builder.c("pickupInstruction", stringType, false, false, false);
        builder.c("scheduledPickup", booleanType, false, false, true);
        builder.c("pickupBusinessHours", stringType, false, false, false);
        builder.c("fulfillmentTimeInMinutes", doubleType, false, false, false);
        // Runs once when the class is initialised, so SCHEMA_INFO is fixed before any proxy
        // exists.
        SCHEMA_INFO = builder.e();
    }

    /**
     * Caches one long column key per registered property. Accessors and static helpers read keys
     * from these fields instead of looking properties up by name on each call.
     */
    public static final class ShippingOptionColumnInfo extends ColumnInfo {
        public long idColKey;
        public long titleColKey;
        public long enabledColKey;
        public long orderByColKey;
        public long fulfilmentTypeColKey;
        public long destinationZoneColKey;
        public long deliveryTimeDaysColKey;
        public long carrierColKey;
        public long carrierMethodsEnabledColKey;
        public long carrierSettingsColKey;
        public long ratesCalculationTypeColKey;
        public long shippingCostMarkupColKey;
        public long flatRateTypeColKey;
        public long flatRateColKey;
        public long tableRatesBasedOnColKey;
        public long tableRatesColKey;
        public long appClientIdColKey;
        public long pickupInstructionColKey;
        public long scheduledPickupColKey;
        public long pickupBusinessHoursColKey;
        public long fulfillmentTimeInMinutesColKey;

        public ShippingOptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 must match the number of key fields declared above and the properties
            // registered in the static block.
            super(21, true);
            // The schema is fetched by the same table-name string the static block registers. Each
            // a(...) call after this passes the property name twice and stores the key it returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileShippingOptionRealmEntity");
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.titleColKey = a("title", "title", objectSchemaInfo);
            this.enabledColKey = a("enabled", "enabled", objectSchemaInfo);
            this.orderByColKey = a("orderBy", "orderBy", objectSchemaInfo);
            this.fulfilmentTypeColKey = a("fulfilmentType", "fulfilmentType", objectSchemaInfo);
            this.destinationZoneColKey = a("destinationZone", "destinationZone", objectSchemaInfo);
            this.deliveryTimeDaysColKey = a("deliveryTimeDays", "deliveryTimeDays", objectSchemaInfo);
            this.carrierColKey = a("carrier", "carrier", objectSchemaInfo);
            this.carrierMethodsEnabledColKey = a("carrierMethodsEnabled", "carrierMethodsEnabled", objectSchemaInfo);
            this.carrierSettingsColKey = a("carrierSettings", "carrierSettings", objectSchemaInfo);
            this.ratesCalculationTypeColKey = a("ratesCalculationType", "ratesCalculationType", objectSchemaInfo);
            this.shippingCostMarkupColKey = a("shippingCostMarkup", "shippingCostMarkup", objectSchemaInfo);
            this.flatRateTypeColKey = a("flatRateType", "flatRateType", objectSchemaInfo);
            this.flatRateColKey = a("flatRate", "flatRate", objectSchemaInfo);
            this.tableRatesBasedOnColKey = a("tableRatesBasedOn", "tableRatesBasedOn", objectSchemaInfo);
            this.tableRatesColKey = a("tableRates", "tableRates", objectSchemaInfo);
            this.appClientIdColKey = a("appClientId", "appClientId", objectSchemaInfo);
            this.pickupInstructionColKey = a("pickupInstruction", "pickupInstruction", objectSchemaInfo);
            this.scheduledPickupColKey = a("scheduledPickup", "scheduledPickup", objectSchemaInfo);
            this.pickupBusinessHoursColKey = a("pickupBusinessHours", "pickupBusinessHours", objectSchemaInfo);
            this.fulfillmentTimeInMinutesColKey = a("fulfillmentTimeInMinutes", "fulfillmentTimeInMinutes", objectSchemaInfo);
        }

        /**
         * Copies every column key from rawSrc into rawDst. Both arguments are cast to
         * ShippingOptionColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException. A new key field needs its own line here, or the destination keeps a
         * stale key for it.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShippingOptionColumnInfo src = (ShippingOptionColumnInfo) rawSrc;
            final ShippingOptionColumnInfo dst = (ShippingOptionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.orderByColKey = src.orderByColKey;
            dst.fulfilmentTypeColKey = src.fulfilmentTypeColKey;
            dst.destinationZoneColKey = src.destinationZoneColKey;
            dst.deliveryTimeDaysColKey = src.deliveryTimeDaysColKey;
            dst.carrierColKey = src.carrierColKey;
            dst.carrierMethodsEnabledColKey = src.carrierMethodsEnabledColKey;
            dst.carrierSettingsColKey = src.carrierSettingsColKey;
            dst.ratesCalculationTypeColKey = src.ratesCalculationTypeColKey;
            dst.shippingCostMarkupColKey = src.shippingCostMarkupColKey;
            dst.flatRateTypeColKey = src.flatRateTypeColKey;
            dst.flatRateColKey = src.flatRateColKey;
            dst.tableRatesBasedOnColKey = src.tableRatesBasedOnColKey;
            dst.tableRatesColKey = src.tableRatesColKey;
            dst.appClientIdColKey = src.appClientIdColKey;
            dst.pickupInstructionColKey = src.pickupInstructionColKey;
            dst.scheduledPickupColKey = src.scheduledPickupColKey;
            dst.pickupBusinessHoursColKey = src.pickupBusinessHoursColKey;
            dst.fulfillmentTimeInMinutesColKey = src.fulfillmentTimeInMinutesColKey;
        }
    }

    public ShippingOptionProxy() {
        proxyState.c();
    }

    /**
     * Sets up this proxy's state from the context returned by BaseRealm.j.get(). When proxyState
     * is already set the method returns at once, so repeated calls keep the first context and
     * cannot rebind the object. copyOrUpdate fills that same context with b(...) just before it
     * constructs a ShippingOptionProxy.
     */
    @Override
    public final void W9() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The context's c is cast to this class's column info. A context filled for another table
        // would throw ClassCastException here.
        this.columnInfo = (ShippingOptionColumnInfo) context.c;
        proxyState = new ProxyState<ShippingMethod>(this);
        // The four context fields are copied one to one: a to e, b to c, d to f, and e to g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // proxyState.e.e() comes before the read. Every getter in this class follows the same
        // order.
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.idColKey);
    }

    /**
     * There are two write paths. When proxyState.b is true and proxyState.f is false, the call
     * returns before the null check, so in that state a null id is ignored rather than rejected.
     * Otherwise null throws IllegalArgumentException, because the schema marks id as required.
     */
    @Override
    public final void setId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Table writes of strings take the value first, then the column key and the object
            // key. The I, G and E calls used by the other setters put the value last.
            row.getTable().K(value, columnInfo.idColKey, row.getObjectKey());
        } else {
            // On this path proxyState.e.e() runs before the null check. The write then goes
            // straight to the row with setString.
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.c.setString(columnInfo.idColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTitle() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.titleColKey);
    }

    /**
     * Follows the same rules as setId: it silently returns when b is set and f is not, and
     * otherwise a null title throws IllegalArgumentException.
     */
    @Override
    public final void setTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().K(value, columnInfo.titleColKey, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.c.setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public final boolean realmGet$enabled() {
        proxyState.e.e();
        return proxyState.c.getBoolean(columnInfo.enabledColKey);
    }

    /**
     * No null check is possible for a primitive. On the b path the value is passed last to E,
     * after the column key and the object key.
     */
    @Override
    public final void realmSet$enabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().E(columnInfo.enabledColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setBoolean(columnInfo.enabledColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getOrderBy() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.orderByColKey)) {
            return null;
        } else {
            return (java.lang.Long) proxyState.c.getLong(columnInfo.orderByColKey);
        }
    }

    @Override
    public final void setOrderBy(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.orderByColKey, row.getObjectKey());
            } else {
                row.getTable().I(columnInfo.orderByColKey, row.getObjectKey(), value.longValue());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.orderByColKey);
            } else {
                proxyState.c.setLong(columnInfo.orderByColKey, value.longValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getFulfilmentType() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.fulfilmentTypeColKey);
    }

    /**
     * This is the nullable-string setter pattern that deliveryTimeDays, carrier, flatRateType,
     * tableRatesBasedOn, appClientId, pickupInstruction and pickupBusinessHours repeat. A null
     * goes through J or setNull instead of being rejected.
     */
    @Override
    public final void setFulfilmentType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.fulfilmentTypeColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.fulfilmentTypeColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.fulfilmentTypeColKey);
            } else {
                proxyState.c.setString(columnInfo.fulfilmentTypeColKey, value);
            }
        }
    }

    @Override
    public final TaxZone getDestinationZone() {
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.destinationZoneColKey)) {
            return null;
        }
        return proxyState.e.i(TaxZone.class, proxyState.c.getLink(columnInfo.destinationZoneColKey), Collections.<String>emptyList());
    }

    /**
     * The cast of proxyState.e to Realm happens before the branch, so it runs on both paths. On
     * the b path the call is skipped when f is false or when proxyState.g contains
     * "destinationZone". An unmanaged value is replaced by the object that realm.z returns, and
     * that object is the one linked.
     */
    @Override
    public final void setDestinationZone(TaxZone value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("destinationZone")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }

            // On the b path the link is written through the table with H(column key, this object
            // key, target key), or cleared with nullifyLink for null.
            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.destinationZoneColKey);
            } else {
                // proxyState.a(value) runs before the target's key is read, on both paths.
                proxyState.a(value);
                row.getTable().H(columnInfo.destinationZoneColKey, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        } else {
            // On this path the value is not copied first, so it must already be a
            // RealmObjectProxy. Otherwise the cast used to read its key throws ClassCastException.
            proxyState.e.e();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.destinationZoneColKey);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.destinationZoneColKey, ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        }
    }

    @Override
    public final String getDeliveryTimeDays() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.deliveryTimeDaysColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setDeliveryTimeDays(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.deliveryTimeDaysColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.deliveryTimeDaysColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.deliveryTimeDaysColKey);
            } else {
                proxyState.c.setString(columnInfo.deliveryTimeDaysColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getCarrier() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.carrierColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setCarrier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.carrierColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.carrierColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.carrierColKey);
            } else {
                proxyState.c.setString(columnInfo.carrierColKey, value);
            }
        }
    }

    @Override
    public final RealmList<String> getCarrierMethodsEnabled() {
        proxyState.e.e();
        if (carrierMethodsEnabledList != null) {
            return carrierMethodsEnabledList;
        }
        OsList osList = proxyState.c.getValueList(columnInfo.carrierMethodsEnabledColKey, RealmFieldType.STRING_LIST);
        carrierMethodsEnabledList = new RealmList<String>(proxyState.e, osList, String.class);
        return carrierMethodsEnabledList;
    }

    /**
     * Only the b path can return early: when f is false, or when g contains
     * "carrierMethodsEnabled". Both paths then share the code below, so proxyState.e.e() runs on
     * either one.
     */
    @Override
    public final void setCarrierMethodsEnabled(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("carrierMethodsEnabled")) {
                return;
            }
        }
        proxyState.e.e();
        OsList osList = proxyState.c.getValueList(columnInfo.carrierMethodsEnabledColKey, RealmFieldType.STRING_LIST);
        // osList.K() runs before value is checked. A null value therefore returns right after K()
        // with nothing passed to l.
        osList.K();
        if (value == null) {
            return;
        }
        // Items go to l in list order. A null item throws IllegalArgumentException after the
        // earlier items have already been handed over. For example, with ["a", null, "b"], "a"
        // reaches l, the null throws, and "b" is never reached.
        for (String item : value) {
            if (item == null) {
                throw new IllegalArgumentException("Storing 'null' into carrierMethodsEnabled' is not allowed by the schema.");
            }
            osList.l(item);
        }
    }

    @Override
    public final DefaultPostageSettings getCarrierSettings() {
        proxyState.e.e();
        if (proxyState.c.isNullLink(columnInfo.carrierSettingsColKey)) {
            return null;
        }
        return proxyState.e.i(DefaultPostageSettings.class, proxyState.c.getLink(columnInfo.carrierSettingsColKey), Collections.<String>emptyList());
    }

    /**
     * Same rules as setDestinationZone, with the field name "carrierSettings" checked in
     * proxyState.g. An unmanaged value is replaced through realm.z on the b path only.
     */
    @Override
    public final void setCarrierSettings(DefaultPostageSettings value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("carrierSettings")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.carrierSettingsColKey);
            } else {
                // proxyState.a runs on the target before its key from f6().c is written with H.
                proxyState.a(value);
                row.getTable().H(columnInfo.carrierSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.nullifyLink(columnInfo.carrierSettingsColKey);
            } else {
                proxyState.a(value);
                proxyState.c.setLink(columnInfo.carrierSettingsColKey, ((RealmObjectProxy) value).f6().c.getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getRatesCalculationType() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.ratesCalculationTypeColKey);
    }

    /**
     * Same null rules as setId: it is ignored when b is set and f is not, and throws otherwise.
     */
    @Override
    public final void setRatesCalculationType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratesCalculationType' to null.");
            }
            row.getTable().K(value, columnInfo.ratesCalculationTypeColKey, row.getObjectKey());
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratesCalculationType' to null.");
            }
            proxyState.c.setString(columnInfo.ratesCalculationTypeColKey, value);
        }
    }

    @Override
    public final Double getShippingCostMarkup() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.shippingCostMarkupColKey)) {
            return null;
        } else {
            return (Double) proxyState.c.getDouble(columnInfo.shippingCostMarkupColKey);
        }
    }

    /**
     * A null clears the cell with J or setNull. A number is unboxed with doubleValue and written
     * with G (value last) or setDouble.
     */
    @Override
    public final void setShippingCostMarkup(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.shippingCostMarkupColKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.shippingCostMarkupColKey, row.getObjectKey(), value.doubleValue());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.shippingCostMarkupColKey);
            } else {
                proxyState.c.setDouble(columnInfo.shippingCostMarkupColKey, value.doubleValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getFlatRateType() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.flatRateTypeColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setFlatRateType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.flatRateTypeColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.flatRateTypeColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.flatRateTypeColKey);
            } else {
                proxyState.c.setString(columnInfo.flatRateTypeColKey, value);
            }
        }
    }

    @Override
    public final Double getFlatRate() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.flatRateColKey)) {
            return null;
        } else {
            return (Double) proxyState.c.getDouble(columnInfo.flatRateColKey);
        }
    }

    /**
     * Same null and double handling as setShippingCostMarkup.
     */
    @Override
    public final void setFlatRate(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.flatRateColKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.flatRateColKey, row.getObjectKey(), value.doubleValue());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.flatRateColKey);
            } else {
                proxyState.c.setDouble(columnInfo.flatRateColKey, value.doubleValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTableRatesBasedOn() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.tableRatesBasedOnColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setTableRatesBasedOn(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.tableRatesBasedOnColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.tableRatesBasedOnColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.tableRatesBasedOnColKey);
            } else {
                proxyState.c.setString(columnInfo.tableRatesBasedOnColKey, value);
            }
        }
    }

    @Override
    public final RealmList<ShippingMethod2> getTableRates() {
        proxyState.e.e();
        if (tableRatesList != null) {
            return tableRatesList;
        }
        OsList osList = proxyState.c.getModelList(columnInfo.tableRatesColKey);
        tableRatesList = new RealmList<ShippingMethod2>(proxyState.e, osList, ShippingMethod2.class);
        return tableRatesList;
    }

    /**
     * The b path returns early when f is false or when g contains "tableRates". The caller's list
     * is never changed: when value is non-null and value.q() is false, the local value is swapped
     * for a new RealmList built from its items.
     */
    @Override
    public final void setTableRates(RealmList<ShippingMethod2> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("tableRates")) {
                return;
            }
            if (value != null && !value.q()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ShippingMethod2> original = value;
                value = new RealmList<ShippingMethod2>();
                for (ShippingMethod2 item : original) {
                    // Null items and items already managed are kept as they are. Every other item
                    // is replaced by what realm.z returns, and the original order is preserved.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.tableRatesColKey);
        // When the new list's size equals osList.Y(), each position is overwritten with J(i, key).
        // Any other size, including a null value, runs K() and then appends with k. For example,
        // three current entries and three new items give three J calls, while two new items give
        // K() followed by two k calls.
        if (value != null && value.size() == osList.Y()) {
            // Same length: replace the rows in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShippingMethod2 linkedObject = value.get(i);
                // proxyState.a runs on each item before its object key is read through f6().c.
                proxyState.a(linkedObject);
                osList.J(i, ((RealmObjectProxy) linkedObject).f6().c.getObjectKey());
            }
        } else {
            // K() runs before the null check, so a null value returns after K() with nothing
            // appended.
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShippingMethod2 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).f6().c.getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getAppClientId() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.appClientIdColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setAppClientId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.appClientIdColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.appClientIdColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.appClientIdColKey);
            } else {
                proxyState.c.setString(columnInfo.appClientIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPickupInstruction() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.pickupInstructionColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setPickupInstruction(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.pickupInstructionColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.pickupInstructionColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.pickupInstructionColKey);
            } else {
                proxyState.c.setString(columnInfo.pickupInstructionColKey, value);
            }
        }
    }

    @Override
    public final boolean isScheduledPickup() {
        proxyState.e.e();
        return (boolean) proxyState.c.getBoolean(columnInfo.scheduledPickupColKey);
    }

    /**
     * Same shape as realmSet$enabled: E with the value last on the b path, and setBoolean on the
     * row path.
     */
    @Override
    public final void setScheduledPickup(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.getTable().E(columnInfo.scheduledPickupColKey, row.getObjectKey(), value);
        } else {
            proxyState.e.e();
            proxyState.c.setBoolean(columnInfo.scheduledPickupColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPickupBusinessHours() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.pickupBusinessHoursColKey);
    }

    /**
     * Same nullable-string pattern as setFulfilmentType.
     */
    @Override
    public final void setPickupBusinessHours(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.pickupBusinessHoursColKey, row.getObjectKey());
            } else {
                row.getTable().K(value, columnInfo.pickupBusinessHoursColKey, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.pickupBusinessHoursColKey);
            } else {
                proxyState.c.setString(columnInfo.pickupBusinessHoursColKey, value);
            }
        }
    }

    @Override
    public final Double getFulfillmentTimeInMinutes() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.fulfillmentTimeInMinutesColKey)) {
            return null;
        } else {
            return (Double) proxyState.c.getDouble(columnInfo.fulfillmentTimeInMinutesColKey);
        }
    }

    /**
     * Same null and double handling as setShippingCostMarkup.
     */
    @Override
    public final void setFulfillmentTimeInMinutes(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.getTable().J(columnInfo.fulfillmentTimeInMinutesColKey, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.fulfillmentTimeInMinutesColKey, row.getObjectKey(), value.doubleValue());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.fulfillmentTimeInMinutesColKey);
            } else {
                proxyState.c.setDouble(columnInfo.fulfillmentTimeInMinutesColKey, value.doubleValue());
            }
        }
    }

    /**
     * Returns the state W9 set up. The setters and static helpers call f6() on other objects to
     * reach their realm (e) and row (c), for example to read an object key.
     */
    @Override
    public final ProxyState<?> f6() {
        return proxyState;
    }

    /**
     * Copies object into realm as a new row and returns the managed ShippingMethod. It returns
     * object unchanged when object already belongs to realm, and returns the earlier copy when the
     * cache already holds one. The cache maps source objects to proxies here, while insert and
     * insertOrUpdate store Long keys in theirs, so one map should not be shared between these
     * kinds of call.
     */
    public static ShippingMethod copyOrUpdate(Realm realm,
                                              ShippingOptionColumnInfo columnInfo,
                                              ShippingMethod object,
                                              boolean update,
                                              HashMap cache,
                                              Set flags) {

        // Frozen objects and plain unmanaged objects skip this check and fall through to the cache
        // lookup and the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
            if (otherRealm != null) {
                // The c fields of the two realms are compared by reference. A mismatch throws
                // IllegalArgumentException before anything is written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal d.c strings make this a no-op copy, and the very same object is returned.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // A hit means this source object was copied earlier in the same run, so it yields one row
        // instead of two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ShippingMethod) cachedRealmObject;
        }

        ShippingMethod realmObject = null;
        RealmObjectProxy cachedRealmObjectAgain = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObjectAgain != null) {
            realmObject = (ShippingMethod) cachedRealmObjectAgain;
        } else {
            // The builder gets the ShippingMethod table and the caller's flags set. Only the
            // column values added below go into the new row.
            Table table = realm.D(ShippingMethod.class);
            OsObjectBuilder builder = null;
            builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.z(columnInfo.idColKey, object.getId());
            // carrierMethodsEnabled goes in with these values through B. tableRates, the other
            // list, is filled only after the row and its proxy exist.
            builder.z(columnInfo.titleColKey, object.getTitle());
            builder.f(columnInfo.enabledColKey, object.realmGet$enabled());
            builder.j(columnInfo.orderByColKey, object.getOrderBy());
            builder.z(columnInfo.fulfilmentTypeColKey, object.getFulfilmentType());
            builder.z(columnInfo.deliveryTimeDaysColKey, object.getDeliveryTimeDays());
            builder.z(columnInfo.carrierColKey, object.getCarrier());
            builder.B(columnInfo.carrierMethodsEnabledColKey, object.getCarrierMethodsEnabled());
            builder.z(columnInfo.ratesCalculationTypeColKey, object.getRatesCalculationType());
            builder.i(columnInfo.shippingCostMarkupColKey, object.getShippingCostMarkup());
            builder.z(columnInfo.flatRateTypeColKey, object.getFlatRateType());
            builder.i(columnInfo.flatRateColKey, object.getFlatRate());
            builder.z(columnInfo.tableRatesBasedOnColKey, object.getTableRatesBasedOn());
            builder.z(columnInfo.appClientIdColKey, object.getAppClientId());
            builder.z(columnInfo.pickupInstructionColKey, object.getPickupInstruction());
            builder.f(columnInfo.scheduledPickupColKey, object.isScheduledPickup());
            builder.z(columnInfo.pickupBusinessHoursColKey, object.getPickupBusinessHours());
            builder.i(columnInfo.fulfillmentTimeInMinutesColKey, object.getFulfillmentTimeInMinutes());

            // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext threadContext1 = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
            // The context is filled with the realm, the new row and the column info that realm.m.d
            // gives for ShippingMethod, followed by false and an empty list. W9 reads that same
            // BaseRealm.j context, and a() is called on it once the proxy has been constructed.
            threadContext1.b(realm, row, realm.m.d(ShippingMethod.class), false, Collections.<String>emptyList());
            ShippingMethod realmObjectCopy = new ShippingOptionProxy();
            realmObject = realmObjectCopy;

            threadContext1.a();
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            TaxZone destinationZoneObj = object.getDestinationZone();
            // A null source link is written as null through the proxy's own setter. A cached
            // target is reused. Otherwise ZoneRealmEntityRealmProxy.copyOrUpdate copies it with
            // the shared cache and flags, without the update flag.
            if (destinationZoneObj == null) {
                realmObjectCopy.setDestinationZone(null);
            } else {
                TaxZone cachedDestinationZone = (TaxZone) cache.get(destinationZoneObj);
                if (cachedDestinationZone != null) {
                    realmObjectCopy.setDestinationZone(cachedDestinationZone);
                } else {
                    realmObjectCopy.setDestinationZone(ZoneRealmEntityRealmProxy.copyOrUpdate(realm, (ZoneRealmEntityRealmProxy.ZoneRealmEntityColumnInfo) realm.m.d(TaxZone.class), destinationZoneObj, cache, flags));
                }
            }
            // Same three cases as destinationZone: null, cached, or a fresh copy through
            // CarrierSettingsProxy.copyOrUpdate with the column info for DefaultPostageSettings.
            DefaultPostageSettings carrierSettingsObj = object.getCarrierSettings();
            if (carrierSettingsObj == null) {
                realmObjectCopy.setCarrierSettings(null);
            } else {
                DefaultPostageSettings cachedCarrierSettings = (DefaultPostageSettings) cache.get(carrierSettingsObj);
                if (cachedCarrierSettings != null) {
                    realmObjectCopy.setCarrierSettings(cachedCarrierSettings);
                } else {
                    realmObjectCopy.setCarrierSettings(CarrierSettingsProxy.copyOrUpdate(realm, (CarrierSettingsProxy.CarrierSettingsColumnInfo) realm.m.d(DefaultPostageSettings.class), carrierSettingsObj, cache, flags));
                }
            }

            // A null source list leaves the copy's list as it is. Otherwise the copy's managed
            // list is cleared and refilled in source order, with each item taken from the cache or
            // copied by TableRateRealmEntityRealmProxy.copyOrUpdate, which receives the update
            // flag.
            RealmList<ShippingMethod2> tableRatesList = object.getTableRates();
            if (tableRatesList != null) {
                RealmList<ShippingMethod2> tableRatesRealmList = realmObjectCopy.getTableRates();
                tableRatesRealmList.clear();
                for (int i = 0; i < tableRatesList.size(); i++) {
                    ShippingMethod2 tableRatesItem = tableRatesList.get(i);
                    ShippingMethod2 cachetableRates = (ShippingMethod2) cache.get(tableRatesItem);
                    if (cachetableRates != null) {
                        tableRatesRealmList.add(cachetableRates);
                    } else {
                        TableRateRealmEntityRealmProxy.TableRateRealmEntityColumnInfo tableRatesColumnInfo = (TableRateRealmEntityRealmProxy.TableRateRealmEntityColumnInfo) realm.m.d(ShippingMethod2.class);
                        tableRatesRealmList.add(TableRateRealmEntityRealmProxy.copyOrUpdate(realm, tableRatesItem, update, cache, flags));
                    }
                }
            }
        }
        // When a row was built, this is the new proxy realmObjectCopy.
        return realmObject;
    }

    /**
     * Builds an unmanaged ShippingMethod from a managed one, copying linked objects down to deeper
     * levels through the sibling proxies. cache maps each managed object to a CacheData entry, so
     * an object reached twice is copied once and cycles end.
     */
    public static ShippingMethod createDetachedCopy(ShippingMethod realmObject,
                                                    int currentDepth,
                                                    HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cachedObject.a is compared with, and later overwritten by, the current depth.
        // cachedObject.b is the unmanaged copy handed back.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        ShippingMethod unmanagedObject;
        if (cachedObject == null) {
            // The empty copy is put in the cache before any field is copied. A link that leads
            // back to realmObject at a deeper level then finds this same instance instead of
            // recursing.
            unmanagedObject = new ShippingMethod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first reached at depth 2 stores 2. Reached again at depth 2 or 3,
            // the stored copy is returned as it is. Reached at depth 1, the copy is reused, its
            // depth is lowered to 1, and its fields are copied again so its links go one level
            // deeper.
            if (currentDepth >= cachedObject.a) {
                return (ShippingMethod) cachedObject.b;
            } else {
                unmanagedObject = (ShippingMethod) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // unmanagedCopy and unmanagedObject are the same instance. Fields are set on one name and
        // the other is returned.
        ShippingMethod unmanagedCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).f6().e;
        // Deep copy of id
        unmanagedCopy.setId(realmObject.getId());
        // Deep copy of title
        unmanagedCopy.setTitle(realmObject.getTitle());
        // Deep copy of enabled
        unmanagedCopy.realmSet$enabled(realmObject.realmGet$enabled());
        // Deep copy of orderBy
        unmanagedCopy.setOrderBy(realmObject.getOrderBy());
        // Deep copy of fulfilmentType
        unmanagedCopy.setFulfilmentType(realmObject.getFulfilmentType());
        // Deep copy of destinationZone
        unmanagedCopy.setDestinationZone(ZoneRealmEntityRealmProxy.createDetachedCopy(realmObject.getDestinationZone(), currentDepth + 1, cache));
        // Deep copy of deliveryTimeDays
        unmanagedCopy.setDeliveryTimeDays(realmObject.getDeliveryTimeDays());
        // Deep copy of carrier
        unmanagedCopy.setCarrier(realmObject.getCarrier());
        // Deep copy of carrierMethodsEnabled
        unmanagedCopy.setCarrierMethodsEnabled(new RealmList<String>());
        // A fresh RealmList is set first and then read back through the getter. addAll copies the
        // managed string values into it, so no depth is involved.
        unmanagedCopy.getCarrierMethodsEnabled().addAll(realmObject.getCarrierMethodsEnabled());
        // Deep copy of carrierSettings
        unmanagedCopy.setCarrierSettings(CarrierSettingsProxy.createDetachedCopy(realmObject.getCarrierSettings(), currentDepth + 1, cache));
        // Deep copy of ratesCalculationType
        unmanagedCopy.setRatesCalculationType(realmObject.getRatesCalculationType());
        // Deep copy of shippingCostMarkup
        unmanagedCopy.setShippingCostMarkup(realmObject.getShippingCostMarkup());
        // Deep copy of flatRateType
        unmanagedCopy.setFlatRateType(realmObject.getFlatRateType());
        // Deep copy of flatRate
        unmanagedCopy.setFlatRate(realmObject.getFlatRate());
        // Deep copy of tableRatesBasedOn
        unmanagedCopy.setTableRatesBasedOn(realmObject.getTableRatesBasedOn());
        // Deep copy of tableRates
        if (currentDepth == Integer.MAX_VALUE) {
            // At Integer.MAX_VALUE, currentDepth + 1 would wrap to Integer.MIN_VALUE, so the list
            // is set to null instead of being copied.
            unmanagedCopy.setTableRates(null);
        } else {
            RealmList<ShippingMethod2> managedtableRatesList = realmObject.getTableRates();
            RealmList<ShippingMethod2> unmanagedtableRatesList = new RealmList<ShippingMethod2>();
            // The unmanaged list is attached before it is filled. Each item is copied at nextDepth
            // with the shared cache and added in managed order.
            unmanagedCopy.setTableRates(unmanagedtableRatesList);
            int nextDepth = currentDepth + 1;
            int size = managedtableRatesList.size();
            for (int i = 0; i < size; i++) {
                ShippingMethod2 item = TableRateRealmEntityRealmProxy.createDetachedCopy(managedtableRatesList.get(i), nextDepth, cache);
                unmanagedtableRatesList.add(item);
            }
        }
        // Deep copy of appClientId
        unmanagedCopy.setAppClientId(realmObject.getAppClientId());
        // Deep copy of pickupInstruction
        unmanagedCopy.setPickupInstruction(realmObject.getPickupInstruction());
        // Deep copy of scheduledPickup
        unmanagedCopy.setScheduledPickup(realmObject.isScheduledPickup());
        // Deep copy of pickupBusinessHours
        unmanagedCopy.setPickupBusinessHours(realmObject.getPickupBusinessHours());
        // Deep copy of fulfillmentTimeInMinutes
        unmanagedCopy.setFulfillmentTimeInMinutes(realmObject.getFulfillmentTimeInMinutes());
        // Returns the same instance stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Writes object into realm as a new row and returns its object key. Null values are skipped
     * rather than written. A non-frozen proxy whose realm has the same d.c string returns its
     * existing key, and unlike copyOrUpdate no comparison of the realms' c fields is made here.
     */
    public static long insert(Realm realm, ShippingMethod object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
            if (otherRealm != null && otherRealm.d.c.equals(realm.d.c)) {
                return ((RealmObjectProxy) object).f6().c.getObjectKey();
            }
        }
        Table table = realm.D(ShippingMethod.class);
        // table.b is passed as the first argument to every static Table native call below.
        long tableNativePtr = table.b;
        ShippingOptionColumnInfo columnInfo = (ShippingOptionColumnInfo) realm.m.d(ShippingMethod.class);
        // The new key is cached before any field is written. A nested insert that reaches this
        // object again gets the Long key back from the cache instead of creating a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetter$id = object.getId();
        // For strings, Long and Double values, a null means no call is made at all, so the cell
        // keeps whatever createRow left in it.
        if (realmGetter$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetter$id, false);
        }
        String realmGetter$title = object.getTitle();
        if (realmGetter$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetter$title, false);
        }
        // Primitive booleans have no null case and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        Long realmGetter$orderBy = object.getOrderBy();
        if (realmGetter$orderBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderByColKey, objKey, realmGetter$orderBy, false);
        }
        String realmGetter$fulfilmentType = object.getFulfilmentType();
        if (realmGetter$fulfilmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfilmentTypeColKey, objKey, realmGetter$fulfilmentType, false);
        }
        TaxZone destinationZoneObj = object.getDestinationZone();
        if (destinationZoneObj != null) {
            // The cache holds Long keys here. A miss inserts the zone through
            // ZoneRealmEntityRealmProxy.insert, which adds its own entry, and the returned key is
            // linked.
            Long cachedestinationZone = (Long) cache.get(destinationZoneObj);
            if (cachedestinationZone == null) {
                cachedestinationZone = ZoneRealmEntityRealmProxy.insert(realm, destinationZoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationZoneColKey, objKey, cachedestinationZone, false);
        }
        String realmGetter$deliveryTimeDays = object.getDeliveryTimeDays();
        if (realmGetter$deliveryTimeDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeDaysColKey, objKey, realmGetter$deliveryTimeDays, false);
        }
        String realmGetter$carrier = object.getCarrier();
        if (realmGetter$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGetter$carrier, false);
        }
        RealmList<String> carrierMethodsEnabledList = object.getCarrierMethodsEnabled();
        if (carrierMethodsEnabledList != null) {
            // The OsList is opened on the row that table.u returns for objKey. Null items are
            // passed to h() and all other items to l, in list order.
            OsList carrierMethodsEnabledOsList = new OsList(table.u(objKey), columnInfo.carrierMethodsEnabledColKey);
            for (String carrierMethodsEnabledItem : carrierMethodsEnabledList) {
                if (carrierMethodsEnabledItem == null) {
                    carrierMethodsEnabledOsList.h();
                } else {
                    carrierMethodsEnabledOsList.l(carrierMethodsEnabledItem);
                }
            }
        }
        DefaultPostageSettings carrierSettingsObj = object.getCarrierSettings();
        if (carrierSettingsObj != null) {
            // Same cache-or-insert lookup as destinationZone, through CarrierSettingsProxy.insert.
            Long cachecarrierSettings = (Long) cache.get(carrierSettingsObj);
            if (cachecarrierSettings == null) {
                cachecarrierSettings = CarrierSettingsProxy.insert(realm, carrierSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.carrierSettingsColKey, objKey, cachecarrierSettings, false);
        }
        String realmGetter$ratesCalculationType = object.getRatesCalculationType();
        if (realmGetter$ratesCalculationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratesCalculationTypeColKey, objKey, realmGetter$ratesCalculationType, false);
        }
        Double realmGetter$shippingCostMarkup = object.getShippingCostMarkup();
        if (realmGetter$shippingCostMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingCostMarkupColKey, objKey, realmGetter$shippingCostMarkup, false);
        }
        String realmGetter$flatRateType = object.getFlatRateType();
        if (realmGetter$flatRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatRateTypeColKey, objKey, realmGetter$flatRateType, false);
        }
        Double realmGetter$flatRate = object.getFlatRate();
        if (realmGetter$flatRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatRateColKey, objKey, realmGetter$flatRate, false);
        }
        String realmGetter$tableRatesBasedOn = object.getTableRatesBasedOn();
        if (realmGetter$tableRatesBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableRatesBasedOnColKey, objKey, realmGetter$tableRatesBasedOn, false);
        }
        RealmList<ShippingMethod2> tableRatesList = object.getTableRates();
        if (tableRatesList != null) {
            // Table rates are appended with k in iteration order. Each key comes from the cache or
            // from TableRateRealmEntityRealmProxy.insert.
            OsList tableRatesOsList = new OsList(table.u(objKey), columnInfo.tableRatesColKey);
            for (ShippingMethod2 tableRatesItem : tableRatesList) {
                Long cachetableRates = (Long) cache.get(tableRatesItem);
                if (cachetableRates == null) {
                    cachetableRates = TableRateRealmEntityRealmProxy.insert(realm, tableRatesItem, cache);
                }
                tableRatesOsList.k(cachetableRates);
            }
        }
        String realmGetter$appClientId = object.getAppClientId();
        if (realmGetter$appClientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClientIdColKey, objKey, realmGetter$appClientId, false);
        }
        String realmGetter$pickupInstruction = object.getPickupInstruction();
        if (realmGetter$pickupInstruction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionColKey, objKey, realmGetter$pickupInstruction, false);
        }
        // Second primitive boolean, also written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledPickupColKey, objKey, object.isScheduledPickup(), false);
        String realmGetter$pickupBusinessHours = object.getPickupBusinessHours();
        if (realmGetter$pickupBusinessHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupBusinessHoursColKey, objKey, realmGetter$pickupBusinessHours, false);
        }
        Double realmGetter$fulfillmentTimeInMinutes = object.getFulfillmentTimeInMinutes();
        if (realmGetter$fulfillmentTimeInMinutes != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fulfillmentTimeInMinutesColKey, objKey, realmGetter$fulfillmentTimeInMinutes, false);
        }
        // The key of the row created at the start, even when nested inserts added rows for linked
        // objects.
        return objKey;
    }

    /**
     * Same flow as insert, with three differences. Null values are written explicitly with
     * nativeSetNull or nativeNullifyLink, the string list runs K() before it is refilled, and
     * table rates are matched by size. Each call that gets past the same-realm check creates a new
     * row with createRow.
     */
    public static long insertOrUpdate(Realm realm, ShippingMethod object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
            if (otherRealm != null && otherRealm.d.c.equals(realm.d.c)) {
                return ((RealmObjectProxy) object).f6().c.getObjectKey();
            }
        }
        Table table = realm.D(ShippingMethod.class);
        long tableNativePtr = table.b;
        ShippingOptionColumnInfo columnInfo = (ShippingOptionColumnInfo) realm.m.d(ShippingMethod.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGetter$id = object.getId();
        if (realmGetter$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetter$id, false);
        } else {
            // A null here is written with nativeSetNull instead of being skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGetter$title = object.getTitle();
        if (realmGetter$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetter$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
        Long realmGetter$orderBy = object.getOrderBy();
        if (realmGetter$orderBy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderByColKey, objKey, realmGetter$orderBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderByColKey, objKey, false);
        }
        String realmGetter$fulfilmentType = object.getFulfilmentType();
        if (realmGetter$fulfilmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfilmentTypeColKey, objKey, realmGetter$fulfilmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fulfilmentTypeColKey, objKey, false);
        }
        TaxZone destinationZoneObj = object.getDestinationZone();
        if (destinationZoneObj != null) {
            Long cachedestinationZone = (Long) cache.get(destinationZoneObj);
            if (cachedestinationZone == null) {
                cachedestinationZone = ZoneRealmEntityRealmProxy.insertOrUpdate(realm, destinationZoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationZoneColKey, objKey, cachedestinationZone, false);
        } else {
            // A null link is cleared with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationZoneColKey, objKey);
        }
        String realmGetter$deliveryTimeDays = object.getDeliveryTimeDays();
        if (realmGetter$deliveryTimeDays != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeDaysColKey, objKey, realmGetter$deliveryTimeDays, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeDaysColKey, objKey, false);
        }
        String realmGetter$carrier = object.getCarrier();
        if (realmGetter$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGetter$carrier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, objKey, false);
        }
        long carrierMethodsEnabledColKey = columnInfo.carrierMethodsEnabledColKey;
        // objKey1 holds the same value as objKey. The rest of the method writes with it.
        long objKey1 = objKey;
        OsList carrierMethodsEnabledOsList = new OsList(table.u(objKey), carrierMethodsEnabledColKey);
        // K() runs before the source list is read, so a null list ends with only K() applied.
        carrierMethodsEnabledOsList.K();
        RealmList<String> carrierMethodsEnabledList = object.getCarrierMethodsEnabled();
        if (carrierMethodsEnabledList != null) {
            for (String carrierMethodsEnabledItem : carrierMethodsEnabledList) {
                if (carrierMethodsEnabledItem == null) {
                    carrierMethodsEnabledOsList.h();
                } else {
                    carrierMethodsEnabledOsList.l(carrierMethodsEnabledItem);
                }
            }
        }
        DefaultPostageSettings carrierSettingsObj = object.getCarrierSettings();
        if (carrierSettingsObj != null) {
            Long cachecarrierSettings = (Long) cache.get(carrierSettingsObj);
            if (cachecarrierSettings == null) {
                cachecarrierSettings = CarrierSettingsProxy.insertOrUpdate(realm, carrierSettingsObj, cache);
            }
            // The nested insertOrUpdate result is used when the cache misses, and the link is then
            // written with objKey1.
            Table.nativeSetLink(tableNativePtr, columnInfo.carrierSettingsColKey, objKey1, cachecarrierSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.carrierSettingsColKey, objKey1);
        }
        String realmGetter$ratesCalculationType = object.getRatesCalculationType();
        if (realmGetter$ratesCalculationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratesCalculationTypeColKey, objKey1, realmGetter$ratesCalculationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratesCalculationTypeColKey, objKey1, false);
        }
        Double realmGetter$shippingCostMarkup = object.getShippingCostMarkup();
        if (realmGetter$shippingCostMarkup != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingCostMarkupColKey, objKey1, realmGetter$shippingCostMarkup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingCostMarkupColKey, objKey1, false);
        }
        String realmGetter$flatRateType = object.getFlatRateType();
        if (realmGetter$flatRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatRateTypeColKey, objKey1, realmGetter$flatRateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatRateTypeColKey, objKey1, false);
        }
        Double realmGetter$flatRate = object.getFlatRate();
        if (realmGetter$flatRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flatRateColKey, objKey1, realmGetter$flatRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatRateColKey, objKey1, false);
        }
        String realmGetter$tableRatesBasedOn = object.getTableRatesBasedOn();
        if (realmGetter$tableRatesBasedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableRatesBasedOnColKey, objKey1, realmGetter$tableRatesBasedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableRatesBasedOnColKey, objKey1, false);
        }
        long tableRatesColKey = columnInfo.tableRatesColKey;
        OsList tableRatesOsList = new OsList(table.u(objKey1), tableRatesColKey);
        RealmList<ShippingMethod2> tableRatesList = object.getTableRates();
        // When the source size equals tableRatesOsList.Y(), each index i is overwritten with J(i,
        // key). Otherwise K() runs and keys are appended with k, which is also the path taken for
        // a null source list.
        if (tableRatesList != null && tableRatesList.size() == tableRatesOsList.Y()) {
            // Same length: replace the rows in place
            int objects = tableRatesList.size();
            for (int i = 0; i < objects; i++) {
                ShippingMethod2 tableRatesItem = tableRatesList.get(i);
                Long cachetableRates = (Long) cache.get(tableRatesItem);
                if (cachetableRates == null) {
                    cachetableRates = TableRateRealmEntityRealmProxy.insertOrUpdate(realm, tableRatesItem, cache);
                }
                // Each key comes from the cache or from
                // TableRateRealmEntityRealmProxy.insertOrUpdate, which records it in the shared
                // cache.
                tableRatesOsList.J(i, cachetableRates);
            }
        } else {
            // A null source list leaves the list with only K() applied.
            tableRatesOsList.K();
            if (tableRatesList != null) {
                for (ShippingMethod2 tableRatesItem : tableRatesList) {
                    Long cachetableRates = (Long) cache.get(tableRatesItem);
                    if (cachetableRates == null) {
                        cachetableRates = TableRateRealmEntityRealmProxy.insertOrUpdate(realm, tableRatesItem, cache);
                    }
                    tableRatesOsList.k(cachetableRates);
                }
            }
        }
        String realmGetter$appClientId = object.getAppClientId();
        if (realmGetter$appClientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appClientIdColKey, objKey1, realmGetter$appClientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appClientIdColKey, objKey1, false);
        }
        String realmGetter$pickupInstruction = object.getPickupInstruction();
        if (realmGetter$pickupInstruction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionColKey, objKey1, realmGetter$pickupInstruction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupInstructionColKey, objKey1, false);
        }
        // Primitive boolean, written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledPickupColKey, objKey1, object.isScheduledPickup(), false);
        String realmGetter$pickupBusinessHours = object.getPickupBusinessHours();
        if (realmGetter$pickupBusinessHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupBusinessHoursColKey, objKey1, realmGetter$pickupBusinessHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupBusinessHoursColKey, objKey1, false);
        }
        Double realmGetter$fulfillmentTimeInMinutes = object.getFulfillmentTimeInMinutes();
        if (realmGetter$fulfillmentTimeInMinutes != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fulfillmentTimeInMinutesColKey, objKey1, realmGetter$fulfillmentTimeInMinutes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTimeInMinutesColKey, objKey1, false);
        }
        // Returns the key of the row this call created.
        return objKey1;
    }

    /**
     * Batch form of insertOrUpdate that returns nothing. The table, its native pointer and the
     * column info are looked up once and reused for every object the iterator yields.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.D(ShippingMethod.class);
        long tableNativePtr = table.b;
        ShippingOptionColumnInfo columnInfo = (ShippingOptionColumnInfo) realm.m.d(ShippingMethod.class);
        ShippingMethod object = null;
        while (objects.hasNext()) {
            object = (ShippingMethod) objects.next();
            // Objects already in the cache are skipped. This covers duplicates in the iterator and
            // objects that nested calls inserted earlier in the batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).f6().e;
                if (otherRealm != null && otherRealm.d.c.equals(realm.d.c)) {
                    // A non-frozen proxy whose realm has the same d.c string is recorded under its
                    // existing key and not rewritten. Later links to it reuse that key.
                    cache.put(object, ((RealmObjectProxy) object).f6().c.getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, and its key is cached before fields are written,
            // just as in the single-object version.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGetter$id = object.getId();
            if (realmGetter$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGetter$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGetter$title = object.getTitle();
            if (realmGetter$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetter$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, objKey, object.realmGet$enabled(), false);
            Long realmGetter$orderBy = object.getOrderBy();
            if (realmGetter$orderBy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderByColKey, objKey, realmGetter$orderBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderByColKey, objKey, false);
            }
            String realmGetter$fulfilmentType = object.getFulfilmentType();
            if (realmGetter$fulfilmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fulfilmentTypeColKey, objKey, realmGetter$fulfilmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fulfilmentTypeColKey, objKey, false);
            }
            TaxZone destinationZoneObj = object.getDestinationZone();
            if (destinationZoneObj != null) {
                Long cachedestinationZone = (Long) cache.get(destinationZoneObj);
                if (cachedestinationZone == null) {
                    cachedestinationZone = ZoneRealmEntityRealmProxy.insertOrUpdate(realm, destinationZoneObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.destinationZoneColKey, objKey, cachedestinationZone, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationZoneColKey, objKey);
            }
            String realmGetter$deliveryTimeDays = object.getDeliveryTimeDays();
            if (realmGetter$deliveryTimeDays != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryTimeDaysColKey, objKey, realmGetter$deliveryTimeDays, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTimeDaysColKey, objKey, false);
            }
            String realmGetter$carrier = object.getCarrier();
            if (realmGetter$carrier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carrierColKey, objKey, realmGetter$carrier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierColKey, objKey, false);
            }
            long carrierMethodsEnabledColKey = columnInfo.carrierMethodsEnabledColKey;
            OsList carrierMethodsEnabledOsList = new OsList(table.u(objKey), carrierMethodsEnabledColKey);
            // K() comes before the source list is read, as in the single-object method.
            carrierMethodsEnabledOsList.K();
            RealmList<String> carrierMethodsEnabledList = object.getCarrierMethodsEnabled();
            if (carrierMethodsEnabledList != null) {
                for (String carrierMethodsEnabledItem : carrierMethodsEnabledList) {
                    if (carrierMethodsEnabledItem == null) {
                        carrierMethodsEnabledOsList.h();
                    } else {
                        carrierMethodsEnabledOsList.l(carrierMethodsEnabledItem);
                    }
                }
            }
            DefaultPostageSettings carrierSettingsObj = object.getCarrierSettings();
            if (carrierSettingsObj != null) {
                Long cachecarrierSettings = (Long) cache.get(carrierSettingsObj);
                if (cachecarrierSettings == null) {
                    cachecarrierSettings = CarrierSettingsProxy.insertOrUpdate(realm, carrierSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.carrierSettingsColKey, objKey, cachecarrierSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.carrierSettingsColKey, objKey);
            }
            String realmGetter$ratesCalculationType = object.getRatesCalculationType();
            if (realmGetter$ratesCalculationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratesCalculationTypeColKey, objKey, realmGetter$ratesCalculationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratesCalculationTypeColKey, objKey, false);
            }
            Double realmGetter$shippingCostMarkup = object.getShippingCostMarkup();
            if (realmGetter$shippingCostMarkup != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingCostMarkupColKey, objKey, realmGetter$shippingCostMarkup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingCostMarkupColKey, objKey, false);
            }
            String realmGetter$flatRateType = object.getFlatRateType();
            if (realmGetter$flatRateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flatRateTypeColKey, objKey, realmGetter$flatRateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flatRateTypeColKey, objKey, false);
            }
            Double realmGetter$flatRate = object.getFlatRate();
            if (realmGetter$flatRate != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.flatRateColKey, objKey, realmGetter$flatRate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flatRateColKey, objKey, false);
            }
            String realmGetter$tableRatesBasedOn = object.getTableRatesBasedOn();
            if (realmGetter$tableRatesBasedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tableRatesBasedOnColKey, objKey, realmGetter$tableRatesBasedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tableRatesBasedOnColKey, objKey, false);
            }
            OsList tableRatesOsList = new OsList(table.u(objKey), columnInfo.tableRatesColKey);
            RealmList<ShippingMethod2> tableRatesList = object.getTableRates();
            // Same size rule as the single-object version: indexwise J when sizes match, otherwise
            // K() followed by appends with k.
            if (tableRatesList != null && tableRatesList.size() == tableRatesOsList.Y()) {
                // Same length: replace the rows in place
                int objectCount = tableRatesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ShippingMethod2 tableRatesItem = tableRatesList.get(i);
                    Long cachetableRates = (Long) cache.get(tableRatesItem);
                    if (cachetableRates == null) {
                        cachetableRates = TableRateRealmEntityRealmProxy.insertOrUpdate(realm, tableRatesItem, cache);
                    }
                    tableRatesOsList.J(i, cachetableRates);
                }
            } else {
                tableRatesOsList.K();
                if (tableRatesList != null) {
                    for (ShippingMethod2 tableRatesItem : tableRatesList) {
                        Long cachetableRates = (Long) cache.get(tableRatesItem);
                        if (cachetableRates == null) {
                            cachetableRates = TableRateRealmEntityRealmProxy.insertOrUpdate(realm, tableRatesItem, cache);
                        }
                        tableRatesOsList.k(cachetableRates);
                    }
                }
            }
            String realmGetter$appClientId = object.getAppClientId();
            if (realmGetter$appClientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appClientIdColKey, objKey, realmGetter$appClientId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appClientIdColKey, objKey, false);
            }
            String realmGetter$pickupInstruction = object.getPickupInstruction();
            if (realmGetter$pickupInstruction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickupInstructionColKey, objKey, realmGetter$pickupInstruction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickupInstructionColKey, objKey, false);
            }
            // Primitive boolean, written unconditionally for each object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.scheduledPickupColKey, objKey, object.isScheduledPickup(), false);
            String realmGetter$pickupBusinessHours = object.getPickupBusinessHours();
            if (realmGetter$pickupBusinessHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickupBusinessHoursColKey, objKey, realmGetter$pickupBusinessHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickupBusinessHoursColKey, objKey, false);
            }
            Double realmGetter$fulfillmentTimeInMinutes = object.getFulfillmentTimeInMinutes();
            if (realmGetter$fulfillmentTimeInMinutes != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fulfillmentTimeInMinutesColKey, objKey, realmGetter$fulfillmentTimeInMinutes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTimeInMinutesColKey, objKey, false);
            }
        }
    }

    /**
     * Two proxies are equal when they share the realms' d.c string, the q() result, the
     * getVersionID() of each realm's f, the table name from s(), and the object key. The fields of
     * the row are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a plain ShippingMethod or any other subclass is
        // never equal to this proxy.
        if (obj == null || ShippingOptionProxy.class != obj.getClass()) {
            return false;
        }
        ShippingOptionProxy other = (ShippingOptionProxy) obj;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // Null-safe string comparison: two null values count as equal, and exactly one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.q() != otherRealm.q()) {
            return false;
        }
        // Proxies on the same row but at different getVersionID() values compare as unequal.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().s();
        String otherTableName = other.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Reached only when the realm and table checks all pass. Equality then rests on the row's
        // object key.
        return proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
    }

    /**
     * Lists every property in schema order inside "ProfileShippingOptionRealmEntity = proxy[...]".
     * Each getter call here runs proxyState.e.e() again.
     */
    @Override
    public final String toString() {
        // No getter is called for an object that RealmObject.isValid rejects. The fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileShippingOptionRealmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderBy:");
        // For nullable fields the getter is called twice, once for the test and once for the
        // value, and a null prints as "null".
        stringBuilder.append(getOrderBy() != null ? getOrderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfilmentType:");
        stringBuilder.append(getFulfilmentType() != null ? getFulfilmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationZone:");
        // A set link prints only the target table name "ZoneRealmEntity", not the linked object's
        // fields.
        stringBuilder.append(getDestinationZone() != null ? "ZoneRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryTimeDays:");
        stringBuilder.append(getDeliveryTimeDays() != null ? getDeliveryTimeDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrier:");
        stringBuilder.append(getCarrier() != null ? getCarrier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrierMethodsEnabled:");
        // Lists print their size only, for example "RealmList<String>[3]" for three enabled
        // methods.
        stringBuilder.append("RealmList<String>[").append(getCarrierMethodsEnabled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carrierSettings:");
        stringBuilder.append(getCarrierSettings() != null ? "CarrierSettingsRealmEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratesCalculationType:");
        stringBuilder.append(getRatesCalculationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingCostMarkup:");
        stringBuilder.append(getShippingCostMarkup() != null ? getShippingCostMarkup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flatRateType:");
        stringBuilder.append(getFlatRateType() != null ? getFlatRateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flatRate:");
        stringBuilder.append(getFlatRate() != null ? getFlatRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableRatesBasedOn:");
        stringBuilder.append(getTableRatesBasedOn() != null ? getTableRatesBasedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableRates:");
        // For example, two table rates print as "{tableRates:RealmList<TableRateRealmEntity>[2]}".
        stringBuilder.append("RealmList<TableRateRealmEntity>[").append(getTableRates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appClientId:");
        stringBuilder.append(getAppClientId() != null ? getAppClientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupInstruction:");
        stringBuilder.append(getPickupInstruction() != null ? getPickupInstruction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduledPickup:");
        stringBuilder.append(isScheduledPickup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickupBusinessHours:");
        stringBuilder.append(getPickupBusinessHours() != null ? getPickupBusinessHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentTimeInMinutes:");
        stringBuilder.append(getFulfillmentTimeInMinutes() != null ? getFulfillmentTimeInMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's d.c string, the table name and the object key with the usual 17 and 31
     * scheme. Objects that equals accepts share all three, so they hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long objKey = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The two halves of the key are folded together before the cast to int. For key 5 this
        // gives 5. For key 4294967297, which has 1 in each 32-bit half, the halves cancel and the
        // contribution is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
