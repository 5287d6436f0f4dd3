/*
 * Maps FormatsAndUnitsRealmEntity onto a 22-column Realm table. a_2 resolves each column key from
 * the live schema, and each realmGet$/realmSet$ pair reads or writes one column of the row held in
 * proxyState. A proxy gets its realm, row and keys from the thread-local BaseRealm.objectContext
 * through realm$injectObjectContext, which must run before the constructor marks construction
 * finished. copyOrUpdate builds a new managed row and proxy from a plain object,
 * createDetachedCopy copies a managed one back out, and the insert methods write rows by native
 * table calls. Equality and hashing go by row location, not field values.
 */
package io.realm;

import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity;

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
 * The proxy subclasses the entity, so code holding a FormatsAndUnitsRealmEntity reaches the
 * managed row through the overridden accessors. Implementing RealmObjectProxy exposes proxyState,
 * which the static helpers below read from other objects to decide whether an object is already
 * stored in the target realm.
 */
public final class k2_2 extends FormatsAndUnitsRealmEntity implements
    RealmObjectProxy {

    /**
     * Built once when the class loads and not changed afterwards. a_2 resolves its keys by these
     * same name strings, so renaming or adding a column means changing both the static block and
     * the a_2 constructor.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 22 passed here matches the 22 c calls below, the 22 given to the a_2 super
        // constructor and the 22 index fields; keep all of them in step when columns change.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "FormatsAndUnitsRealmEntity", 22);
        // Each call passes a name, a RealmFieldType and three booleans. The last boolean is true
        // only for the INTEGER and BOOLEAN columns, whose accessors use Java primitives, and false
        // for every STRING column, whose setters have a null branch.
        builder.c("currency", RealmFieldType.STRING, false, false, false);
        builder.c("currencyPrefix", RealmFieldType.STRING, false, false, false);
        builder.c("currencySuffix", RealmFieldType.STRING, false, false, false);
        // First primitive-backed column: its getter narrows the stored long to int, and its setter
        // has no null branch.
        builder.c("currencyPrecision", RealmFieldType.INTEGER, false, false, true);
        builder.c("currencyGroupSeparator", RealmFieldType.STRING, false, false, false);
        builder.c("currencyDecimalSeparator", RealmFieldType.STRING, false, false, false);
        builder.c("currencyTruncateZeroFractional", RealmFieldType.BOOLEAN, false, false, true);
        // currencyRateUnscaled is the only INTEGER column whose accessors use long end to end; the
        // other three INTEGER columns, currencyPrecision, currencyRateScale and weightPrecision,
        // are read back through an int cast.
        builder.c("currencyRateUnscaled", RealmFieldType.INTEGER, false, false, true);
        builder.c("currencyRateScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("weightUnit", RealmFieldType.STRING, false, false, false);
        builder.c("weightPrecision", RealmFieldType.INTEGER, false, false, true);
        builder.c("weightGroupSeparator", RealmFieldType.STRING, false, false, false);
        builder.c("weightDecimalSeparator", RealmFieldType.STRING, false, false, false);
        builder.c("weightTruncateZeroFractional", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("dimensionsUnit", RealmFieldType.STRING, false, false, false);
        builder.c("timeFormat", RealmFieldType.STRING, false, false, false);
        builder.c("dateFormat", RealmFieldType.STRING, false, false, false);
        builder.c("timezone", RealmFieldType.STRING, false, false, false);
        builder.c("orderNumberPrefix", RealmFieldType.STRING, false, false, false);
        builder.c("orderNumberSuffix", RealmFieldType.STRING, false, false, false);
        builder.c("plainAddressFormat", RealmFieldType.STRING, false, false, false);
        builder.c("multilineAddressFormat", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.e();
    }

    /**
     * Column keys this proxy uses, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor indexes the row with a field of this object, so
     * the keys must belong to the table the row comes from.
     */
    public k2_2.a_2 columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the constructor, every accessor, hashCode and equals
     * dereference it.
     */
    public ProxyState<FormatsAndUnitsRealmEntity> proxyState;

    /**
     * Caches the column key of each of the 22 properties for one schema, so accessors index the
     * row directly instead of looking a name up on every call.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Each index field holds the key addColumnDetails returned for the property of the same
         * name; it is the value passed to getString, setLong and the native Table calls throughout
         * this class.
         */
        public long currencyIndex;
        public long currencyPrefixIndex;
        public long currencySuffixIndex;
        public long currencyPrecisionIndex;
        public long currencyGroupSeparatorIndex;
        public long currencyDecimalSeparatorIndex;
        public long currencyTruncateZeroFractionalIndex;
        public long currencyRateUnscaledIndex;
        public long currencyRateScaleIndex;
        public long weightUnitIndex;
        public long weightPrecisionIndex;
        public long weightGroupSeparatorIndex;
        public long weightDecimalSeparatorIndex;
        public long weightTruncateZeroFractionalIndex;
        public long dimensionsUnitIndex;
        public long timeFormatIndex;
        public long dateFormatIndex;
        public long timezoneIndex;
        public long orderNumberPrefixIndex;
        public long orderNumberSuffixIndex;
        public long plainAddressFormatIndex;
        public long multilineAddressFormatIndex;

        /**
         * Resolves all 22 keys from the object schema registered as FormatsAndUnitsRealmEntity.
         * The two names passed to addColumnDetails are the same string for every property, so the
         * Java property name and the stored column name never differ here.
         */
        public a_2(final OsSchemaInfo schemaInfo) {
            super(22, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                .getObjectSchemaInfo("FormatsAndUnitsRealmEntity");
            this.currencyIndex = this.addColumnDetails("currency", "currency", objectSchemaInfo);
            this.currencyPrefixIndex = this
                .addColumnDetails("currencyPrefix", "currencyPrefix", objectSchemaInfo);
            this.currencySuffixIndex = this
                .addColumnDetails("currencySuffix", "currencySuffix", objectSchemaInfo);
            this.currencyPrecisionIndex = this
                .addColumnDetails("currencyPrecision", "currencyPrecision", objectSchemaInfo);
            this.currencyGroupSeparatorIndex = this
                .addColumnDetails("currencyGroupSeparator", "currencyGroupSeparator", objectSchemaInfo);
            this.currencyDecimalSeparatorIndex =
                this.addColumnDetails("currencyDecimalSeparator", "currencyDecimalSeparator", objectSchemaInfo);
            this.currencyTruncateZeroFractionalIndex = this
                .addColumnDetails("currencyTruncateZeroFractional", "currencyTruncateZeroFractional",
                    objectSchemaInfo);
            this.currencyRateUnscaledIndex = this
                .addColumnDetails("currencyRateUnscaled", "currencyRateUnscaled", objectSchemaInfo);
            this.currencyRateScaleIndex = this
                .addColumnDetails("currencyRateScale", "currencyRateScale", objectSchemaInfo);
            this.weightUnitIndex = this.addColumnDetails("weightUnit", "weightUnit", objectSchemaInfo);
            this.weightPrecisionIndex = this
                .addColumnDetails("weightPrecision", "weightPrecision", objectSchemaInfo);
            this.weightGroupSeparatorIndex = this
                .addColumnDetails("weightGroupSeparator", "weightGroupSeparator", objectSchemaInfo);
            this.weightDecimalSeparatorIndex = this
                .addColumnDetails("weightDecimalSeparator", "weightDecimalSeparator", objectSchemaInfo);
            this.weightTruncateZeroFractionalIndex = this
                .addColumnDetails("weightTruncateZeroFractional", "weightTruncateZeroFractional",
                    objectSchemaInfo);
            this.dimensionsUnitIndex = this
                .addColumnDetails("dimensionsUnit", "dimensionsUnit", objectSchemaInfo);
            this.timeFormatIndex = this.addColumnDetails("timeFormat", "timeFormat", objectSchemaInfo);
            this.dateFormatIndex = this.addColumnDetails("dateFormat", "dateFormat", objectSchemaInfo);
            this.timezoneIndex = this.addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.orderNumberPrefixIndex = this
                .addColumnDetails("orderNumberPrefix", "orderNumberPrefix", objectSchemaInfo);
            this.orderNumberSuffixIndex = this
                .addColumnDetails("orderNumberSuffix", "orderNumberSuffix", objectSchemaInfo);
            this.plainAddressFormatIndex = this
                .addColumnDetails("plainAddressFormat", "plainAddressFormat", objectSchemaInfo);
            this.multilineAddressFormatIndex = this
                .addColumnDetails("multilineAddressFormat", "multilineAddressFormat", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, field by field. Both arguments are cast
         * to a_2, so column info of another model throws ClassCastException before any field
         * changes. A new column needs its own line here, or dst keeps its old key for it.
         */
        @Override
        public final void copy(final io.realm.internal.ColumnInfo src,
            final io.realm.internal.ColumnInfo dst) {
            final k2_2.a_2 srcInfo = (k2_2.a_2) src;
            final k2_2.a_2 dstInfo = (k2_2.a_2) dst;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.currencyPrefixIndex = srcInfo.currencyPrefixIndex;
            dstInfo.currencySuffixIndex = srcInfo.currencySuffixIndex;
            dstInfo.currencyPrecisionIndex = srcInfo.currencyPrecisionIndex;
            dstInfo.currencyGroupSeparatorIndex = srcInfo.currencyGroupSeparatorIndex;
            dstInfo.currencyDecimalSeparatorIndex = srcInfo.currencyDecimalSeparatorIndex;
            dstInfo.currencyTruncateZeroFractionalIndex = srcInfo.currencyTruncateZeroFractionalIndex;
            dstInfo.currencyRateUnscaledIndex = srcInfo.currencyRateUnscaledIndex;
            dstInfo.currencyRateScaleIndex = srcInfo.currencyRateScaleIndex;
            dstInfo.weightUnitIndex = srcInfo.weightUnitIndex;
            dstInfo.weightPrecisionIndex = srcInfo.weightPrecisionIndex;
            dstInfo.weightGroupSeparatorIndex = srcInfo.weightGroupSeparatorIndex;
            dstInfo.weightDecimalSeparatorIndex = srcInfo.weightDecimalSeparatorIndex;
            dstInfo.weightTruncateZeroFractionalIndex = srcInfo.weightTruncateZeroFractionalIndex;
            dstInfo.dimensionsUnitIndex = srcInfo.dimensionsUnitIndex;
            dstInfo.timeFormatIndex = srcInfo.timeFormatIndex;
            dstInfo.dateFormatIndex = srcInfo.dateFormatIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
            dstInfo.orderNumberPrefixIndex = srcInfo.orderNumberPrefixIndex;
            dstInfo.orderNumberSuffixIndex = srcInfo.orderNumberSuffixIndex;
            dstInfo.plainAddressFormatIndex = srcInfo.plainAddressFormatIndex;
            dstInfo.multilineAddressFormatIndex = srcInfo.multilineAddressFormatIndex;
        }
    }

    /**
     * Only marks construction as finished. proxyState must already be set by
     * realm$injectObjectContext, which reads the thread-local context that copyOrUpdate fills just
     * before new k2_2(); until this call, every setter takes its underConstruction branch.
     */
    public k2_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first realm and
     * row. Otherwise it copies realm, row, column info, acceptDefaultValue and excludeFields out
     * of BaseRealm.objectContext; the caller must have called set on that context on this thread
     * first, and the cast to a_2 fails if the context holds another model's column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context =
            (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (k2_2.a_2) context.columnInfo;
        // A fresh ProxyState for each proxy. Only the values below are taken from the context, so
        // the context.clear that copyOrUpdate runs right after construction does not reach this
        // proxy.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the row on every call, with nothing cached on the proxy, so the result reflects the
     * row's current contents. checkIfValid runs first, so a read on a closed realm or from another
     * thread fails before the row is touched. Returns null when the column holds null.
     */
    @Override
    public final String realmGet$currency() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencyIndex);
    }

    /**
     * Takes one of two paths. While proxyState.underConstruction is set, the value is written
     * through the row's table by object key, without checkIfValid, and is dropped entirely when
     * acceptDefaultValue is false; copyOrUpdate passes false, so a setter call made before
     * setConstructionFinished cannot overwrite the value the builder already put in the row. After
     * construction the realm is checked and the value goes to the row, with null taking setNull.
     */
    @Override
    public final void realmSet$currency(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            // Null picks the table's J call and any other string picks K, in the same way the
            // later path picks setNull or setString.
            if (value == null) {
                row.getTable().J(this.columnInfo.currencyIndex, row.getObjectKey());
            } else {
                row.getTable()
                    .K(value, this.columnInfo.currencyIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencyIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.currencyIndex, value);
        }
    }

    /**
     * A null column comes back as null; the setter below can store one through its setNull branch.
     */
    @Override
    public final String realmGet$currencyPrefix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencyPrefixIndex);
    }

    /**
     * Same two-path shape as realmSet$currency, with only the column key different. A change to
     * the construction rule has to be repeated in all 22 setters.
     */
    @Override
    public final void realmSet$currencyPrefix(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.currencyPrefixIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.currencyPrefixIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencyPrefixIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.currencyPrefixIndex, value);
        }
    }

    /**
     * Reads currencySuffix from the live row; a value written by another writer in the same realm
     * is visible once this realm's view of the row changes.
     */
    @Override
    public final String realmGet$currencySuffix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencySuffixIndex);
    }

    /**
     * Same construction and post-construction branches as the other string setters, keyed by
     * currencySuffixIndex.
     */
    @Override
    public final void realmSet$currencySuffix(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.currencySuffixIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.currencySuffixIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencySuffixIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.currencySuffixIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside int range wraps:
     * 4294967298 (2^32 + 2) comes back as 2.
     */
    @Override
    public final int realmGet$currencyPrecision() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.currencyPrecisionIndex);
    }

    @Override
    public final void realmSet$currencyPrecision(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .I(this.columnInfo.currencyPrecisionIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.currencyPrecisionIndex, value);
    }

    /**
     * The stored string is returned as is, with no default substituted for null.
     */
    @Override
    public final String realmGet$currencyGroupSeparator() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencyGroupSeparatorIndex);
    }

    /**
     * Only a null reference takes the setNull branch; an empty string goes through setString and
     * is stored as a string, separate from null.
     */
    @Override
    public final void realmSet$currencyGroupSeparator(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable()
                    .J(this.columnInfo.currencyGroupSeparatorIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.currencyGroupSeparatorIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencyGroupSeparatorIndex);
        } else {
            this.proxyState.row
                .setString(this.columnInfo.currencyGroupSeparatorIndex, value);
        }
    }

    /**
     * Reads the currency decimal separator column; like the group separator, it may be null.
     */
    @Override
    public final String realmGet$currencyDecimalSeparator() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.currencyDecimalSeparatorIndex);
    }

    /**
     * Same two-path logic as realmSet$currencyGroupSeparator, writing
     * currencyDecimalSeparatorIndex instead; the two columns are set independently.
     */
    @Override
    public final void realmSet$currencyDecimalSeparator(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable()
                    .J(this.columnInfo.currencyDecimalSeparatorIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.currencyDecimalSeparatorIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.currencyDecimalSeparatorIndex);
        } else {
            this.proxyState.row
                .setString(this.columnInfo.currencyDecimalSeparatorIndex, value);
        }
    }

    /**
     * Reads the BOOLEAN column through getBoolean; no setter in this class writes null to it.
     */
    @Override
    public final boolean realmGet$currencyTruncateZeroFractional() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.currencyTruncateZeroFractionalIndex);
    }

    /**
     * Like the int setters, no null check is needed. During construction the table's E call takes
     * the value, where the integer setters use I.
     */
    @Override
    public final void realmSet$currencyTruncateZeroFractional(final boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .E(this.columnInfo.currencyTruncateZeroFractionalIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row
            .setBoolean(this.columnInfo.currencyTruncateZeroFractionalIndex, value);
    }

    /**
     * Returned as the full long with no cast, unlike currencyRateScale, so the whole 64-bit range
     * round-trips.
     */
    @Override
    public final long realmGet$currencyRateUnscaled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.currencyRateUnscaledIndex);
    }

    /**
     * Stored with setLong unchanged. Each write touches only this column; currencyRateScale is
     * written only by its own setter.
     */
    @Override
    public final void realmSet$currencyRateUnscaled(final long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .I(this.columnInfo.currencyRateUnscaledIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.currencyRateUnscaledIndex, value);
    }

    /**
     * Narrowed to int like currencyPrecision: a stored -1 reads back as -1, while 2147483648 would
     * read back as -2147483648.
     */
    @Override
    public final int realmGet$currencyRateScale() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.currencyRateScaleIndex);
    }

    /**
     * Same primitive pattern as realmSet$currencyPrecision, keyed by currencyRateScaleIndex; the
     * int argument cannot overflow the long column.
     */
    @Override
    public final void realmSet$currencyRateScale(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .I(this.columnInfo.currencyRateScaleIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.currencyRateScaleIndex, value);
    }

    /**
     * Reads the weightUnit string column; null is returned when none was stored.
     */
    @Override
    public final String realmGet$weightUnit() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.weightUnitIndex);
    }

    /**
     * Two-path string setter for weightUnit. While under construction with acceptDefaultValue
     * false, the call returns without touching the row.
     */
    @Override
    public final void realmSet$weightUnit(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.weightUnitIndex, row.getObjectKey());
            } else {
                row.getTable()
                    .K(value, this.columnInfo.weightUnitIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.weightUnitIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.weightUnitIndex, value);
        }
    }

    /**
     * Same int narrowing as currencyPrecision; values stored through realmSet$weightPrecision
     * always fit, since they start as int.
     */
    @Override
    public final int realmGet$weightPrecision() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.weightPrecisionIndex);
    }

    @Override
    public final void realmSet$weightPrecision(final int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .I(this.columnInfo.weightPrecisionIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.weightPrecisionIndex, value);
    }

    /**
     * Reads weightGroupSeparator, independent of the currency group separator column.
     */
    @Override
    public final String realmGet$weightGroupSeparator() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.weightGroupSeparatorIndex);
    }

    /**
     * String setter for weightGroupSeparator following the same null and construction rules as the
     * currency separators.
     */
    @Override
    public final void realmSet$weightGroupSeparator(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable()
                    .J(this.columnInfo.weightGroupSeparatorIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.weightGroupSeparatorIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.weightGroupSeparatorIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.weightGroupSeparatorIndex, value);
        }
    }

    /**
     * Reads weightDecimalSeparator from the live row after the validity check.
     */
    @Override
    public final String realmGet$weightDecimalSeparator() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.weightDecimalSeparatorIndex);
    }

    /**
     * Two-path string setter; an empty string is stored as a string, and only null reaches
     * setNull.
     */
    @Override
    public final void realmSet$weightDecimalSeparator(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable()
                    .J(this.columnInfo.weightDecimalSeparatorIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.weightDecimalSeparatorIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.weightDecimalSeparatorIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.weightDecimalSeparatorIndex, value);
        }
    }

    /**
     * Boolean read for weightTruncateZeroFractional; kept separate from the currency flag of the
     * same kind.
     */
    @Override
    public final boolean realmGet$weightTruncateZeroFractional() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.weightTruncateZeroFractionalIndex);
    }

    /**
     * Boolean setter; the construction path uses the table's E call, the other path setBoolean
     * after checkIfValid.
     */
    @Override
    public final void realmSet$weightTruncateZeroFractional(final boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable()
                .E(this.columnInfo.weightTruncateZeroFractionalIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row
            .setBoolean(this.columnInfo.weightTruncateZeroFractionalIndex, value);
    }

    /**
     * Reads dimensionsUnit, a nullable string column.
     */
    @Override
    public final String realmGet$dimensionsUnit() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dimensionsUnitIndex);
    }

    /**
     * String setter for dimensionsUnit with the shared construction and null rules.
     */
    @Override
    public final void realmSet$dimensionsUnit(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.dimensionsUnitIndex, row.getObjectKey());
            } else {
                row.getTable()
                    .K(value, this.columnInfo.dimensionsUnitIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.dimensionsUnitIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.dimensionsUnitIndex, value);
        }
    }

    /**
     * Reads timeFormat as stored; no parsing or checking of the text happens here.
     */
    @Override
    public final String realmGet$timeFormat() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.timeFormatIndex);
    }

    /**
     * Stores timeFormat unchanged; any string is accepted, and null takes the setNull branch.
     */
    @Override
    public final void realmSet$timeFormat(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.timeFormatIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.timeFormatIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.timeFormatIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.timeFormatIndex, value);
        }
    }

    /**
     * Reads dateFormat as stored, with no parsing.
     */
    @Override
    public final String realmGet$dateFormat() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dateFormatIndex);
    }

    /**
     * Stores dateFormat unchanged under the shared two-path rule.
     */
    @Override
    public final void realmSet$dateFormat(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.dateFormatIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.dateFormatIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.dateFormatIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.dateFormatIndex, value);
        }
    }

    /**
     * Reads timezone as a plain string; nothing here turns it into a time zone object.
     */
    @Override
    public final String realmGet$timezone() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.timezoneIndex);
    }

    /**
     * Stores timezone text as given; the column does not check the value.
     */
    @Override
    public final void realmSet$timezone(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.timezoneIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.timezoneIndex, row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.timezoneIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.timezoneIndex, value);
        }
    }

    /**
     * Reads orderNumberPrefix, null when unset.
     */
    @Override
    public final String realmGet$orderNumberPrefix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.orderNumberPrefixIndex);
    }

    /**
     * String setter for orderNumberPrefix with the shared construction and null rules.
     */
    @Override
    public final void realmSet$orderNumberPrefix(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.orderNumberPrefixIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.orderNumberPrefixIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.orderNumberPrefixIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.orderNumberPrefixIndex, value);
        }
    }

    /**
     * Reads orderNumberSuffix, null when unset.
     */
    @Override
    public final String realmGet$orderNumberSuffix() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.orderNumberSuffixIndex);
    }

    /**
     * String setter for orderNumberSuffix; like the prefix, it writes only its own column.
     */
    @Override
    public final void realmSet$orderNumberSuffix(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.orderNumberSuffixIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.orderNumberSuffixIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.orderNumberSuffixIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.orderNumberSuffixIndex, value);
        }
    }

    /**
     * Reads plainAddressFormat as stored.
     */
    @Override
    public final String realmGet$plainAddressFormat() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.plainAddressFormatIndex);
    }

    /**
     * String setter for plainAddressFormat following the shared two-path logic.
     */
    @Override
    public final void realmSet$plainAddressFormat(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().J(this.columnInfo.plainAddressFormatIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.plainAddressFormatIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.plainAddressFormatIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.plainAddressFormatIndex, value);
        }
    }

    /**
     * Reads multilineAddressFormat, the last of the 22 columns in schema order.
     */
    @Override
    public final String realmGet$multilineAddressFormat() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.multilineAddressFormatIndex);
    }

    /**
     * Last string setter; any new column added after it needs the same two-path body and a
     * matching key field in a_2.
     */
    @Override
    public final void realmSet$multilineAddressFormat(final String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable()
                    .J(this.columnInfo.multilineAddressFormatIndex, row.getObjectKey());
            } else {
                row.getTable().K(value, this.columnInfo.multilineAddressFormatIndex,
                    row.getObjectKey());
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.multilineAddressFormatIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.multilineAddressFormatIndex, value);
        }
    }

    /**
     * Returns a managed object for newObject. An unfrozen proxy of this realm comes back
     * unchanged; otherwise a new row is built, a proxy made for it and the source-to-proxy pair
     * cached. No existing row is looked up, so each object outside this realm yields a new row.
     * Example: a plain object with currency USD becomes a row holding USD plus its other 21
     * values, and passing it again in the same cache returns that proxy.
     */
    public static FormatsAndUnitsRealmEntity copyOrUpdate(final Realm realm,
        final k2_2.a_2 columnInfo,
        final FormatsAndUnitsRealmEntity newObject,
        final HashMap cache,
        final Set flags) {
        // Frozen proxies skip this block and are copied into a new row like plain objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy bound to a realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same configuration value means the object already lives in this realm, so it is
                // returned without copying.
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return newObject;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.objectContext;
        objectContext.get();
        // The cache is keyed by the source object, so a second reference to it in the same
        // operation returns the first copy instead of adding a duplicate row.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormatsAndUnitsRealmEntity) cachedRealmObject;
        }

        final RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
        FormatsAndUnitsRealmEntity realmObject;
        if (cachedObject != null) {
            realmObject = (FormatsAndUnitsRealmEntity) cachedObject;
        } else {
            final Table table = realm.getTable(FormatsAndUnitsRealmEntity.class);
            // The flags set goes straight to OsObjectBuilder; this method does not read it.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The row comes from builder.D() below, after all 22 values have been added; each
            // getter on newObject is called once here.
            builder.z(columnInfo.currencyIndex, newObject.realmGet$currency());
            builder.z(columnInfo.currencyPrefixIndex, newObject.realmGet$currencyPrefix());
            builder.z(columnInfo.currencySuffixIndex, newObject.realmGet$currencySuffix());
            // Integer columns go through m with the value first and key second, while strings (z),
            // booleans (f) and the long currencyRateUnscaled (j) take the key first; keep this
            // argument order when adding a column.
            builder.m(newObject.realmGet$currencyPrecision(), columnInfo.currencyPrecisionIndex);
            builder.z(columnInfo.currencyGroupSeparatorIndex, newObject.realmGet$currencyGroupSeparator());
            builder.z(columnInfo.currencyDecimalSeparatorIndex, newObject.realmGet$currencyDecimalSeparator());
            builder.f(columnInfo.currencyTruncateZeroFractionalIndex,
                newObject.realmGet$currencyTruncateZeroFractional());
            builder.j(columnInfo.currencyRateUnscaledIndex, newObject.realmGet$currencyRateUnscaled());
            builder.m(newObject.realmGet$currencyRateScale(), columnInfo.currencyRateScaleIndex);
            builder.z(columnInfo.weightUnitIndex, newObject.realmGet$weightUnit());
            builder.m(newObject.realmGet$weightPrecision(), columnInfo.weightPrecisionIndex);
            builder.z(columnInfo.weightGroupSeparatorIndex, newObject.realmGet$weightGroupSeparator());
            builder.z(columnInfo.weightDecimalSeparatorIndex, newObject.realmGet$weightDecimalSeparator());
            builder.f(columnInfo.weightTruncateZeroFractionalIndex,
                newObject.realmGet$weightTruncateZeroFractional());
            builder.z(columnInfo.dimensionsUnitIndex, newObject.realmGet$dimensionsUnit());
            builder.z(columnInfo.timeFormatIndex, newObject.realmGet$timeFormat());
            builder.z(columnInfo.dateFormatIndex, newObject.realmGet$dateFormat());
            builder.z(columnInfo.timezoneIndex, newObject.realmGet$timezone());
            builder.z(columnInfo.orderNumberPrefixIndex, newObject.realmGet$orderNumberPrefix());
            builder.z(columnInfo.orderNumberSuffixIndex, newObject.realmGet$orderNumberSuffix());
            builder.z(columnInfo.plainAddressFormatIndex, newObject.realmGet$plainAddressFormat());
            builder.z(columnInfo.multilineAddressFormatIndex, newObject.realmGet$multilineAddressFormat());
            final UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // acceptDefaultValue is false and no fields are excluded, so any setter call made
            // while the proxy is built returns early and the row keeps the builder's values. The
            // column info given is the realm schema's, not the columnInfo parameter.
            context.set(realm, row, realm.schema.getColumnInfo(FormatsAndUnitsRealmEntity.class), false,
                Collections.emptyList());
            realmObject = new k2_2();
            // Cleared right after construction, so a later proxy made on this thread does not pick
            // up this realm and row.
            context.clear();
            // Stores the proxy under the source object for the cache check above, so later
            // references to the same object in this operation reuse it.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain FormatsAndUnitsRealmEntity, reading each of the 22
     * columns through the proxy getters. realmObject must be a RealmObjectProxy, or the cast below
     * throws ClassCastException. The cache holds a depth and the copy for each source, so one
     * source maps to one plain object.
     */
    public static FormatsAndUnitsRealmEntity createDetachedCopy(
        final FormatsAndUnitsRealmEntity realmObject, final int currentDepth, final HashMap cache) {
        // A null realmObject falls through to return null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            final RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            FormatsAndUnitsRealmEntity unmanagedObject;
            // First visit: a new plain object is created and recorded at this depth before its
            // fields are filled.
            if (cachedObject == null) {
                unmanagedObject = new FormatsAndUnitsRealmEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                final int minDepth = cachedObject.minDepth;
                final RealmModel cachedModel = cachedObject.object;
                // A copy first made at depth 3 and met again at depth 3 or deeper is returned as
                // is; met at depth 1, the check fails, the cached object is reused and minDepth
                // drops to 1, so a later visit at depth 2 returns it unchanged.
                if (currentDepth >= minDepth) {
                    return (FormatsAndUnitsRealmEntity) cachedModel;
                }
                // The same plain instance is refilled rather than replaced, so holders of the
                // earlier reference see the new values.
                unmanagedObject = (FormatsAndUnitsRealmEntity) cachedModel;
                cachedObject.minDepth = currentDepth;
            }
            final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
            // Values pass through the plain object's setters; each getter on the source runs the
            // validity check, so a closed realm stops the copy with an exception.
            unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
            unmanagedObject.realmSet$currencyPrefix(realmObject.realmGet$currencyPrefix());
            unmanagedObject.realmSet$currencySuffix(realmObject.realmGet$currencySuffix());
            unmanagedObject.realmSet$currencyPrecision(realmObject.realmGet$currencyPrecision());
            unmanagedObject.realmSet$currencyGroupSeparator(realmObject.realmGet$currencyGroupSeparator());
            unmanagedObject.realmSet$currencyDecimalSeparator(realmObject.realmGet$currencyDecimalSeparator());
            unmanagedObject.realmSet$currencyTruncateZeroFractional(
                realmObject.realmGet$currencyTruncateZeroFractional());
            unmanagedObject.realmSet$currencyRateUnscaled(realmObject.realmGet$currencyRateUnscaled());
            unmanagedObject.realmSet$currencyRateScale(realmObject.realmGet$currencyRateScale());
            unmanagedObject.realmSet$weightUnit(realmObject.realmGet$weightUnit());
            unmanagedObject.realmSet$weightPrecision(realmObject.realmGet$weightPrecision());
            unmanagedObject.realmSet$weightGroupSeparator(realmObject.realmGet$weightGroupSeparator());
            unmanagedObject.realmSet$weightDecimalSeparator(realmObject.realmGet$weightDecimalSeparator());
            unmanagedObject.realmSet$weightTruncateZeroFractional(
                realmObject.realmGet$weightTruncateZeroFractional());
            unmanagedObject.realmSet$dimensionsUnit(realmObject.realmGet$dimensionsUnit());
            unmanagedObject.realmSet$timeFormat(realmObject.realmGet$timeFormat());
            unmanagedObject.realmSet$dateFormat(realmObject.realmGet$dateFormat());
            unmanagedObject.realmSet$timezone(realmObject.realmGet$timezone());
            unmanagedObject.realmSet$orderNumberPrefix(realmObject.realmGet$orderNumberPrefix());
            unmanagedObject.realmSet$orderNumberSuffix(realmObject.realmGet$orderNumberSuffix());
            unmanagedObject.realmSet$plainAddressFormat(realmObject.realmGet$plainAddressFormat());
            unmanagedObject.realmSet$multilineAddressFormat(realmObject.realmGet$multilineAddressFormat());
            return unmanagedObject;
        }
        return null;
    }

    // Writes a new row; null strings are left at the column default.
    public static long insert(final Realm realm, final FormatsAndUnitsRealmEntity object,
        final HashMap cache) {
        // An unfrozen proxy whose realm has the same configuration value is already stored here:
        // its own object key is returned and nothing is written or cached. Frozen proxies and
        // objects from other realms fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(FormatsAndUnitsRealmEntity.class);
        final long tableNativePtr = table.b;
        final k2_2.a_2 columnInfo = (k2_2.a_2) realm.schema.getColumnInfo(FormatsAndUnitsRealmEntity.class);
        final long objectKey = OsObject.createRow(table);
        // The key goes into the cache before any column is written, so the entry exists as soon as
        // the row does; the cache value here is a Long key, where copyOrUpdate stores a proxy.
        cache.put(object, objectKey);
        String value = object.realmGet$currency();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objectKey, value, false);
        }
        value = object.realmGet$currencyPrefix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyPrefixIndex, objectKey, value, false);
        }
        value = object.realmGet$currencySuffix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySuffixIndex, objectKey, value, false);
        }
        // Primitive columns are written unconditionally, since their getters cannot return null;
        // the int value widens to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyPrecisionIndex, objectKey,
            object.realmGet$currencyPrecision(), false);
        value = object.realmGet$currencyGroupSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyGroupSeparatorIndex, objectKey, value, false);
        }
        value = object.realmGet$currencyDecimalSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyDecimalSeparatorIndex, objectKey, value, false);
        }
        // Booleans go through nativeSetBoolean; every native write in this class passes the same
        // trailing false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currencyTruncateZeroFractionalIndex, objectKey,
            object.realmGet$currencyTruncateZeroFractional(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateUnscaledIndex, objectKey,
            object.realmGet$currencyRateUnscaled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateScaleIndex, objectKey,
            object.realmGet$currencyRateScale(), false);
        value = object.realmGet$weightUnit();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitIndex, objectKey, value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightPrecisionIndex, objectKey,
            object.realmGet$weightPrecision(), false);
        value = object.realmGet$weightGroupSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightGroupSeparatorIndex, objectKey, value, false);
        }
        value = object.realmGet$weightDecimalSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightDecimalSeparatorIndex, objectKey, value, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.weightTruncateZeroFractionalIndex, objectKey,
            object.realmGet$weightTruncateZeroFractional(), false);
        value = object.realmGet$dimensionsUnit();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dimensionsUnitIndex, objectKey, value, false);
        }
        value = object.realmGet$timeFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFormatIndex, objectKey, value, false);
        }
        value = object.realmGet$dateFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatIndex, objectKey, value, false);
        }
        value = object.realmGet$timezone();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objectKey, value, false);
        }
        value = object.realmGet$orderNumberPrefix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberPrefixIndex, objectKey, value, false);
        }
        value = object.realmGet$orderNumberSuffix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberSuffixIndex, objectKey, value, false);
        }
        value = object.realmGet$plainAddressFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainAddressFormatIndex, objectKey, value, false);
        }
        value = object.realmGet$multilineAddressFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multilineAddressFormatIndex, objectKey, value, false);
        }
        // The same key was placed in the cache under object above.
        return objectKey;
    }

    // Writes a new row; null strings are stored as explicit nulls.
    public static long insertOrUpdate(final Realm realm, final FormatsAndUnitsRealmEntity object,
        final HashMap cache) {
        // Same early return as insert: an unfrozen proxy of this realm yields its own key without
        // writing. The cache is not consulted and no existing row is looked up, so each other
        // object, even one passed before, gets a fresh row from createRow.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(FormatsAndUnitsRealmEntity.class);
        final long tableNativePtr = table.b;
        final k2_2.a_2 columnInfo = (k2_2.a_2) realm.schema.getColumnInfo(FormatsAndUnitsRealmEntity.class);
        final long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String value = object.realmGet$currency();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objectKey, value, false);
        } else {
            // Writing null explicitly sets the column whatever createRow left there; for non-null
            // values the result matches insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objectKey, false);
        }
        value = object.realmGet$currencyPrefix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyPrefixIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyPrefixIndex, objectKey, false);
        }
        value = object.realmGet$currencySuffix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySuffixIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySuffixIndex, objectKey, false);
        }
        // Integer and boolean columns are written the same way as in insert, since they have no
        // null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyPrecisionIndex, objectKey,
            object.realmGet$currencyPrecision(), false);
        value = object.realmGet$currencyGroupSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyGroupSeparatorIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyGroupSeparatorIndex, objectKey, false);
        }
        value = object.realmGet$currencyDecimalSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyDecimalSeparatorIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyDecimalSeparatorIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currencyTruncateZeroFractionalIndex, objectKey,
            object.realmGet$currencyTruncateZeroFractional(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateUnscaledIndex, objectKey,
            object.realmGet$currencyRateUnscaled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateScaleIndex, objectKey,
            object.realmGet$currencyRateScale(), false);
        value = object.realmGet$weightUnit();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitIndex, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.weightPrecisionIndex, objectKey,
            object.realmGet$weightPrecision(), false);
        value = object.realmGet$weightGroupSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightGroupSeparatorIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightGroupSeparatorIndex, objectKey, false);
        }
        value = object.realmGet$weightDecimalSeparator();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightDecimalSeparatorIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightDecimalSeparatorIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.weightTruncateZeroFractionalIndex, objectKey,
            object.realmGet$weightTruncateZeroFractional(), false);
        value = object.realmGet$dimensionsUnit();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dimensionsUnitIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dimensionsUnitIndex, objectKey, false);
        }
        value = object.realmGet$timeFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFormatIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFormatIndex, objectKey, false);
        }
        value = object.realmGet$dateFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateFormatIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatIndex, objectKey, false);
        }
        value = object.realmGet$timezone();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, objectKey, false);
        }
        value = object.realmGet$orderNumberPrefix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberPrefixIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberPrefixIndex, objectKey, false);
        }
        value = object.realmGet$orderNumberSuffix();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberSuffixIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberSuffixIndex, objectKey, false);
        }
        value = object.realmGet$plainAddressFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plainAddressFormatIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plainAddressFormatIndex, objectKey, false);
        }
        value = object.realmGet$multilineAddressFormat();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multilineAddressFormatIndex, objectKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multilineAddressFormatIndex, objectKey, false);
        }
        // Returns the key of the newly created row, also recorded in the cache.
        return objectKey;
    }

    /**
     * Runs the insertOrUpdate logic for each element but fetches the table, native pointer and
     * column info once before the loop. Elements must be FormatsAndUnitsRealmEntity, or the cast
     * throws ClassCastException. The cache is shared with the caller, so objects inserted earlier
     * with the same map are skipped.
     */
    public static void insertOrUpdateAll(final Realm realm, final Iterator objects, final HashMap cache) {
        final Table table = realm.getTable(FormatsAndUnitsRealmEntity.class);
        final long tableNativePtr = table.b;
        final k2_2.a_2 columnInfo = (k2_2.a_2) realm.schema.getColumnInfo(FormatsAndUnitsRealmEntity.class);
        while (objects.hasNext()) {
            final FormatsAndUnitsRealmEntity object = (FormatsAndUnitsRealmEntity) objects.next();
            // Skipping cached objects makes duplicates produce one row: when the same instance
            // appears twice, the second pass finds the key from the first and moves on.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy of this realm is cached with its own key so later duplicates are skipped
                // too; single insertOrUpdate does not cache in this case.
                if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // Row creation and the cache entry come before the column writes, in the same order as
            // insertOrUpdate.
            final long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String value = object.realmGet$currency();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objectKey, false);
            }
            value = object.realmGet$currencyPrefix();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyPrefixIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyPrefixIndex, objectKey, false);
            }
            value = object.realmGet$currencySuffix();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySuffixIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencySuffixIndex, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyPrecisionIndex, objectKey,
                object.realmGet$currencyPrecision(), false);
            value = object.realmGet$currencyGroupSeparator();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyGroupSeparatorIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyGroupSeparatorIndex, objectKey, false);
            }
            value = object.realmGet$currencyDecimalSeparator();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyDecimalSeparatorIndex, objectKey, value,
                    false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyDecimalSeparatorIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.currencyTruncateZeroFractionalIndex, objectKey,
                object.realmGet$currencyTruncateZeroFractional(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateUnscaledIndex, objectKey,
                object.realmGet$currencyRateUnscaled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyRateScaleIndex, objectKey,
                object.realmGet$currencyRateScale(), false);
            value = object.realmGet$weightUnit();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightUnitIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitIndex, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.weightPrecisionIndex, objectKey,
                object.realmGet$weightPrecision(), false);
            value = object.realmGet$weightGroupSeparator();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightGroupSeparatorIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightGroupSeparatorIndex, objectKey, false);
            }
            value = object.realmGet$weightDecimalSeparator();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightDecimalSeparatorIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightDecimalSeparatorIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.weightTruncateZeroFractionalIndex, objectKey,
                object.realmGet$weightTruncateZeroFractional(), false);
            value = object.realmGet$dimensionsUnit();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dimensionsUnitIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dimensionsUnitIndex, objectKey, false);
            }
            value = object.realmGet$timeFormat();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeFormatIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeFormatIndex, objectKey, false);
            }
            value = object.realmGet$dateFormat();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateFormatIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateFormatIndex, objectKey, false);
            }
            value = object.realmGet$timezone();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, objectKey, false);
            }
            value = object.realmGet$orderNumberPrefix();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNumberPrefixIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberPrefixIndex, objectKey, false);
            }
            value = object.realmGet$orderNumberSuffix();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNumberSuffixIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberSuffixIndex, objectKey, false);
            }
            value = object.realmGet$plainAddressFormat();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plainAddressFormatIndex, objectKey, value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plainAddressFormatIndex, objectKey, false);
            }
            value = object.realmGet$multilineAddressFormat();
            if (value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.multilineAddressFormatIndex, objectKey, value,
                    false);
                // The continue here and the unconditional nativeSetNull below form the same
                // either-or as the else branches above; anything added after the last column must
                // go before this point, or it is skipped whenever the value is non-null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.multilineAddressFormatIndex, objectKey, false);
        }
    }

    /**
     * Returns a fixed marker for an invalid object without reading any column, so a deleted row or
     * closed realm is never read. Otherwise it lists all 22 properties in schema order as
     * {name:value} groups joined by commas, e.g. FormatsAndUnitsRealmEntity =
     * proxy[{currency:USD},{currencyPrefix:null},...]; null strings print as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable string getter runs twice, once for the null test and once for the value,
        // so those columns are read twice from the row.
        return "FormatsAndUnitsRealmEntity = proxy[" +
            "{currency:" +
            (realmGet$currency() != null ? realmGet$currency() : "null") +
            "}" +
            "," +
            "{currencyPrefix:" +
            (realmGet$currencyPrefix() != null ? realmGet$currencyPrefix() : "null") +
            "}" +
            "," +
            "{currencySuffix:" +
            (realmGet$currencySuffix() != null ? realmGet$currencySuffix() : "null") +
            "}" +
            "," +
            "{currencyPrecision:" +
            realmGet$currencyPrecision() +
            "}" +
            "," +
            "{currencyGroupSeparator:" +
            (realmGet$currencyGroupSeparator() != null ? realmGet$currencyGroupSeparator()
                : "null") +
            "}" +
            "," +
            "{currencyDecimalSeparator:" +
            (realmGet$currencyDecimalSeparator() != null ? realmGet$currencyDecimalSeparator()
                : "null") +
            "}" +
            "," +
            "{currencyTruncateZeroFractional:" +
            realmGet$currencyTruncateZeroFractional() +
            "}" +
            "," +
            "{currencyRateUnscaled:" +
            realmGet$currencyRateUnscaled() +
            "}" +
            "," +
            "{currencyRateScale:" +
            realmGet$currencyRateScale() +
            "}" +
            "," +
            "{weightUnit:" +
            (realmGet$weightUnit() != null ? realmGet$weightUnit() : "null") +
            "}" +
            "," +
            "{weightPrecision:" +
            realmGet$weightPrecision() +
            "}" +
            "," +
            "{weightGroupSeparator:" +
            (realmGet$weightGroupSeparator() != null ? realmGet$weightGroupSeparator() : "null")
            +
            "}" +
            "," +
            "{weightDecimalSeparator:" +
            (realmGet$weightDecimalSeparator() != null ? realmGet$weightDecimalSeparator()
                : "null") +
            "}" +
            "," +
            "{weightTruncateZeroFractional:" +
            realmGet$weightTruncateZeroFractional() +
            "}" +
            "," +
            "{dimensionsUnit:" +
            (realmGet$dimensionsUnit() != null ? realmGet$dimensionsUnit() : "null") +
            "}" +
            "," +
            "{timeFormat:" +
            (realmGet$timeFormat() != null ? realmGet$timeFormat() : "null") +
            "}" +
            "," +
            "{dateFormat:" +
            (realmGet$dateFormat() != null ? realmGet$dateFormat() : "null") +
            "}" +
            "," +
            "{timezone:" +
            (realmGet$timezone() != null ? realmGet$timezone() : "null") +
            "}" +
            "," +
            "{orderNumberPrefix:" +
            (realmGet$orderNumberPrefix() != null ? realmGet$orderNumberPrefix() : "null") +
            "}" +
            "," +
            "{orderNumberSuffix:" +
            (realmGet$orderNumberSuffix() != null ? realmGet$orderNumberSuffix() : "null") +
            "}" +
            "," +
            "{plainAddressFormat:" +
            (realmGet$plainAddressFormat() != null ? realmGet$plainAddressFormat() : "null") +
            "}" +
            "," +
            "{multilineAddressFormat:" +
            (realmGet$multilineAddressFormat() != null ? realmGet$multilineAddressFormat()
                : "null") +
            "}" +
            "]";
    }

    /**
     * Combines realm name, table name and object key with the usual 17 and 31 scheme, so the hash
     * follows the row's location, not its field values, and two proxies of one row hash alike.
     * With realmName null the first step gives 31 * 17 + 0 = 527.
     */
    @Override
    public final int hashCode() {
        // A null realmName or tableName adds 0 instead of throwing.
        final String realmName = this.proxyState.realm.configuration.c;
        final String tableName = this.proxyState.row.getTable().s();
        final long rowIndex = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967297 (2^32 + 1) gives (2^32 + 1) XOR 1 =
        // 2^32, and the int cast of that is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same realm file, at the
     * same frozen state and version; field values are never compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact proxy class, so a plain FormatsAndUnitsRealmEntity with identical
        // values is never equal to a proxy.
        if (k2_2.class != o.getClass()) {
            return false;
        }
        final k2_2 aRealmFormatsAndUnitsRealmEntity = (k2_2) o;

        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = aRealmFormatsAndUnitsRealmEntity.proxyState.realm;
        final String path = realm.configuration.c;
        final String otherPath = otherRealm.configuration.c;
        // Null-safe path comparison: two null paths count as equal, one null and one not as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen through realms at different versions is not equal, so equality can
        // change as either realm moves to a new version.
        if (!realm.sharedRealm.getVersionID()
            .equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.proxyState.row.getTable().s();
        final String otherTableName = aRealmFormatsAndUnitsRealmEntity.proxyState.row.getTable()
            .s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Last check: the object key must match once path, state, version and table agree.
        if (this.proxyState.row.getObjectKey() != aRealmFormatsAndUnitsRealmEntity.proxyState.row
            .getObjectKey()) {
            return false;
        }

        return true;
    }
}
