/*
 * Backs AddressRecord objects with rows of the PersonInfoRealmEntity table, reading and writing
 * its 19 string columns through the Row held in proxyState, with a_2 mapping each field to its
 * column index. realm$injectObjectContext fills columnInfo and proxyState from the thread-local
 * BaseRealm.objectContext, and every accessor depends on both being set first. The static helpers
 * move data between AddressRecord objects and the table: copyOrUpdate builds a row with
 * OsObjectBuilder and wraps it in a new proxy, insert, insertOrUpdate and insertList write rows
 * through Table native setters and record each object's row key in the caller's map, and
 * createDetachedCopy copies a row back into a new AddressRecord. equals and hashCode identify a
 * proxy by realm path string, table name and object key, and the static block declares the
 * expected 19-column schema.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.ralrelio.AddressRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends AddressRecord so a proxy can be passed wherever an AddressRecord is expected; every
 * realmGet$ and realmSet$ override below reads or writes the backing row instead of using
 * AddressRecord's own implementation, so a new column needs a getter, a setter, an a_2 index, a
 * schema entry and a line in each static copy method.
 */
public final class t4_2 extends AddressRecord
        implements RealmObjectProxy
{
    /**
     * Holds one column key per persisted field, 19 in all, matching the 19 columns declared in the
     * static block; the accessors, copyOrUpdate and the insert methods look up columns only
     * through these fields, never by name.
     */
    public static final class a_2 extends ColumnInfo
    {
        /**
         * Each index field holds the value addColumnDetails returned for the column of the same
         * name, and is only as valid as the schema it was read from.
         */
        public long nameIndex;
        public long companyNameIndex;
        public long emailIndex;
        public long streetIndex;
        public long cityIndex;
        public long countryCodeIndex;
        public long countryNameIndex;
        public long postalCodeIndex;
        public long stateOrProvinceCodeIndex;
        public long stateOrProvinceNameIndex;
        public long phoneIndex;
        /**
         * The eight Insensitive columns are separate columns with their own keys; street,
         * countryCode and stateOrProvinceCode have no Insensitive counterpart, so a search helper
         * must not expect one.
         */
        public long nameInsensitiveIndex;
        public long companyNameInsensitiveIndex;
        public long emailInsensitiveIndex;
        public long cityInsensitiveIndex;
        public long countryNameInsensitiveIndex;
        public long postalCodeInsensitiveIndex;
        public long stateOrProvinceNameInsensitiveIndex;
        public long phoneInsensitiveIndex;
    
        /**
         * Reads every column key from the PersonInfoRealmEntity object schema, in the same order
         * the static block declares the columns.
         */
        public a_2(OsSchemaInfo schemaInfo)
        {
            // The 19 here must equal the number of addColumnDetails calls below and the count
            // given to the schema builder in the static block; adding a column means raising all
            // three.
            super(19,true);
            // Every addColumnDetails call below resolves its column against this one object
            // schema, obtained from schemaInfo.a by the table name PersonInfoRealmEntity rather
            // than by the Java class name AddressRecord.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PersonInfoRealmEntity");
            this.nameIndex = addColumnDetails("name","name",objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName","companyName",objectSchemaInfo);
            this.emailIndex = addColumnDetails("email","email",objectSchemaInfo);
            this.streetIndex = addColumnDetails("street","street",objectSchemaInfo);
            this.cityIndex = addColumnDetails("city","city",objectSchemaInfo);
            this.countryCodeIndex = addColumnDetails("countryCode","countryCode",objectSchemaInfo);
            this.countryNameIndex = addColumnDetails("countryName","countryName",objectSchemaInfo);
            this.postalCodeIndex = addColumnDetails("postalCode","postalCode",objectSchemaInfo);
            this.stateOrProvinceCodeIndex = addColumnDetails("stateOrProvinceCode","stateOrProvinceCode",objectSchemaInfo);
            this.stateOrProvinceNameIndex = addColumnDetails("stateOrProvinceName","stateOrProvinceName",objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone","phone",objectSchemaInfo);
            // From here on the Insensitive columns are registered; their keys are independent of
            // the plain columns above, so nameInsensitiveIndex never equals nameIndex by
            // construction.
            this.nameInsensitiveIndex = addColumnDetails("nameInsensitive","nameInsensitive",objectSchemaInfo);
            this.companyNameInsensitiveIndex = addColumnDetails("companyNameInsensitive","companyNameInsensitive",objectSchemaInfo);
            this.emailInsensitiveIndex = addColumnDetails("emailInsensitive","emailInsensitive",objectSchemaInfo);
            this.cityInsensitiveIndex = addColumnDetails("cityInsensitive","cityInsensitive",objectSchemaInfo);
            this.countryNameInsensitiveIndex = addColumnDetails("countryNameInsensitive","countryNameInsensitive",objectSchemaInfo);
            this.postalCodeInsensitiveIndex = addColumnDetails("postalCodeInsensitive","postalCodeInsensitive",objectSchemaInfo);
            this.stateOrProvinceNameInsensitiveIndex = addColumnDetails("stateOrProvinceNameInsensitive","stateOrProvinceNameInsensitive",objectSchemaInfo);
            this.phoneInsensitiveIndex = addColumnDetails("phoneInsensitive","phoneInsensitive",objectSchemaInfo);
        }
        
        /**
         * Copies all 19 column keys from src into dst so an existing a_2 can be refreshed in
         * place; fields not listed here would keep stale keys after a schema change.
         */
        @Override
        public final void b(final ColumnInfo src, final ColumnInfo dst)
        {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subtype throws
            // ClassCastException before any field is copied.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.companyNameIndex = srcInfo.companyNameIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.streetIndex = srcInfo.streetIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.countryCodeIndex = srcInfo.countryCodeIndex;
            dstInfo.countryNameIndex = srcInfo.countryNameIndex;
            dstInfo.postalCodeIndex = srcInfo.postalCodeIndex;
            dstInfo.stateOrProvinceCodeIndex = srcInfo.stateOrProvinceCodeIndex;
            dstInfo.stateOrProvinceNameIndex = srcInfo.stateOrProvinceNameIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.nameInsensitiveIndex = srcInfo.nameInsensitiveIndex;
            dstInfo.companyNameInsensitiveIndex = srcInfo.companyNameInsensitiveIndex;
            dstInfo.emailInsensitiveIndex = srcInfo.emailInsensitiveIndex;
            dstInfo.cityInsensitiveIndex = srcInfo.cityInsensitiveIndex;
            dstInfo.countryNameInsensitiveIndex = srcInfo.countryNameInsensitiveIndex;
            dstInfo.postalCodeInsensitiveIndex = srcInfo.postalCodeInsensitiveIndex;
            dstInfo.stateOrProvinceNameInsensitiveIndex = srcInfo.stateOrProvinceNameInsensitiveIndex;
            dstInfo.phoneInsensitiveIndex = srcInfo.phoneInsensitiveIndex;
        }
    }
    
    /**
     * Assigned once in the static block below and never reassigned, since it is final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so an accessor called
     * before injection throws NullPointerException.
     */
    public a_2 columnInfo;
    /**
     * Holds the Row in c and the realm in e that every accessor uses; realmGet$proxyState exposes
     * it so the static helpers can inspect other proxies.
     */
    public ProxyState<AddressRecord> proxyState;
    
    public t4_2()
    {
        proxyState.c();
    }
    
    // Binds this proxy to the object context prepared by the Realm on the current thread
    @Override
    public final void realm$injectObjectContext()
    {
        // Returns at once when already bound, so a second call keeps the first context instead of
        // taking whatever the thread-local holds at that moment.
        if ( (this.proxyState != null)) {
            return;
        }
        // BaseRealm.objectContext is a ThreadLocal, so this reads the context prepared on the
        // calling thread only; copyOrUpdate fills it with b before constructing a proxy and calls
        // a right afterwards.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's c must be an a_2, otherwise this cast throws ClassCastException and the
        // proxy stays unbound.
        this.columnInfo = (a_2) threadContext.c;
        // The ProxyState is created before its fields are copied from the context: a to e, b to c,
        // d to f and e to g.
        this.proxyState = new ProxyState<AddressRecord>( this );
        this.proxyState.e = threadContext.a;
        this.proxyState.c = threadContext.b;
        this.proxyState.f = threadContext.d;
        this.proxyState.g = threadContext.e;
    }
    
    /**
     * Returns the name column of the bound row; proxyState.e.e() always runs before the read, as
     * in every getter in this class.
     */
    @Override
    public final String realmGet$name()
    {
        this.proxyState.e.e();
        // getString may return null, since the schema declares every column with false in its
        // second flag position and the setters write nulls.
        return this.proxyState.c.getString(this.columnInfo.nameIndex);
    }
    
    /**
     * Writes name to the row in one of three ways; every other setter in this class follows the
     * same shape with only the column index changed.
     */
    @Override
    public final void realmSet$name( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        // While the object is still under construction only default values are written
        if (proxyState.b)
        {
            // When proxyState.b is set but proxyState.f is not, the value is dropped silently and
            // nothing reaches the table.
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            // On the b path a null value goes to the table's J call, and a non-null one to K, both
            // keyed by this row's object key rather than through the Row itself.
            if (value == null)
            {
                row.getTable().J(this.columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.nameIndex, row.getObjectKey());
            return;
        }
        // On the normal path proxyState.e.e() runs before the write, and the Row methods setNull
        // and setString do the work.
        this.proxyState.e.e();
        if (value == null)
        {
            // Null is stored as a real null, not an empty string; realmGet$name then returns null
            // and toString prints the text null.
            this.proxyState.c.setNull(this.columnInfo.nameIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.nameIndex, value);
    }
    
    /**
     * Same read path as realmGet$name, using companyNameIndex.
     */
    @Override
    public final String realmGet$companyName()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.companyNameIndex);
    }
    
    /**
     * Same three-way write as realmSet$name for companyName: silently dropped when b is set and f
     * is not, routed through Table J or K when b is set, otherwise through Row setNull or
     * setString after e.e().
     */
    @Override
    public final void realmSet$companyName( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.companyNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.companyNameIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.companyNameIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.companyNameIndex, value);
    }
    
    /**
     * Returns the email column; writing email does not change emailInsensitive, which has its own
     * column and setter.
     */
    @Override
    public final String realmGet$email()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.emailIndex);
    }
    
    /**
     * Writes only the email column; no code here derives emailInsensitive from it, so callers that
     * need both must set both.
     */
    @Override
    public final void realmSet$email( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.emailIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.emailIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.emailIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.emailIndex, value);
    }
    
    /**
     * Returns the street column, which has no Insensitive counterpart in this schema.
     */
    @Override
    public final String realmGet$street()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.streetIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by streetIndex.
     */
    @Override
    public final void realmSet$street( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.streetIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.streetIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.streetIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.streetIndex, value);
    }
    
    /**
     * Returns the city column; the lookup copy lives separately in cityInsensitive.
     */
    @Override
    public final String realmGet$city()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.cityIndex);
    }
    
    /**
     * Writes only the city column; cityInsensitive is left unchanged by this call.
     */
    @Override
    public final void realmSet$city( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.cityIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.cityIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.cityIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.cityIndex, value);
    }
    
    /**
     * Returns the countryCode column, which has no Insensitive counterpart.
     */
    @Override
    public final String realmGet$countryCode()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.countryCodeIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by countryCodeIndex.
     */
    @Override
    public final void realmSet$countryCode( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.countryCodeIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.countryCodeIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.countryCodeIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.countryCodeIndex, value);
    }
    
    /**
     * Returns the postalCode column; postalCodeInsensitive is read separately.
     */
    @Override
    public final String realmGet$postalCode()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.postalCodeIndex);
    }
    
    /**
     * Writes only postalCode; the same b, f and null branches as realmSet$name decide how and
     * whether the value reaches the table.
     */
    @Override
    public final void realmSet$postalCode( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.postalCodeIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.postalCodeIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.postalCodeIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.postalCodeIndex, value);
    }
    
    /**
     * Returns the stateOrProvinceCode column, which has no Insensitive counterpart.
     */
    @Override
    public final String realmGet$stateOrProvinceCode()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.stateOrProvinceCodeIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by stateOrProvinceCodeIndex.
     */
    @Override
    public final void realmSet$stateOrProvinceCode( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.stateOrProvinceCodeIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.stateOrProvinceCodeIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.stateOrProvinceCodeIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.stateOrProvinceCodeIndex, value);
    }
    
    /**
     * Returns the phone column; phoneInsensitive is a separate column.
     */
    @Override
    public final String realmGet$phone()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.phoneIndex);
    }
    
    /**
     * Writes only phone; phoneInsensitive is not touched, so the two can diverge unless the caller
     * sets both.
     */
    @Override
    public final void realmSet$phone( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.phoneIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.phoneIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.phoneIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.phoneIndex, value);
    }
    
    /**
     * Returns the nameInsensitive column, declared in the static block with true in the fourth
     * position unlike the plain name column.
     */
    @Override
    public final String realmGet$nameInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.nameInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by nameInsensitiveIndex; the value is stored
     * exactly as given, with no case change done here.
     */
    @Override
    public final void realmSet$nameInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.nameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.nameInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.nameInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.nameInsensitiveIndex, value);
    }
    
    /**
     * Returns the countryName column, declared among the plain columns even though its accessors
     * sit after the nameInsensitive pair here.
     */
    @Override
    public final String realmGet$countryName()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.countryNameIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by countryNameIndex.
     */
    @Override
    public final void realmSet$countryName( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.countryNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.countryNameIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.countryNameIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.countryNameIndex, value);
    }
    
    /**
     * Returns the stateOrProvinceName column.
     */
    @Override
    public final String realmGet$stateOrProvinceName()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.stateOrProvinceNameIndex);
    }
    
    /**
     * Writes only stateOrProvinceName; stateOrProvinceNameInsensitive is left as it was.
     */
    @Override
    public final void realmSet$stateOrProvinceName( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.stateOrProvinceNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.stateOrProvinceNameIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.stateOrProvinceNameIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.stateOrProvinceNameIndex, value);
    }
    
    /**
     * Returns the companyNameInsensitive column.
     */
    @Override
    public final String realmGet$companyNameInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.companyNameInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by companyNameInsensitiveIndex; no conversion
     * of the value is done here.
     */
    @Override
    public final void realmSet$companyNameInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.companyNameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.companyNameInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.companyNameInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.companyNameInsensitiveIndex, value);
    }
    
    /**
     * Returns the emailInsensitive column.
     */
    @Override
    public final String realmGet$emailInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.emailInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by emailInsensitiveIndex.
     */
    @Override
    public final void realmSet$emailInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.emailInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.emailInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.emailInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.emailInsensitiveIndex, value);
    }
    
    /**
     * Returns the cityInsensitive column.
     */
    @Override
    public final String realmGet$cityInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.cityInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by cityInsensitiveIndex.
     */
    @Override
    public final void realmSet$cityInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.cityInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.cityInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.cityInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.cityInsensitiveIndex, value);
    }
    
    /**
     * Returns the countryNameInsensitive column.
     */
    @Override
    public final String realmGet$countryNameInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.countryNameInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by countryNameInsensitiveIndex.
     */
    @Override
    public final void realmSet$countryNameInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.countryNameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.countryNameInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.countryNameInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.countryNameInsensitiveIndex, value);
    }
    
    /**
     * Returns the postalCodeInsensitive column.
     */
    @Override
    public final String realmGet$postalCodeInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.postalCodeInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by postalCodeInsensitiveIndex.
     */
    @Override
    public final void realmSet$postalCodeInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.postalCodeInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.postalCodeInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.postalCodeInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.postalCodeInsensitiveIndex, value);
    }
    
    /**
     * Returns the stateOrProvinceNameInsensitive column.
     */
    @Override
    public final String realmGet$stateOrProvinceNameInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.stateOrProvinceNameInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by stateOrProvinceNameInsensitiveIndex.
     */
    @Override
    public final void realmSet$stateOrProvinceNameInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.stateOrProvinceNameInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.stateOrProvinceNameInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.stateOrProvinceNameInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.stateOrProvinceNameInsensitiveIndex, value);
    }
    
    /**
     * Returns the phoneInsensitive column, the last of the 19.
     */
    @Override
    public final String realmGet$phoneInsensitive()
    {
        this.proxyState.e.e();
        return this.proxyState.c.getString(this.columnInfo.phoneInsensitiveIndex);
    }
    
    /**
     * Same three-way write as realmSet$name, keyed by phoneInsensitiveIndex.
     */
    @Override
    public final void realmSet$phoneInsensitive( String value)
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        if (proxyState.b)
        {
            if ( !proxyState.f)
            {
                return;
            }
            final Row row = proxyState.c;
            if (value == null)
            {
                row.getTable().J(this.columnInfo.phoneInsensitiveIndex, row.getObjectKey());
                return;
            }
            row.getTable().K(value, this.columnInfo.phoneInsensitiveIndex, row.getObjectKey());
            return;
        }
        this.proxyState.e.e();
        if (value == null)
        {
            this.proxyState.c.setNull(this.columnInfo.phoneInsensitiveIndex);
            return;
        }
        this.proxyState.c.setString(this.columnInfo.phoneInsensitiveIndex, value);
    }
    
    /**
     * Returns the field as is, which is null until realm$injectObjectContext has run; copyOrUpdate
     * and the insert methods call this on the objects they receive.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }
    
    /**
     * Returns newObject itself when it is already a proxy in a realm whose d.c string matches
     * realm's; otherwise returns a proxy for a newly built row, reusing an earlier copy of the
     * same object found in cache.
     */
    public static AddressRecord copyOrUpdate(final Realm realm, final a_2 realmObjectSchema, final AddressRecord newObject, final Map cache, final Set range)
    {
        // Only non-frozen proxies take the shortcut; a frozen proxy or a plain AddressRecord is
        // always copied into a new row.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject))
        {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)newObject;
            if (cachedRealmObject.realmGet$proxyState().e != null)
            {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                // Throws when the source realm's c differs from the target's, compared with != so
                // only the identical value passes, before any row is built.
                if (otherRealm.c != realm.c)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same d.c string means the object already lives in this realm, so it is returned
                // without copying or touching cache.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext)objectContext.get();
        // cache maps source objects to their proxies, so the same AddressRecord handed in twice
        // within one call chain yields one row, not two.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null)
        {
            return (AddressRecord) realmObjectProxy;
        }
        realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        AddressRecord copy;
        if (realmObjectProxy != null)
        {
            copy = (AddressRecord) realmObjectProxy;
        }
        else
        {
            AddressRecord realmObject = null;
            // The table comes from realm.D for AddressRecord, and the indices come from
            // realmObjectSchema, so that a_2 must describe this same table.
            final Table table = realm.D(AddressRecord.class);
            // range is passed straight to OsObjectBuilder; this method does not read it.
            final OsObjectBuilder builder = new OsObjectBuilder(table, range);
            // All 19 columns are added with z from the source getters, nulls included, in the same
            // order as the schema; a new column must be added here too.
            builder.z(realmObjectSchema.nameIndex, newObject.realmGet$name());
            builder.z(realmObjectSchema.companyNameIndex, newObject.realmGet$companyName());
            builder.z(realmObjectSchema.emailIndex, newObject.realmGet$email());
            builder.z(realmObjectSchema.streetIndex, newObject.realmGet$street());
            builder.z(realmObjectSchema.cityIndex, newObject.realmGet$city());
            builder.z(realmObjectSchema.countryCodeIndex, newObject.realmGet$countryCode());
            builder.z(realmObjectSchema.countryNameIndex, newObject.realmGet$countryName());
            builder.z(realmObjectSchema.postalCodeIndex, newObject.realmGet$postalCode());
            builder.z(realmObjectSchema.stateOrProvinceCodeIndex, newObject.realmGet$stateOrProvinceCode());
            builder.z(realmObjectSchema.stateOrProvinceNameIndex, newObject.realmGet$stateOrProvinceName());
            builder.z(realmObjectSchema.phoneIndex, newObject.realmGet$phone());
            builder.z(realmObjectSchema.nameInsensitiveIndex, newObject.realmGet$nameInsensitive());
            builder.z(realmObjectSchema.companyNameInsensitiveIndex, newObject.realmGet$companyNameInsensitive());
            builder.z(realmObjectSchema.emailInsensitiveIndex, newObject.realmGet$emailInsensitive());
            builder.z(realmObjectSchema.cityInsensitiveIndex, newObject.realmGet$cityInsensitive());
            builder.z(realmObjectSchema.countryNameInsensitiveIndex, newObject.realmGet$countryNameInsensitive());
            builder.z(realmObjectSchema.postalCodeInsensitiveIndex, newObject.realmGet$postalCodeInsensitive());
            builder.z(realmObjectSchema.stateOrProvinceNameInsensitiveIndex, newObject.realmGet$stateOrProvinceNameInsensitive());
            builder.z(realmObjectSchema.phoneInsensitiveIndex, newObject.realmGet$phoneInsensitive());
            // D on the builder yields the row that the new proxy will wrap.
            final UncheckedRow row = builder.D();
            final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext)objectContext.get();
            // b loads the thread context with realm, the new row and the a_2 from realm.m.d before
            // the proxy is constructed; realm$injectObjectContext reads this same thread-local, so
            // this call must stay before new t4_2() and a must stay after it.
            realmThreadContext.b(realm, row, realm.m.d(AddressRecord.class), false, Collections.emptyList());
            realmObject = new t4_2();
            realmThreadContext.a();
            // The mapping is stored so later lookups of newObject in cache return this proxy
            // instead of building another row.
            cache.put(newObject, realmObject);
            copy = realmObject;
        }
        return copy;
    }
    
    /**
     * Copies a managed AddressRecord into a new AddressRecord, using map to reuse copies and track
     * the smallest depth n each source was reached at.
     */
    public static AddressRecord createDetachedCopy(final AddressRecord realmObject, final int n, final HashMap map)
    {
        // A null realmObject yields null.
        if (n > Integer.MAX_VALUE || realmObject == null)
        {
            return null;
        }
        // map keys are source objects and values are CacheData holding the copy and its minDepth.
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(realmObject);
        AddressRecord unmanagedObject;
        // First visit: a new AddressRecord is created and stored with minDepth n before its fields
        // are filled.
        if (cacheData == null)
        {
            unmanagedObject = new AddressRecord();
            map.put(realmObject,new RealmObjectProxy.CacheData<>(n, unmanagedObject));
        }
        else
        {
            // A revisit at a shallower depth reuses the same copy and lowers minDepth; for example
            // a first call at n=3 stores minDepth 3, a later call at n=1 refills the copy and sets
            // minDepth 1, and a call at n=2 after that returns the copy untouched.
            if (n < cacheData.minDepth)
            {
                unmanagedObject = (AddressRecord)cacheData.object;
                cacheData.minDepth = n;
            }
            else
            {
                // At equal or greater depth the cached copy is returned as it is, without reading
                // the row again.
                return (AddressRecord)cacheData.object;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain AddressRecord reaching
        // this line throws ClassCastException.
        final Realm realmSource = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // All 19 fields are copied through the AddressRecord setters, so the copy holds the row's
        // values as of this call.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$street(realmObject.realmGet$street());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$postalCode(realmObject.realmGet$postalCode());
        unmanagedObject.realmSet$stateOrProvinceCode(realmObject.realmGet$stateOrProvinceCode());
        unmanagedObject.realmSet$stateOrProvinceName(realmObject.realmGet$stateOrProvinceName());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$nameInsensitive(realmObject.realmGet$nameInsensitive());
        unmanagedObject.realmSet$companyNameInsensitive(realmObject.realmGet$companyNameInsensitive());
        unmanagedObject.realmSet$emailInsensitive(realmObject.realmGet$emailInsensitive());
        unmanagedObject.realmSet$cityInsensitive(realmObject.realmGet$cityInsensitive());
        unmanagedObject.realmSet$countryNameInsensitive(realmObject.realmGet$countryNameInsensitive());
        unmanagedObject.realmSet$postalCodeInsensitive(realmObject.realmGet$postalCodeInsensitive());
        unmanagedObject.realmSet$stateOrProvinceNameInsensitive(realmObject.realmGet$stateOrProvinceNameInsensitive());
        unmanagedObject.realmSet$phoneInsensitive(realmObject.realmGet$phoneInsensitive());
        return unmanagedObject;
    }
    
    /**
     * Writes object into a new row of realmSource's AddressRecord table and returns its object
     * key; a proxy already in the same realm returns its existing key instead.
     */
    public static long insert(final Realm realmSource, final AddressRecord object, final HashMap map)
    {
        // As in copyOrUpdate, frozen proxies never take the shortcut and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (otherRealm != null)
            {
                // No thread comparison happens here, unlike copyOrUpdate; only the d.c strings are
                // compared.
                if (otherRealm.d.c.equals(realmSource.d.c)) {
                    return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
                }
            }
        }
        // table.b is passed as the first argument of every nativeSetString call below.
        final Table table = realmSource.D(AddressRecord.class);
        final long nativePtr = table.b;
        final a_2 columnInfo = (a_2) realmSource.m.d(AddressRecord.class);
        // The row is created before any column is written, so a failure partway leaves a row with
        // only some columns set.
        final long cls_db = OsObject.createRow(table);
        // map records object to its new key before the columns are written.
        map.put(object, cls_db);

        final String name = object.realmGet$name();
        // Null values are skipped rather than written, so those columns keep whatever createRow
        // gave them; insertOrUpdate writes the null explicitly instead.
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, cls_db, name, false);
        }

        final String companyName = object.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(nativePtr, columnInfo.companyNameIndex, cls_db, companyName, false);
        }

        final String email = object.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, columnInfo.emailIndex, cls_db, email, false);
        }

        final String street = object.realmGet$street();
        if (street != null) {
            Table.nativeSetString(nativePtr, columnInfo.streetIndex, cls_db, street, false);
        }

        final String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(nativePtr, columnInfo.cityIndex, cls_db, city, false);
        }

        final String countryCode = object.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryCodeIndex, cls_db, countryCode, false);
        }

        final String countryName = object.realmGet$countryName();
        if (countryName != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryNameIndex, cls_db, countryName, false);
        }

        final String postalCode = object.realmGet$postalCode();
        if (postalCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.postalCodeIndex, cls_db, postalCode, false);
        }

        final String stateOrProvinceCode = object.realmGet$stateOrProvinceCode();
        if (stateOrProvinceCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceCodeIndex, cls_db, stateOrProvinceCode, false);
        }

        final String stateOrProvinceName = object.realmGet$stateOrProvinceName();
        if (stateOrProvinceName != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameIndex, cls_db, stateOrProvinceName, false);
        }

        final String phone = object.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(nativePtr, columnInfo.phoneIndex, cls_db, phone, false);
        }

        final String nameInsensitive = object.realmGet$nameInsensitive();
        if (nameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameInsensitiveIndex, cls_db, nameInsensitive, false);
        }

        final String companyNameInsensitive = object.realmGet$companyNameInsensitive();
        if (companyNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.companyNameInsensitiveIndex, cls_db, companyNameInsensitive, false);
        }

        final String emailInsensitive = object.realmGet$emailInsensitive();
        if (emailInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.emailInsensitiveIndex, cls_db, emailInsensitive, false);
        }

        final String cityInsensitive = object.realmGet$cityInsensitive();
        if (cityInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.cityInsensitiveIndex, cls_db, cityInsensitive, false);
        }

        final String countryNameInsensitive = object.realmGet$countryNameInsensitive();
        if (countryNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryNameInsensitiveIndex, cls_db, countryNameInsensitive, false);
        }

        final String postalCodeInsensitive = object.realmGet$postalCodeInsensitive();
        if (postalCodeInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.postalCodeInsensitiveIndex, cls_db, postalCodeInsensitive, false);
        }

        final String stateOrProvinceNameInsensitive = object.realmGet$stateOrProvinceNameInsensitive();
        if (stateOrProvinceNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameInsensitiveIndex, cls_db, stateOrProvinceNameInsensitive, false);
        }

        final String phoneInsensitive = object.realmGet$phoneInsensitive();
        if (phoneInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.phoneInsensitiveIndex, cls_db, phoneInsensitive, false);
        }
        return cls_db;
    }
    
    /**
     * Same shortcut and row creation as insert, returning the object key; the difference is that
     * every one of the 19 columns is written, with nativeSetNull for null values.
     */
    public static long insertOrUpdate(final Realm realmSource, final AddressRecord object, final HashMap map)
    {
        // Frozen proxies and plain AddressRecord objects skip the shortcut and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            if (otherRealm != null)
            {
                if (otherRealm.d.c.equals(realmSource.d.c)) {
                    return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
                }
            }
        }

        final Table table = realmSource.D(AddressRecord.class);
        final long nativePtr = table.b;
        final a_2 columnInfo = (a_2) realmSource.m.d(AddressRecord.class);
        // OsObject.createRow is called on every non-shortcut path, so calling this twice with the
        // same plain object creates two rows.
        final long cls_db = OsObject.createRow(table);
        map.put(object, cls_db);

        final String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, cls_db, name, false);
        }
        else {
            // Writing null explicitly means every column of the new row is set by this method,
            // whatever createRow gave it.
            Table.nativeSetNull(nativePtr, columnInfo.nameIndex, cls_db, false);
        }

        final String companyName = object.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(nativePtr, columnInfo.companyNameIndex, cls_db, companyName, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.companyNameIndex, cls_db, false);
        }

        final String email = object.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, columnInfo.emailIndex, cls_db, email, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.emailIndex, cls_db, false);
        }

        final String street = object.realmGet$street();
        if (street != null) {
            Table.nativeSetString(nativePtr, columnInfo.streetIndex, cls_db, street, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.streetIndex, cls_db, false);
        }

        final String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(nativePtr, columnInfo.cityIndex, cls_db, city, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.cityIndex, cls_db, false);
        }

        final String countryCode = object.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryCodeIndex, cls_db, countryCode, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.countryCodeIndex, cls_db, false);
        }

        final String countryName = object.realmGet$countryName();
        if (countryName != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryNameIndex, cls_db, countryName, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.countryNameIndex, cls_db, false);
        }

        final String postalCode = object.realmGet$postalCode();
        if (postalCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.postalCodeIndex, cls_db, postalCode, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.postalCodeIndex, cls_db, false);
        }

        final String stateOrProvinceCode = object.realmGet$stateOrProvinceCode();
        if (stateOrProvinceCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceCodeIndex, cls_db, stateOrProvinceCode, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceCodeIndex, cls_db, false);
        }

        final String stateOrProvinceName = object.realmGet$stateOrProvinceName();
        if (stateOrProvinceName != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameIndex, cls_db, stateOrProvinceName, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceNameIndex, cls_db, false);
        }

        final String phone = object.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(nativePtr, columnInfo.phoneIndex, cls_db, phone, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.phoneIndex, cls_db, false);
        }

        final String nameInsensitive = object.realmGet$nameInsensitive();
        if (nameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameInsensitiveIndex, cls_db, nameInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.nameInsensitiveIndex, cls_db, false);
        }

        final String companyNameInsensitive = object.realmGet$companyNameInsensitive();
        if (companyNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.companyNameInsensitiveIndex, cls_db, companyNameInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.companyNameInsensitiveIndex, cls_db, false);
        }

        final String emailInsensitive = object.realmGet$emailInsensitive();
        if (emailInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.emailInsensitiveIndex, cls_db, emailInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.emailInsensitiveIndex, cls_db, false);
        }

        final String cityInsensitive = object.realmGet$cityInsensitive();
        if (cityInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.cityInsensitiveIndex, cls_db, cityInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.cityInsensitiveIndex, cls_db, false);
        }

        final String countryNameInsensitive = object.realmGet$countryNameInsensitive();
        if (countryNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryNameInsensitiveIndex, cls_db, countryNameInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.countryNameInsensitiveIndex, cls_db, false);
        }

        final String postalCodeInsensitive = object.realmGet$postalCodeInsensitive();
        if (postalCodeInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.postalCodeInsensitiveIndex, cls_db, postalCodeInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.postalCodeInsensitiveIndex, cls_db, false);
        }

        final String stateOrProvinceNameInsensitive = object.realmGet$stateOrProvinceNameInsensitive();
        if (stateOrProvinceNameInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameInsensitiveIndex, cls_db, stateOrProvinceNameInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceNameInsensitiveIndex, cls_db, false);
        }

        final String phoneInsensitive = object.realmGet$phoneInsensitive();
        if (phoneInsensitive != null) {
            Table.nativeSetString(nativePtr, columnInfo.phoneInsensitiveIndex, cls_db, phoneInsensitive, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.phoneInsensitiveIndex, cls_db, false);
        }
        return cls_db;
    }
    
    /**
     * Writes each object from iterator as insertOrUpdate would, but fetches the table, table.b and
     * a_2 once before the loop; results go only into map, and an empty iterator writes nothing.
     */
    public static void insertList(final Realm realmSource, final Iterator iterator, final HashMap map)
    {
        final Table table = realmSource.D(AddressRecord.class);
        final long nativePtr = table.b;
        final a_2 columnInfo = (a_2) realmSource.m.d(AddressRecord.class);
        while (iterator.hasNext()) {
            final AddressRecord object = (AddressRecord)iterator.next();
            // An object already present in map is skipped, so duplicates in the iterator, or
            // objects written by an earlier call sharing the same map, produce no second row.
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
                // A non-frozen proxy from a realm with the same d.c string is recorded with its
                // existing key and skipped.
                if (otherRealm != null && otherRealm.d.c.equals(realmSource.d.c)) {
                    map.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row, and map is updated before its columns
            // are filled.
            final long cls_db = OsObject.createRow(table);
            map.put(object, cls_db);
            final String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameIndex, cls_db, name, false);
            }
            else {
                // As in insertOrUpdate, nulls are written with nativeSetNull so each of the 19
                // columns is set on the new row.
                Table.nativeSetNull(nativePtr, columnInfo.nameIndex, cls_db, false);
            }
            final String companyName = object.realmGet$companyName();
            if (companyName != null) {
                Table.nativeSetString(nativePtr, columnInfo.companyNameIndex, cls_db, companyName, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.companyNameIndex, cls_db, false);
            }
            final String email = object.realmGet$email();
            if (email != null) {
                Table.nativeSetString(nativePtr, columnInfo.emailIndex, cls_db, email, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.emailIndex, cls_db, false);
            }
            final String street = object.realmGet$street();
            if (street != null) {
                Table.nativeSetString(nativePtr, columnInfo.streetIndex, cls_db, street, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.streetIndex, cls_db, false);
            }
            final String city = object.realmGet$city();
            if (city != null) {
                Table.nativeSetString(nativePtr, columnInfo.cityIndex, cls_db, city, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.cityIndex, cls_db, false);
            }
            final String countryCode = object.realmGet$countryCode();
            if (countryCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.countryCodeIndex, cls_db, countryCode, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.countryCodeIndex, cls_db, false);
            }
            final String countryName = object.realmGet$countryName();
            if (countryName != null) {
                Table.nativeSetString(nativePtr, columnInfo.countryNameIndex, cls_db, countryName, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.countryNameIndex, cls_db, false);
            }
            final String postalCode = object.realmGet$postalCode();
            if (postalCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.postalCodeIndex, cls_db, postalCode, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.postalCodeIndex, cls_db, false);
            }
            final String stateOrProvinceCode = object.realmGet$stateOrProvinceCode();
            if (stateOrProvinceCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceCodeIndex, cls_db, stateOrProvinceCode, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceCodeIndex, cls_db, false);
            }
            final String stateOrProvinceName = object.realmGet$stateOrProvinceName();
            if (stateOrProvinceName != null) {
                Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameIndex, cls_db, stateOrProvinceName, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceNameIndex, cls_db, false);
            }
            final String phone = object.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(nativePtr, columnInfo.phoneIndex, cls_db, phone, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.phoneIndex, cls_db, false);
            }
            final String nameInsensitive = object.realmGet$nameInsensitive();
            if (nameInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameInsensitiveIndex, cls_db, nameInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.nameInsensitiveIndex, cls_db, false);
            }
            final String companyNameInsensitive = object.realmGet$companyNameInsensitive();
            if (companyNameInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.companyNameInsensitiveIndex, cls_db, companyNameInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.companyNameInsensitiveIndex, cls_db, false);
            }
            final String emailInsensitive = object.realmGet$emailInsensitive();
            if (emailInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.emailInsensitiveIndex, cls_db, emailInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.emailInsensitiveIndex, cls_db, false);
            }
            final String cityInsensitive = object.realmGet$cityInsensitive();
            if (cityInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.cityInsensitiveIndex, cls_db, cityInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.cityInsensitiveIndex, cls_db, false);
            }
            final String countryNameInsensitive = object.realmGet$countryNameInsensitive();
            if (countryNameInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.countryNameInsensitiveIndex, cls_db, countryNameInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.countryNameInsensitiveIndex, cls_db, false);
            }
            final String postalCodeInsensitive = object.realmGet$postalCodeInsensitive();
            if (postalCodeInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.postalCodeInsensitiveIndex, cls_db, postalCodeInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.postalCodeInsensitiveIndex, cls_db, false);
            }
            final String stateOrProvinceNameInsensitive = object.realmGet$stateOrProvinceNameInsensitive();
            if (stateOrProvinceNameInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.stateOrProvinceNameInsensitiveIndex, cls_db, stateOrProvinceNameInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.stateOrProvinceNameInsensitiveIndex, cls_db, false);
            }
            final String phoneInsensitive = object.realmGet$phoneInsensitive();
            if (phoneInsensitive != null) {
                Table.nativeSetString(nativePtr, columnInfo.phoneInsensitiveIndex, cls_db, phoneInsensitive, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.phoneInsensitiveIndex, cls_db, false);
            }
        }
    
    }
    
    /**
     * Builds a one-line dump of all 19 columns in schema order, or a fixed text when the object is
     * no longer valid.
     */
    @Override
    public final String toString()
    {
        // RealmObject.isValid is checked first so no row is read from an invalid object.
        if ( !RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like PersonInfoRealmEntity =
        // proxy[{name:...},{companyName:...},...,{phoneInsensitive:...}], using the table name
        // rather than the Java class name.
        final StringBuilder sb = new StringBuilder("PersonInfoRealmEntity = proxy[");
        sb.append("{name:");
        final String realmGet$name = this.realmGet$name();
        String nameValue;
        if (realmGet$name != null) {
            nameValue = this.realmGet$name();
        }
        else {
            // A null column prints as the text null, the same as a stored string "null", so this
            // output cannot tell the two apart.
            nameValue = "null";
        }
        sb.append(nameValue);
        sb.append("}");
        sb.append(",");
        sb.append("{companyName:");
        final String realmGet$companyName = this.realmGet$companyName();
        String companyNameValue;
        if (realmGet$companyName != null) {
            companyNameValue = this.realmGet$companyName();
        }
        else {
            companyNameValue = "null";
        }
        sb.append(companyNameValue);
        sb.append("}");
        sb.append(",");
        sb.append("{email:");
        final String realmGet$email = this.realmGet$email();
        String emailValue;
        if (realmGet$email != null) {
            emailValue = this.realmGet$email();
        }
        else {
            emailValue = "null";
        }
        sb.append(emailValue);
        sb.append("}");
        sb.append(",");
        sb.append("{street:");
        final String realmGet$street = this.realmGet$street();
        String streetValue;
        if (realmGet$street != null) {
            streetValue = this.realmGet$street();
        }
        else {
            streetValue = "null";
        }
        sb.append(streetValue);
        sb.append("}");
        sb.append(",");
        sb.append("{city:");
        final String realmGet$city = this.realmGet$city();
        String cityValue;
        if (realmGet$city != null) {
            cityValue = this.realmGet$city();
        }
        else {
            cityValue = "null";
        }
        sb.append(cityValue);
        sb.append("}");
        sb.append(",");
        sb.append("{countryCode:");
        final String realmGet$countryCode = this.realmGet$countryCode();
        String countryCodeValue;
        if (realmGet$countryCode != null) {
            countryCodeValue = this.realmGet$countryCode();
        }
        else {
            countryCodeValue = "null";
        }
        sb.append(countryCodeValue);
        sb.append("}");
        sb.append(",");
        sb.append("{countryName:");
        final String realmGet$countryName = this.realmGet$countryName();
        String countryNameValue;
        if (realmGet$countryName != null) {
            countryNameValue = this.realmGet$countryName();
        }
        else {
            countryNameValue = "null";
        }
        sb.append(countryNameValue);
        sb.append("}");
        sb.append(",");
        sb.append("{postalCode:");
        final String realmGet$postalCode = this.realmGet$postalCode();
        String postalCodeValue;
        if (realmGet$postalCode != null) {
            postalCodeValue = this.realmGet$postalCode();
        }
        else {
            postalCodeValue = "null";
        }
        sb.append(postalCodeValue);
        sb.append("}");
        sb.append(",");
        sb.append("{stateOrProvinceCode:");
        final String realmGet$stateOrProvinceCode = this.realmGet$stateOrProvinceCode();
        String stateOrProvinceCodeValue;
        if (realmGet$stateOrProvinceCode != null) {
            stateOrProvinceCodeValue = this.realmGet$stateOrProvinceCode();
        }
        else {
            stateOrProvinceCodeValue = "null";
        }
        sb.append(stateOrProvinceCodeValue);
        sb.append("}");
        sb.append(",");
        sb.append("{stateOrProvinceName:");
        final String realmGet$stateOrProvinceName = this.realmGet$stateOrProvinceName();
        String stateOrProvinceNameValue;
        if (realmGet$stateOrProvinceName != null) {
            stateOrProvinceNameValue = this.realmGet$stateOrProvinceName();
        }
        else {
            stateOrProvinceNameValue = "null";
        }
        sb.append(stateOrProvinceNameValue);
        sb.append("}");
        sb.append(",");
        sb.append("{phone:");
        final String realmGet$phone = this.realmGet$phone();
        String phoneValue;
        if (realmGet$phone != null) {
            phoneValue = this.realmGet$phone();
        }
        else {
            phoneValue = "null";
        }
        sb.append(phoneValue);
        sb.append("}");
        sb.append(",");
        sb.append("{nameInsensitive:");
        final String realmGet$nameInsensitive = this.realmGet$nameInsensitive();
        String nameInsensitiveValue;
        if (realmGet$nameInsensitive != null) {
            nameInsensitiveValue = this.realmGet$nameInsensitive();
        }
        else {
            nameInsensitiveValue = "null";
        }
        sb.append(nameInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{companyNameInsensitive:");
        final String realmGet$companyNameInsensitive = this.realmGet$companyNameInsensitive();
        String companyNameInsensitiveValue;
        if (realmGet$companyNameInsensitive != null) {
            companyNameInsensitiveValue = this.realmGet$companyNameInsensitive();
        }
        else {
            companyNameInsensitiveValue = "null";
        }
        sb.append(companyNameInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{emailInsensitive:");
        final String realmGet$emailInsensitive = this.realmGet$emailInsensitive();
        String emailInsensitiveValue;
        if (realmGet$emailInsensitive != null) {
            emailInsensitiveValue = this.realmGet$emailInsensitive();
        }
        else {
            emailInsensitiveValue = "null";
        }
        sb.append(emailInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{cityInsensitive:");
        final String realmGet$cityInsensitive = this.realmGet$cityInsensitive();
        String cityInsensitiveValue;
        if (realmGet$cityInsensitive != null) {
            cityInsensitiveValue = this.realmGet$cityInsensitive();
        }
        else {
            cityInsensitiveValue = "null";
        }
        sb.append(cityInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{countryNameInsensitive:");
        final String realmGet$countryNameInsensitive = this.realmGet$countryNameInsensitive();
        String countryNameInsensitiveValue;
        if (realmGet$countryNameInsensitive != null) {
            countryNameInsensitiveValue = this.realmGet$countryNameInsensitive();
        }
        else {
            countryNameInsensitiveValue = "null";
        }
        sb.append(countryNameInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{postalCodeInsensitive:");
        final String realmGet$postalCodeInsensitive = this.realmGet$postalCodeInsensitive();
        String postalCodeInsensitiveValue;
        if (realmGet$postalCodeInsensitive != null) {
            postalCodeInsensitiveValue = this.realmGet$postalCodeInsensitive();
        }
        else {
            postalCodeInsensitiveValue = "null";
        }
        sb.append(postalCodeInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{stateOrProvinceNameInsensitive:");
        final String realmGet$stateOrProvinceNameInsensitive = this.realmGet$stateOrProvinceNameInsensitive();
        String stateOrProvinceNameInsensitiveValue;
        if (realmGet$stateOrProvinceNameInsensitive != null) {
            stateOrProvinceNameInsensitiveValue = this.realmGet$stateOrProvinceNameInsensitive();
        }
        else {
            stateOrProvinceNameInsensitiveValue = "null";
        }
        sb.append(stateOrProvinceNameInsensitiveValue);
        sb.append("}");
        sb.append(",");
        sb.append("{phoneInsensitive:");
        final String realmGet$phoneInsensitive = this.realmGet$phoneInsensitive();
        String phoneInsensitiveValue;
        if (realmGet$phoneInsensitive != null) {
            phoneInsensitiveValue = this.realmGet$phoneInsensitive();
        }
        else {
            phoneInsensitiveValue = "null";
        }
        sb.append(phoneInsensitiveValue);
        sb.append("}");
        // Only the closing bracket follows the last column; the comma is appended between columns,
        // never after phoneInsensitive.
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Two proxies are equal only when they share the realm d.c string, the same q() result, the
     * same version ID, the same table name and the same object key, checked in that order.
     */
    @Override
    public final boolean equals(final Object o)
    {
        // Identity short-circuits before any realm or row is read.
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<? extends Object> otherClass = o.getClass();
            // The class must be exactly t4_2, so a plain AddressRecord never equals a proxy even
            // with identical field values.
            if (t4_2.class == otherClass) {
                final t4_2 personInfoRealmEntityProxy = (t4_2)o;
                final BaseRealm realm = this.proxyState.e;
                final BaseRealm otherRealm = personInfoRealmEntityProxy.proxyState.e;
                final String path = realm.d.c;
                final String otherPath = otherRealm.d.c;
                // Null-safe comparison: two null paths count as equal, one null and one non-null
                // do not.
                if ((path != null) ? !path.equals(otherPath) : (otherPath != null)) {
                    return false;
                }
                // q() results are compared with !=, so both realms must report the same value.
                if (realm.q() != otherRealm.q()) {
                    return false;
                }
                // Objects read at different versions of the same realm compare unequal even if
                // they point at the same row.
                if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
                    return false;
                }
                // Table names come from s() on each row's table and are compared null-safely like
                // the paths.
                final String tableName = this.proxyState.c.getTable().s();
                final String otherTableName = personInfoRealmEntityProxy.proxyState.c.getTable().s();
                if ((tableName != null) ? !tableName.equals(otherTableName) : (otherTableName != null)) {
                    return false;
                }
                // Keys are compared as primitive longs, so equal rows in different tables were
                // already ruled out above.
                return this.proxyState.c.getObjectKey() == personInfoRealmEntityProxy.proxyState.c.getObjectKey();
            }
        }
        return false;
    }
    
    /**
     * Combines only the path, table name and object key, each of which equals requires to match,
     * so equal proxies always get equal hashes.
     */
    @Override
    public final int hashCode()
    {
        final ProxyState<AddressRecord> proxyState = this.proxyState;
        final String path = proxyState.e.d.c;
        final String tableName = proxyState.c.getTable().s();
        final long objectKey = this.proxyState.c.getObjectKey();
        // 527 is 17 times 31; with a null path and table name and objectKey 5, the result is
        // (527*31+0)*31 + 5 = 506452. The key folds its high half in: for key 0x100000002,
        // (key>>>32) is 1, the XOR is 0x100000003, and the int cast keeps 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }
    
    // Schema of the PersonInfoRealmEntity table: plain string columns plus indexed lookup copies
    static {
        // The builder is created for PersonInfoRealmEntity with 19 columns, matching a_2's
        // constructor and the 19 c calls below.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PersonInfoRealmEntity", 19);
        final RealmFieldType type = RealmFieldType.STRING;
        // Every column is STRING; the plain columns pass false in all three flag positions.
        builder.c("name", type, false, false, false);
        builder.c("companyName", type, false, false, false);
        builder.c("email", type, false, false, false);
        builder.c("street", type, false, false, false);
        builder.c("city", type, false, false, false);
        builder.c("countryCode", type, false, false, false);
        builder.c("countryName", type, false, false, false);
        builder.c("postalCode", type, false, false, false);
        builder.c("stateOrProvinceCode", type, false, false, false);
        builder.c("stateOrProvinceName", type, false, false, false);
        builder.c("phone", type, false, false, false);
        // The eight Insensitive columns differ from the plain ones only by true in the fourth
        // argument.
        builder.c("nameInsensitive", type, false, true, false);
        builder.c("companyNameInsensitive", type, false, true, false);
        builder.c("emailInsensitive", type, false, true, false);
        builder.c("cityInsensitive", type, false, true, false);
        builder.c("countryNameInsensitive", type, false, true, false);
        builder.c("postalCodeInsensitive", type, false, true, false);
        builder.c("stateOrProvinceNameInsensitive", type, false, true, false);
        builder.c("phoneInsensitive", type, false, true, false);
        // e() produces the schema object stored in expectedObjectSchemaInfo once, when the class
        // is first loaded.
        expectedObjectSchemaInfo = builder.e();
    }
}
