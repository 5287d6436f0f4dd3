/*
 * Maps DiscountCouponRealmEntity onto a table row: each getter reads the column whose index
 * DiscountCouponColumnInfo resolved from the schema, and each setter writes either through the Row
 * in proxyState.c or through that row's table. realm$injectObjectContext must fill columnInfo and
 * proxyState before any accessor runs, because every accessor dereferences both. It takes them
 * from the context object returned by BaseRealm.j.get(), which copyOrUpdate configures around each
 * proxy it constructs. The static half copies plain entities in: insert creates a row keyed by
 * couponId and throws on an existing key, the insertOrUpdate overloads reuse a matching row and
 * overwrite its other columns, and copyOrUpdate goes through OsObjectBuilder. createDetachedCopy
 * copies values back out, and equals and hashCode identify a proxy by realm string, table name and
 * object key rather than by field values.
 */
package io.realm;

import app.coupon2.DiscountCouponRealmEntity;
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
 * Subclass whose overridden getters and setters read and write a table row instead of the entity's
 * own fields. It implements RealmObjectProxy so that the static helpers can recognise managed
 * instances with instanceof and read their proxy state.
 */
public final class DiscountCouponRealmProxy extends DiscountCouponRealmEntity
        implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo. It lists the 20 persisted
     * properties in the same order in which DiscountCouponColumnInfo resolves their indices.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor and equals index the row with the
     * column numbers held here, so it has to be filled before the first get or set.
     */
    public DiscountCouponColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext assigns it. Its c field is the Row that accessors read,
     * and its b and f fields pick the write path in each setter.
     */
    public ProxyState<DiscountCouponRealmEntity> proxyState;

    /**
     * copyOrUpdate constructs instances only after calling b(...) on the context from
     * BaseRealm.j.get() with the target row, and before calling a() on it.
     */
    public DiscountCouponRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first context.
     * Otherwise it builds a new ProxyState and copies the column info and four context fields into
     * it, all read from one context object in one pass.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This is the same call copyOrUpdate uses to obtain the context on which it calls b(...)
        // just before constructing a proxy, so a proxy created there reads the values given to
        // that call.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        this.columnInfo = (DiscountCouponColumnInfo) context.c;
        final ProxyState<DiscountCouponRealmEntity> initialProxyState = new ProxyState<DiscountCouponRealmEntity>(this);
        // proxyState is stored before its fields are copied, so the guard above already sees a
        // non-null state if this method is entered again.
        this.proxyState = initialProxyState;
        initialProxyState.e = context.a;
        initialProxyState.c = context.b;
        initialProxyState.f = context.d;
        initialProxyState.g = context.e;
    }

    /**
     * Exposes the state to the static helpers, which compare its e.d.c string with the target
     * realm's and read the object key of its row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Calls proxyState.e.e() first, as every getter here does, then reads the couponId column as a
     * long. insert and both insertOrUpdate overloads search the table by this value.
     */
    @Override
    public long getCouponIdValue() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.couponIdIndex);
    }

    /**
     * The couponId column is never written here. The only action is the exception built by u2_2.b,
     * which is thrown when proxyState.b is false.
     */
    @Override
    public void setCouponId2(long value) {
        // The primary key may only be assigned while the object is under construction.
        if (!proxyState.b) {
            // u2_2.b receives proxyState.e and the message and returns the exception that is
            // thrown.
            throw u2_2.b(proxyState.e, "Primary key field 'couponId' cannot be changed after object was created.");
        }
    }


    /**
     * No isNull check is made here, unlike the date getters. name is one of the columns whose
     * schema entry has its last flag set to true.
     */
    @Override
    public String realmGet$name() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.nameIndex);
    }

    /**
     * There are two write paths. When proxyState.b is true, the value reaches the table through K
     * only if proxyState.f is also true; otherwise nothing is written and null is not checked.
     * When b is false, proxyState.e.e() runs and the Row is set directly. Both writing paths
     * reject null with IllegalArgumentException.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                // K takes the value first, then the column index and the object key, which is the
                // reverse of the Row.setString order used in the other branch.
                row.getTable().K(value, columnInfo.nameIndex, row.getObjectKey());
            }
        } else {
            // proxyState.e.e() runs before the null check, so it is called even when the value is
            // then rejected.
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.c.setString(columnInfo.nameIndex, value);
        }

    }


    /**
     * Same read pattern as realmGet$name, for the uniqueCouponCode column. insert and the update
     * paths fetch the value through this getter.
     */
    @Override
    public String getUniqueCouponCodeValue() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.uniqueCouponCodeIndex);
    }

    /**
     * Mirrors realmSet$name. A null value throws on either writing path, but when proxyState.b is
     * true and proxyState.f is false the method returns before any check.
     */
    @Override
    public void setUniqueCouponCode2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueCouponCode' to null.");
                }
                // The table path resolves the row by getObjectKey() rather than writing through
                // the Row object itself.
                row.getTable().K(value, columnInfo.uniqueCouponCodeIndex, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueCouponCode' to null.");
            }
            proxyState.c.setString(columnInfo.uniqueCouponCodeIndex, value);
        }

    }


    /**
     * Reads nameInsensitive as its own column. No code here fills it from name, so each one is
     * copied from its own getter.
     */
    @Override
    public String realmGet$nameInsensitive() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.nameInsensitiveIndex);
    }

    /**
     * Same required-string pattern as realmSet$name. Null is refused with the same message format,
     * naming this field.
     */
    @Override
    public void realmSet$nameInsensitive(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
                }
                // Same K argument order as in realmSet$name: value, column index, object key.
                row.getTable().K(value, columnInfo.nameInsensitiveIndex, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nameInsensitive' to null.");
            }
            proxyState.c.setString(columnInfo.nameInsensitiveIndex, value);
        }

    }


    /**
     * Reads the required uniqueCouponCodeInsensitive column. As with the other required strings,
     * no isNull check is made before getString.
     */
    @Override
    public String getUniqueCouponCodeInsensitive() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.uniqueCouponCodeInsensitiveIndex);
    }

    /**
     * Same required-string pattern. The column has no link to uniqueCouponCode here; both are
     * stored and copied independently.
     */
    @Override
    public void setUniqueCouponCodeInsensitive(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueCouponCodeInsensitive' to null.");
                }
                row.getTable().K(value, columnInfo.uniqueCouponCodeInsensitiveIndex, row.getObjectKey());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueCouponCodeInsensitive' to null.");
            }
            proxyState.c.setString(columnInfo.uniqueCouponCodeInsensitiveIndex, value);
        }

    }


    /**
     * Returned straight from getString with no isNull check, although the schema marks
     * discountType with its last flag false like the date columns.
     */
    @Override
    public String getDiscountType2() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.discountTypeIndex);
    }

    /**
     * Optional string: null clears the cell with J(column, key) on the table path or setNull on
     * the row path instead of throwing. Any other value is written with K or setString.
     */
    @Override
    public void setDiscountType2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    // J takes only the column index and object key, with no value.
                    row.getTable().J(columnInfo.discountTypeIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.discountTypeIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.discountTypeIndex);
            } else {
                proxyState.c.setString(columnInfo.discountTypeIndex, value);
            }
        }

    }


    /**
     * Reads status the same way as getDiscountType2, with no null check of its own.
     */
    @Override
    public String getStatusValue() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.statusIndex);
    }

    /**
     * Same nullable-string pattern as setDiscountType2, including the silent skip when
     * proxyState.b is true and proxyState.f is false.
     */
    @Override
    public void setStatus3(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.statusIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.statusIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.statusIndex);
            } else {
                proxyState.c.setString(columnInfo.statusIndex, value);
            }
        }

    }


    /**
     * No code here combines this value with discountScale. Both are stored and copied as separate
     * integer columns.
     */
    @Override
    public long getDiscountUnscaledValue2() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.discountUnscaledValueIndex);
    }

    /**
     * Integer columns have no null case. The table path uses I(column, key, value) and the row
     * path uses setLong, with the same b and f branching as the string setters.
     */
    @Override
    public void setDiscountUnscaledValue2(long value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().I(columnInfo.discountUnscaledValueIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.discountUnscaledValueIndex, value);
        }

    }


    /**
     * The column is read as a long and narrowed to int. A stored value of 4294967297 would come
     * back as 1.
     */
    @Override
    public int getDiscountScale2() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.discountScaleIndex);
    }

    @Override
    public void setDiscountScale2(int value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().I(columnInfo.discountScaleIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.discountScaleIndex, (long) value);
        }

    }


    /**
     * Checks isNull before getDate, so an empty launchDate cell yields null instead of being read
     * as a date.
     */
    @Override
    public Date getLaunchDateValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.launchDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.launchDateIndex);
    }

    /**
     * Nullable date: null goes to J or setNull. A value goes to F(column, key, value) on the table
     * path or to setDate on the row path.
     */
    @Override
    public void setLaunchDate2(Date value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.launchDateIndex, row.getObjectKey());
                } else {
                    // F takes the column index and key first and the Date last, unlike K, which
                    // takes the value first.
                    row.getTable().F(columnInfo.launchDateIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.launchDateIndex);
            } else {
                proxyState.c.setDate(columnInfo.launchDateIndex, value);
            }
        }

    }


    /**
     * Same null-first read as getLaunchDateValue, for the expirationDate column.
     */
    @Override
    public Date getExpirationDateValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.expirationDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.expirationDateIndex);
    }

    /**
     * Same nullable-date pattern as setLaunchDate2. When proxyState.b is true and proxyState.f is
     * false, neither null nor a date is written.
     */
    @Override
    public void setExpirationDate2(Date value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.expirationDateIndex, row.getObjectKey());
                } else {
                    row.getTable().F(columnInfo.expirationDateIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.expirationDateIndex);
            } else {
                proxyState.c.setDate(columnInfo.expirationDateIndex, value);
            }
        }

    }


    /**
     * creationDate is read like the other dates. Nothing in this class sets it automatically when
     * a row is created; insert copies whatever the source entity holds.
     */
    @Override
    public Date getCreationDateValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.creationDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.creationDateIndex);
    }

    /**
     * Same nullable-date pattern. Passing null clears any stored creation date rather than keeping
     * it.
     */
    @Override
    public void setCreationDate2(Date value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.creationDateIndex, row.getObjectKey());
                } else {
                    row.getTable().F(columnInfo.creationDateIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.creationDateIndex);
            } else {
                proxyState.c.setDate(columnInfo.creationDateIndex, value);
            }
        }

    }


    /**
     * Same null-first read for updateDate.
     */
    @Override
    public Date getUpdateDateValue() {
        proxyState.e.e();
        if (proxyState.c.isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.getDate(columnInfo.updateDateIndex);
    }

    /**
     * Same nullable-date pattern. No code here updates this column when other setters run; it
     * changes only when this setter or a copy helper writes it.
     */
    @Override
    public void setUpdateDate2(Date value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.updateDateIndex, row.getObjectKey());
                } else {
                    row.getTable().F(columnInfo.updateDateIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.updateDateIndex);
            } else {
                proxyState.c.setDate(columnInfo.updateDateIndex, value);
            }
        }

    }


    /**
     * Read as a raw long, like getDiscountUnscaledValue2. Pairing it with minSubtotalScale is left
     * to callers.
     */
    @Override
    public long getMinSubtotalUnscaledValueValue() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.minSubtotalUnscaledValueIndex);
    }

    /**
     * Same long-setter pattern as setDiscountUnscaledValue2.
     */
    @Override
    public void setMinSubtotalUnscaledValue2(long value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().I(columnInfo.minSubtotalUnscaledValueIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.minSubtotalUnscaledValueIndex, value);
        }

    }


    /**
     * Same long-to-int narrowing as getDiscountScale2.
     */
    @Override
    public int getMinSubtotalScale2() {
        proxyState.e.e();
        return (int) proxyState.c.getLong(columnInfo.minSubtotalScaleIndex);
    }

    /**
     * Same int-widening setter as setDiscountScale2.
     */
    @Override
    public void setMinSubtotalScale2(int value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().I(columnInfo.minSubtotalScaleIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.minSubtotalScaleIndex, (long) value);
        }

    }


    /**
     * usesLimit is a nullable string column, not an integer. Whatever limit it holds is kept as
     * text and parsed nowhere in this class.
     */
    @Override
    public String getUsesLimit2() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.usesLimitIndex);
    }

    /**
     * Same nullable-string pattern as setDiscountType2.
     */
    @Override
    public void setUsesLimit2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.usesLimitIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.usesLimitIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.usesLimitIndex);
            } else {
                proxyState.c.setString(columnInfo.usesLimitIndex, value);
            }
        }

    }


    /**
     * Read like the other optional strings, with no null check.
     */
    @Override
    public String getCustomerType2() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.customerTypeIndex);
    }

    /**
     * Same nullable-string pattern. Null clears the stored customerType.
     */
    @Override
    public void setCustomerType2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.customerTypeIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.customerTypeIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.customerTypeIndex);
            } else {
                proxyState.c.setString(columnInfo.customerTypeIndex, value);
            }
        }

    }


    /**
     * orderCount is a plain long column. Its getter and setter follow the same pattern as the
     * other integer fields.
     */
    @Override
    public long getOrderCount2() {
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.orderCountIndex);
    }

    /**
     * Same long-setter pattern. There is no range check, so negative counts are stored as given.
     */
    @Override
    public void setOrderCount2(long value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().I(columnInfo.orderCountIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setLong(columnInfo.orderCountIndex, value);
        }

    }


    /**
     * productLimits is held as one nullable string; any structure inside it is not interpreted
     * here.
     */
    @Override
    public String getProductLimitsValue() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.productLimitsIndex);
    }

    /**
     * Same nullable-string pattern as setDiscountType2.
     */
    @Override
    public void setProductLimits2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.productLimitsIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.productLimitsIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.productLimitsIndex);
            } else {
                proxyState.c.setString(columnInfo.productLimitsIndex, value);
            }
        }

    }


    /**
     * Same single nullable-string storage as productLimits.
     */
    @Override
    public String getCategoryLimitsValue() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.categoryLimitsIndex);
    }

    /**
     * Same nullable-string pattern. This is the last accessor pair before the static helpers.
     */
    @Override
    public void setCategoryLimits2(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().J(columnInfo.categoryLimitsIndex, row.getObjectKey());
                } else {
                    row.getTable().K(value, columnInfo.categoryLimitsIndex, row.getObjectKey());
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.categoryLimitsIndex);
            } else {
                proxyState.c.setString(columnInfo.categoryLimitsIndex, value);
            }
        }

    }


    /**
     * Declares the class name with a count of 20, then makes exactly 20 builder.c calls, one per
     * column. couponId alone has the first flag true, and the second flag is false throughout. The
     * last flag is true for exactly the columns whose setters reject null or take a primitive.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 here equals the number of c calls below and the count that
        // DiscountCouponColumnInfo passes to super. A new property would touch all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountCouponRealmEntity", 20);
        builder.c("couponId", RealmFieldType.INTEGER, true, false, true);
        builder.c("name", RealmFieldType.STRING, false, false, true);
        builder.c("uniqueCouponCode", RealmFieldType.STRING, false, false, true);
        builder.c("nameInsensitive", RealmFieldType.STRING, false, false, true);
        builder.c("uniqueCouponCodeInsensitive", RealmFieldType.STRING, false, false, true);
        builder.c("discountType", RealmFieldType.STRING, false, false, false);
        builder.c("status", RealmFieldType.STRING, false, false, false);
        builder.c("discountUnscaledValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("discountScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("launchDate", RealmFieldType.DATE, false, false, false);
        builder.c("expirationDate", RealmFieldType.DATE, false, false, false);
        builder.c("creationDate", RealmFieldType.DATE, false, false, false);
        builder.c("updateDate", RealmFieldType.DATE, false, false, false);
        builder.c("minSubtotalUnscaledValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("minSubtotalScale", RealmFieldType.INTEGER, false, false, true);
        builder.c("usesLimit", RealmFieldType.STRING, false, false, false);
        builder.c("customerType", RealmFieldType.STRING, false, false, false);
        builder.c("orderCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("productLimits", RealmFieldType.STRING, false, false, false);
        builder.c("categoryLimits", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Adds one entity as a new row and returns its object key. A non-frozen proxy whose state's
     * e.d.c string equals realm.d.c is returned as is, with its current key, and nothing is
     * written.
     */
    public static long insert(Realm realm, DiscountCouponRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        // realm.D gives the table for this class, and table.b is the value passed as the table
        // pointer to every Table.native call below.
        Table table = realm.D(DiscountCouponRealmEntity.class);
        long tableNativePtr = table.b;
        // Column indices come from realm.m.d rather than from a proxy's own columnInfo, so this
        // method also works for plain entities that never had a context.
        DiscountCouponColumnInfo columnInfo = (DiscountCouponColumnInfo) realm.m.d(DiscountCouponRealmEntity.class);
        long pkColumnIndex = columnInfo.couponIdIndex;

        Long primitiveValue = object.getCouponIdValue();
        long rowIndex;
        if (primitiveValue != null)  {
            // The result is compared with -1 below, which this code treats as "no row found".
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCouponIdValue());
        } else  {
            rowIndex = -1L;
        }
        // A found row means couponId is already taken. No row is created, and the method ends by
        // throwing, so a caller never receives a key for a duplicate.
        if (rowIndex != -1L) {
            // Reports the duplicate primary key by throwing.
            Table.L(primitiveValue);
            throw null;
        }
        // The row is created together with its key in one call. The other columns are then filled
        // by addressing rowIndex.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCouponIdValue());
        // The cache maps the source object to its new key, so callers that share the map can find
        // rows already written.
        cache.put(object, rowIndex);
        String realmGetterResult1141 = object.realmGet$name();
        // Strings and dates are written only when non-null, so a null source field leaves the new
        // row's cell as created. insertOrUpdate writes null explicitly instead.
        if (realmGetterResult1141 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult1141, false);
        }
        String realmGetterResult1142 = object.getUniqueCouponCodeValue();
        if (realmGetterResult1142 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeIndex, rowIndex, realmGetterResult1142, false);
        }
        String realmGetterResult1143 = object.realmGet$nameInsensitive();
        if (realmGetterResult1143 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetterResult1143, false);
        }
        String realmGetterResult1144 = object.getUniqueCouponCodeInsensitive();
        if (realmGetterResult1144 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeInsensitiveIndex, rowIndex, realmGetterResult1144, false);
        }
        String realmGetterResult1145 = object.getDiscountType2();
        if (realmGetterResult1145 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, rowIndex, realmGetterResult1145, false);
        }
        String realmGetterResult1146 = object.getStatusValue();
        if (realmGetterResult1146 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGetterResult1146, false);
        }
        // Primitive columns are always written. The trailing false is passed identically to every
        // native setter here.
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, rowIndex, object.getDiscountUnscaledValue2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, rowIndex, object.getDiscountScale2(), false);
        java.util.Date realmGetterResult1149 = object.getLaunchDateValue();
        if (realmGetterResult1149 != null) {
            // Dates are stored as the getTime() millisecond count. For example, a Date 1500 ms
            // after the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, rowIndex, realmGetterResult1149.getTime(), false);
        }
        java.util.Date realmGetterResult1150 = object.getExpirationDateValue();
        if (realmGetterResult1150 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGetterResult1150.getTime(), false);
        }
        java.util.Date realmGetterResult1151 = object.getCreationDateValue();
        if (realmGetterResult1151 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGetterResult1151.getTime(), false);
        }
        java.util.Date realmGetterResult1152 = object.getUpdateDateValue();
        if (realmGetterResult1152 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGetterResult1152.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, rowIndex, object.getMinSubtotalUnscaledValueValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, rowIndex, object.getMinSubtotalScale2(), false);
        String realmGetterResult1155 = object.getUsesLimit2();
        if (realmGetterResult1155 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, rowIndex, realmGetterResult1155, false);
        }
        String realmGetterResult1156 = object.getCustomerType2();
        if (realmGetterResult1156 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, rowIndex, realmGetterResult1156, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, rowIndex, object.getOrderCount2(), false);
        String realmGetterResult1158 = object.getProductLimitsValue();
        if (realmGetterResult1158 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productLimitsIndex, rowIndex, realmGetterResult1158, false);
        }
        String realmGetterResult1159 = object.getCategoryLimitsValue();
        if (realmGetterResult1159 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryLimitsIndex, rowIndex, realmGetterResult1159, false);
        }
        // The returned key is the same value that was put in the cache for this object.
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same couponId is reused instead of causing an
     * error. Every non-key column is rewritten, using nativeSetNull for null fields, so no value
     * from the earlier row survives.
     */
    public static long insertOrUpdate(Realm realm, DiscountCouponRealmEntity object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.D(DiscountCouponRealmEntity.class);
        long tableNativePtr = table.b;
        DiscountCouponColumnInfo columnInfo = (DiscountCouponColumnInfo) realm.m.d(DiscountCouponRealmEntity.class);
        long pkColumnIndex = columnInfo.couponIdIndex;
        // rowIndex starts at -1, so that if the search finds nothing a new row is created.
        long rowIndex = -1L;
        Long primitiveValue = object.getCouponIdValue();
        if (primitiveValue != null)  {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCouponIdValue());
        }
        // Only a miss creates a row. A hit keeps the row and its key, and the writes below
        // overwrite it.
        if (rowIndex == -1L)  {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCouponIdValue());
        }
        // Cached before the field writes, in the same order as insert.
        cache.put(object, rowIndex);
        String realmGetterResult1207 = object.realmGet$name();
        if (realmGetterResult1207 != null) {
            // Unlike insert, the else branches here clear the cell. A source whose name is null
            // turns a stored name into null.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult1207, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGetterResult1208 = object.getUniqueCouponCodeValue();
        if (realmGetterResult1208 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeIndex, rowIndex, realmGetterResult1208, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCouponCodeIndex, rowIndex, false);
        }
        String realmGetterResult1209 = object.realmGet$nameInsensitive();
        if (realmGetterResult1209 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetterResult1209, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, false);
        }
        String realmGetterResult1210 = object.getUniqueCouponCodeInsensitive();
        if (realmGetterResult1210 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeInsensitiveIndex, rowIndex, realmGetterResult1210, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCouponCodeInsensitiveIndex, rowIndex, false);
        }
        String realmGetterResult1211 = object.getDiscountType2();
        if (realmGetterResult1211 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, rowIndex, realmGetterResult1211, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, rowIndex, false);
        }
        String realmGetterResult1212 = object.getStatusValue();
        if (realmGetterResult1212 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGetterResult1212, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, rowIndex, object.getDiscountUnscaledValue2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, rowIndex, object.getDiscountScale2(), false);
        // Each date is either written as getTime() milliseconds or explicitly nulled, so a cleared
        // launchDate on the source clears it in the row.
        java.util.Date realmGetterResult1215 = object.getLaunchDateValue();
        if (realmGetterResult1215 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, rowIndex, realmGetterResult1215.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.launchDateIndex, rowIndex, false);
        }
        java.util.Date realmGetterResult1216 = object.getExpirationDateValue();
        if (realmGetterResult1216 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGetterResult1216.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
        }
        java.util.Date realmGetterResult1217 = object.getCreationDateValue();
        if (realmGetterResult1217 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGetterResult1217.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }
        java.util.Date realmGetterResult1218 = object.getUpdateDateValue();
        if (realmGetterResult1218 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGetterResult1218.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, rowIndex, object.getMinSubtotalUnscaledValueValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, rowIndex, object.getMinSubtotalScale2(), false);
        String realmGetterResult1221 = object.getUsesLimit2();
        if (realmGetterResult1221 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, rowIndex, realmGetterResult1221, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usesLimitIndex, rowIndex, false);
        }
        String realmGetterResult1222 = object.getCustomerType2();
        if (realmGetterResult1222 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, rowIndex, realmGetterResult1222, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, rowIndex, object.getOrderCount2(), false);
        String realmGetterResult1224 = object.getProductLimitsValue();
        if (realmGetterResult1224 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productLimitsIndex, rowIndex, realmGetterResult1224, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productLimitsIndex, rowIndex, false);
        }
        String realmGetterResult1225 = object.getCategoryLimitsValue();
        if (realmGetterResult1225 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryLimitsIndex, rowIndex, realmGetterResult1225, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryLimitsIndex, rowIndex, false);
        }
        // Returns the key of the reused or new row, matching the cache entry.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, pointer and column info are fetched once before the
     * loop, and each object from the iterator then goes through the same find-or-create and full
     * overwrite. Keys are not returned; callers read them from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.D(DiscountCouponRealmEntity.class);
        long tableNativePtr = table.b;
        DiscountCouponColumnInfo columnInfo = (DiscountCouponColumnInfo) realm.m.d(DiscountCouponRealmEntity.class);
        long pkColumnIndex = columnInfo.couponIdIndex;
        while (objects.hasNext()) {
            DiscountCouponRealmEntity object = (DiscountCouponRealmEntity) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or that was handled by an earlier call sharing the map, is therefore
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy from the realm with the same e.d.c string has its existing key
            // cached and is not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.d.c.equals(realm.d.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Long primitiveValue = object.getCouponIdValue();
            if (primitiveValue != null)  {
                // The search runs per object, so two distinct entities with the same couponId in
                // one batch end up on the same row, and the later one's values win.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCouponIdValue());
            }
            if (rowIndex == -1L)  {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCouponIdValue());
            }
            // Cached before the writes, so the cache check at the top of the loop stops any later
            // occurrence of this object.
            cache.put(object, rowIndex);
            String realmGetterResult1226 = object.realmGet$name();
            if (realmGetterResult1226 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterResult1226, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGetterResult1227 = object.getUniqueCouponCodeValue();
            if (realmGetterResult1227 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeIndex, rowIndex, realmGetterResult1227, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCouponCodeIndex, rowIndex, false);
            }
            String realmGetterResult1228 = object.realmGet$nameInsensitive();
            if (realmGetterResult1228 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, realmGetterResult1228, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameInsensitiveIndex, rowIndex, false);
            }
            String realmGetterResult1229 = object.getUniqueCouponCodeInsensitive();
            if (realmGetterResult1229 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueCouponCodeInsensitiveIndex, rowIndex, realmGetterResult1229, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCouponCodeInsensitiveIndex, rowIndex, false);
            }
            String realmGetterResult1230 = object.getDiscountType2();
            if (realmGetterResult1230 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountTypeIndex, rowIndex, realmGetterResult1230, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeIndex, rowIndex, false);
            }
            String realmGetterResult1231 = object.getStatusValue();
            if (realmGetterResult1231 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGetterResult1231, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.discountUnscaledValueIndex, rowIndex, object.getDiscountUnscaledValue2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.discountScaleIndex, rowIndex, object.getDiscountScale2(), false);
            java.util.Date realmGetterResult1234 = object.getLaunchDateValue();
            if (realmGetterResult1234 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.launchDateIndex, rowIndex, realmGetterResult1234.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.launchDateIndex, rowIndex, false);
            }
            java.util.Date realmGetterResult1235 = object.getExpirationDateValue();
            if (realmGetterResult1235 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGetterResult1235.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
            }
            java.util.Date realmGetterResult1236 = object.getCreationDateValue();
            if (realmGetterResult1236 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGetterResult1236.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
            }
            java.util.Date realmGetterResult1237 = object.getUpdateDateValue();
            if (realmGetterResult1237 != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateDateIndex, rowIndex, realmGetterResult1237.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalUnscaledValueIndex, rowIndex, object.getMinSubtotalUnscaledValueValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minSubtotalScaleIndex, rowIndex, object.getMinSubtotalScale2(), false);
            String realmGetterResult1240 = object.getUsesLimit2();
            if (realmGetterResult1240 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usesLimitIndex, rowIndex, realmGetterResult1240, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usesLimitIndex, rowIndex, false);
            }
            String realmGetterResult1241 = object.getCustomerType2();
            if (realmGetterResult1241 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerTypeIndex, rowIndex, realmGetterResult1241, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderCountIndex, rowIndex, object.getOrderCount2(), false);
            String realmGetterResult1243 = object.getProductLimitsValue();
            if (realmGetterResult1243 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productLimitsIndex, rowIndex, realmGetterResult1243, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productLimitsIndex, rowIndex, false);
            }
            // This is the last column written for each object before the loop moves to the next
            // element.
            String realmGetterResult1244 = object.getCategoryLimitsValue();
            if (realmGetterResult1244 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryLimitsIndex, rowIndex, realmGetterResult1244, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryLimitsIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed counterpart for object. An instance already in this realm is returned as
     * is, and a cached copy is reused. Otherwise, when update is true and a row matches couponId,
     * that row is overwritten from object; in every other case a new row is built. The result is
     * stored in cache, keyed by the source object.
     */
    public static DiscountCouponRealmEntity copyOrUpdate(Realm realm, DiscountCouponColumnInfo columnInfo, DiscountCouponRealmEntity object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // Proxies whose realm's c differs from realm.c are refused with
                // IllegalArgumentException before any lookup. Because this check runs before the
                // e.d.c comparison, a different c fails even when the strings match.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cache maps source objects to proxies already produced in this copy, so a second
        // reference to the same object yields the same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountCouponRealmEntity) cachedRealmObject;
        }
        DiscountCouponRealmEntity realmObject = null;
        // canUpdate starts as update and is cleared when no row has this couponId, which sends the
        // object down the create branch.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.D(DiscountCouponRealmEntity.class);
            // table.h looks up the row by couponId. As the comparison below assumes, -1 means
            // there is no match.
            long rowIndex = table.h(columnInfo.couponIdIndex, object.getCouponIdValue());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy is constructed between objectContext.b(...), given the found
                    // row, and objectContext.a(). realm$injectObjectContext reads from the object
                    // that BaseRealm.j.get() returns, which is the same one configured here.
                    objectContext.b(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new DiscountCouponRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Placed in finally so that a() follows b(...) even when constructing the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            final Table table = realm.D(DiscountCouponRealmEntity.class);
            // All 20 columns are handed to the builder by column index: j for long columns, z for
            // strings, h for dates and m for int columns. The flags set passed in goes to the
            // builder's constructor.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.couponIdIndex, object.getCouponIdValue());
            builder.z(columnInfo.nameIndex, object.realmGet$name());
            builder.z(columnInfo.uniqueCouponCodeIndex, object.getUniqueCouponCodeValue());
            builder.z(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
            builder.z(columnInfo.uniqueCouponCodeInsensitiveIndex, object.getUniqueCouponCodeInsensitive());
            builder.z(columnInfo.discountTypeIndex, object.getDiscountType2());
            builder.z(columnInfo.statusIndex, object.getStatusValue());
            builder.j(columnInfo.discountUnscaledValueIndex, object.getDiscountUnscaledValue2());
            // m takes the value first and the column index second, the reverse of j and z.
            // Swapping them would pass a column index as data.
            builder.m(object.getDiscountScale2(), columnInfo.discountScaleIndex);
            builder.h(columnInfo.launchDateIndex, object.getLaunchDateValue());
            builder.h(columnInfo.expirationDateIndex, object.getExpirationDateValue());
            builder.h(columnInfo.creationDateIndex, object.getCreationDateValue());
            builder.h(columnInfo.updateDateIndex, object.getUpdateDateValue());
            builder.j(columnInfo.minSubtotalUnscaledValueIndex, object.getMinSubtotalUnscaledValueValue());
            builder.m(object.getMinSubtotalScale2(), columnInfo.minSubtotalScaleIndex);
            builder.z(columnInfo.usesLimitIndex, object.getUsesLimit2());
            builder.z(columnInfo.customerTypeIndex, object.getCustomerType2());
            builder.j(columnInfo.orderCountIndex, object.getOrderCount2());
            builder.z(columnInfo.productLimitsIndex, object.getProductLimitsValue());
            builder.z(columnInfo.categoryLimitsIndex, object.getCategoryLimitsValue());
            // After E(), the method returns the proxy that was built for the matched row above.
            builder.E();
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (DiscountCouponRealmEntity) cachedObject;
            } else {
                final Table table = realm.D(DiscountCouponRealmEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.j(columnInfo.couponIdIndex, object.getCouponIdValue());
                builder.z(columnInfo.nameIndex, object.realmGet$name());
                builder.z(columnInfo.uniqueCouponCodeIndex, object.getUniqueCouponCodeValue());
                builder.z(columnInfo.nameInsensitiveIndex, object.realmGet$nameInsensitive());
                builder.z(columnInfo.uniqueCouponCodeInsensitiveIndex, object.getUniqueCouponCodeInsensitive());
                builder.z(columnInfo.discountTypeIndex, object.getDiscountType2());
                builder.z(columnInfo.statusIndex, object.getStatusValue());
                builder.j(columnInfo.discountUnscaledValueIndex, object.getDiscountUnscaledValue2());
                builder.m(object.getDiscountScale2(), columnInfo.discountScaleIndex);
                builder.h(columnInfo.launchDateIndex, object.getLaunchDateValue());
                builder.h(columnInfo.expirationDateIndex, object.getExpirationDateValue());
                builder.h(columnInfo.creationDateIndex, object.getCreationDateValue());
                builder.h(columnInfo.updateDateIndex, object.getUpdateDateValue());
                builder.j(columnInfo.minSubtotalUnscaledValueIndex, object.getMinSubtotalUnscaledValueValue());
                builder.m(object.getMinSubtotalScale2(), columnInfo.minSubtotalScaleIndex);
                builder.z(columnInfo.usesLimitIndex, object.getUsesLimit2());
                builder.z(columnInfo.customerTypeIndex, object.getCustomerType2());
                builder.j(columnInfo.orderCountIndex, object.getOrderCount2());
                builder.z(columnInfo.productLimitsIndex, object.getProductLimitsValue());
                builder.z(columnInfo.categoryLimitsIndex, object.getCategoryLimitsValue());
                // D() yields the UncheckedRow of the created object. It is handed to the context
                // before the proxy is constructed, as in the update branch.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
                // Column info here comes from realm.m.d, not from the columnInfo parameter that
                // supplied the builder's indices.
                newObjectContext.b(realm, row, realm.m.d(DiscountCouponRealmEntity.class), false, Collections.emptyList());
                realmObject = new DiscountCouponRealmProxy();
                newObjectContext.a();
                // The new proxy is cached under the source object so that later references within
                // the same copy reuse it.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed entity into a plain DiscountCouponRealmEntity through the getters above.
     * The cache maps each managed object to a CacheData entry that holds a depth, read into
     * cachedDepth, and the unmanaged copy, read into cachedModel.
     */
    public static DiscountCouponRealmEntity createDetachedCopy(DiscountCouponRealmEntity realmObject, HashMap cache) {
        if (realmObject == null) {
            // A null source yields null, and nothing is cached.
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DiscountCouponRealmEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscountCouponRealmEntity();
            // On a first visit, the copy is created and recorded with depth 0 before it is filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // A recorded depth of 0 or less returns the existing copy unchanged. A positive depth
            // such as 2 reuses that copy, sets the depth to 0 and refills every field below.
            if (cachedDepth <= 0) {
                return (DiscountCouponRealmEntity) cachedModel;
            }
            unmanagedObject = (DiscountCouponRealmEntity) cachedModel;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // unmanagedObject is a plain DiscountCouponRealmEntity, so these setters are the entity's
        // own. The values come from the managed proxy's getters, in schema order.
        unmanagedObject.setCouponId2(realmObject.getCouponIdValue());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.setUniqueCouponCode2(realmObject.getUniqueCouponCodeValue());
        unmanagedObject.realmSet$nameInsensitive(realmObject.realmGet$nameInsensitive());
        unmanagedObject.setUniqueCouponCodeInsensitive(realmObject.getUniqueCouponCodeInsensitive());
        unmanagedObject.setDiscountType2(realmObject.getDiscountType2());
        unmanagedObject.setStatus3(realmObject.getStatusValue());
        unmanagedObject.setDiscountUnscaledValue2(realmObject.getDiscountUnscaledValue2());
        unmanagedObject.setDiscountScale2(realmObject.getDiscountScale2());
        unmanagedObject.setLaunchDate2(realmObject.getLaunchDateValue());
        unmanagedObject.setExpirationDate2(realmObject.getExpirationDateValue());
        unmanagedObject.setCreationDate2(realmObject.getCreationDateValue());
        unmanagedObject.setUpdateDate2(realmObject.getUpdateDateValue());
        unmanagedObject.setMinSubtotalUnscaledValue2(realmObject.getMinSubtotalUnscaledValueValue());
        unmanagedObject.setMinSubtotalScale2(realmObject.getMinSubtotalScale2());
        unmanagedObject.setUsesLimit2(realmObject.getUsesLimit2());
        unmanagedObject.setCustomerType2(realmObject.getCustomerType2());
        unmanagedObject.setOrderCount2(realmObject.getOrderCount2());
        unmanagedObject.setProductLimits2(realmObject.getProductLimitsValue());
        unmanagedObject.setCategoryLimits2(realmObject.getCategoryLimitsValue());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they are the same class and share the e.d.c string, the q()
     * result, the version ID from f, the table name from s() and the object key. Field values are
     * never compared, so two different rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        DiscountCouponRealmProxy aDiscountCoupon = (DiscountCouponRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aDiscountCoupon.proxyState.e;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        // This check treats two null strings as equal and a null against a non-null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.q() != otherRealm.q()) return false;
        // Differing version IDs make the proxies unequal even when the string, table name and key
        // all match.
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) return false;

        String tableName = proxyState.c.getTable().s();
        String otherTableName = aDiscountCoupon.proxyState.c.getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after all the realm-level and table-level checks have
        // passed.
        if (proxyState.c.getObjectKey() != aDiscountCoupon.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the same e.d.c string, table name and object key that equals uses, starting at 17
     * and multiplying by 31 for each part. The version ID and q() are left out, which keeps equal
     * proxies at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.d.c;
        String tableName = proxyState.c.getTable().s();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        // A null string contributes 0. For example, with realmName null the result after this line
        // stays 31 * 17 = 527.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves. Key 5 gives 5, while key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the column index of each of the 20 properties. The indices are resolved once from the
     * schema and read by every accessor and static helper above through columnInfo.
     */
    public static final class DiscountCouponColumnInfo extends io.realm.internal.ColumnInfo {
        public long couponIdIndex;
        public long nameIndex;
        public long uniqueCouponCodeIndex;
        public long nameInsensitiveIndex;
        public long uniqueCouponCodeInsensitiveIndex;
        public long discountTypeIndex;
        public long statusIndex;
        public long discountUnscaledValueIndex;
        public long discountScaleIndex;
        public long launchDateIndex;
        public long expirationDateIndex;
        public long creationDateIndex;
        public long updateDateIndex;
        public long minSubtotalUnscaledValueIndex;
        public long minSubtotalScaleIndex;
        public long usesLimitIndex;
        public long customerTypeIndex;
        public long orderCountIndex;
        public long productLimitsIndex;
        public long categoryLimitsIndex;

        /**
         * Looks up the object schema under the class name and resolves each index with a(...),
         * passing the property name twice. super receives 20 and true.
         */
        public DiscountCouponColumnInfo(OsSchemaInfo schemaInfo) {
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DiscountCouponRealmEntity");
            this.couponIdIndex = a("couponId", "couponId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.uniqueCouponCodeIndex = a("uniqueCouponCode", "uniqueCouponCode", objectSchemaInfo);
            this.nameInsensitiveIndex = a("nameInsensitive", "nameInsensitive", objectSchemaInfo);
            this.uniqueCouponCodeInsensitiveIndex = a("uniqueCouponCodeInsensitive", "uniqueCouponCodeInsensitive", objectSchemaInfo);
            this.discountTypeIndex = a("discountType", "discountType", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.discountUnscaledValueIndex = a("discountUnscaledValue", "discountUnscaledValue", objectSchemaInfo);
            this.discountScaleIndex = a("discountScale", "discountScale", objectSchemaInfo);
            this.launchDateIndex = a("launchDate", "launchDate", objectSchemaInfo);
            this.expirationDateIndex = a("expirationDate", "expirationDate", objectSchemaInfo);
            this.creationDateIndex = a("creationDate", "creationDate", objectSchemaInfo);
            this.updateDateIndex = a("updateDate", "updateDate", objectSchemaInfo);
            this.minSubtotalUnscaledValueIndex = a("minSubtotalUnscaledValue", "minSubtotalUnscaledValue", objectSchemaInfo);
            this.minSubtotalScaleIndex = a("minSubtotalScale", "minSubtotalScale", objectSchemaInfo);
            this.usesLimitIndex = a("usesLimit", "usesLimit", objectSchemaInfo);
            this.customerTypeIndex = a("customerType", "customerType", objectSchemaInfo);
            this.orderCountIndex = a("orderCount", "orderCount", objectSchemaInfo);
            this.productLimitsIndex = a("productLimits", "productLimits", objectSchemaInfo);
            this.categoryLimitsIndex = a("categoryLimits", "categoryLimits", objectSchemaInfo);
        }

        /**
         * Copies all 20 indices from src to dst. Both arguments are cast to this class, so passing
         * any other ColumnInfo subclass fails with ClassCastException. A new property needs a line
         * here too, or dst would keep its old index for it.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final DiscountCouponColumnInfo src = (DiscountCouponColumnInfo) rawSrc;
            final DiscountCouponColumnInfo dst = (DiscountCouponColumnInfo) rawDst;
            dst.couponIdIndex = src.couponIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.uniqueCouponCodeIndex = src.uniqueCouponCodeIndex;
            dst.nameInsensitiveIndex = src.nameInsensitiveIndex;
            dst.uniqueCouponCodeInsensitiveIndex = src.uniqueCouponCodeInsensitiveIndex;
            dst.discountTypeIndex = src.discountTypeIndex;
            dst.statusIndex = src.statusIndex;
            dst.discountUnscaledValueIndex = src.discountUnscaledValueIndex;
            dst.discountScaleIndex = src.discountScaleIndex;
            dst.launchDateIndex = src.launchDateIndex;
            dst.expirationDateIndex = src.expirationDateIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.minSubtotalUnscaledValueIndex = src.minSubtotalUnscaledValueIndex;
            dst.minSubtotalScaleIndex = src.minSubtotalScaleIndex;
            dst.usesLimitIndex = src.usesLimitIndex;
            dst.customerTypeIndex = src.customerTypeIndex;
            dst.orderCountIndex = src.orderCountIndex;
            dst.productLimitsIndex = src.productLimitsIndex;
            dst.categoryLimitsIndex = src.categoryLimitsIndex;
        }
    }
}
