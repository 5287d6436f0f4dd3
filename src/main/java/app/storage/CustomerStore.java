/*
 * Persists and reads customers in the per-user Realm database, converting customer.Customer models
 * to and from customer4.Customer entities. Each write opens a realm, starts a Firebase Performance
 * trace, and runs one transaction that first cascade-deletes stored entities with the same
 * customerId and then inserts. The realm is closed on both the success and failure paths. Reads
 * look up one customer by id, or sort and page a caller-supplied query in memory. A nested-map
 * float lookup over the HashMap delegate sits alongside.
 */
package app.storage;

import com.google.firebase.perf.metrics.Trace;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import app.database.RealmManager;
import app.mainscreen.sections.ActiveSectionStore;
import converters.CustomerMapsKt;
import customer.Customer;
import customer.CustomerDetails;
import customer.CustomersPage;
import koin.ServiceLocator;

/**
 * delegate's type depends on the constructor used, and each method casts it. Calling a method
 * meant for another kind throws ClassCastException.
 */
// (Its ComponentHolder constructor and member get were library code the shrinker merged in: MergedLibraryCode.java.)
public final class CustomerStore {
    public final Object delegate;

    /**
     * kind 1 yields the logger the Realm methods cast to; any kind other than 1 or 2 yields the
     * nested map getFloatValue reads.
     */
    public CustomerStore(int kind) {
        switch (kind) {
            case 1:
                delegate = org.slf4j.LoggerFactory.getLogger("CustomersStorageApi");
                break;
            case 2:
                delegate = ServiceLocator.get(ActiveSectionStore.class);
                break;
            default:
                delegate = new HashMap();
                break;
        }
    }

    /**
     * Replaces rather than merges: any stored entity with the same customerId is removed through
     * deleteCascadeFromRealm before insertOrUpdate writes the new one.
     */
    public final void insertOrReplace2(Customer value) {
        customer4.Customer entity = new customer4.Customer(value);
        Realm realm = RealmManager.getUserRealmInstance();
        try {
            // takeLast keeps at most the last 95 characters; "Customer" is shorter, so the trace
            // is named "save Customer".
            Trace trace = Trace.create("save " + StringsKt.takeLast("Customer", 95));
            trace.start();
            realm.beginTransaction();
            try {
                deleteCascade(realm, CollectionsKt.listOf(entity));
                realm.insertOrUpdate(entity);
            } catch (Throwable e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                // commit whatever is still open, also after a cancelled write
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                trace.stop();
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
        ((org.slf4j.Logger) delegate).debug("insertOrReplace({})", entity);
    }

    /**
     * Maps every model before the realm opens, then replaces all of them in one transaction, so a
     * failure rolls back the whole batch.
     */
    public final void insertOrReplaceAll2(Iterable<Customer> list) {
        // Uses the input's size as initial capacity when it is a Collection, otherwise 10.
        ArrayList<customer4.Customer> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Customer item : list) {
            entities.add(new customer4.Customer(item));
        }

        Realm realm = RealmManager.getUserRealmInstance();
        try {
            Trace trace = Trace.create("save " + StringsKt.takeLast("Customers", 95));
            trace.start();
            realm.beginTransaction();
            try {
                deleteCascade(realm, entities);
                realm.insertOrUpdate(entities);
            } catch (Throwable e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                trace.stop();
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
        ((org.slf4j.Logger) delegate).debug("insertOrReplaceAll(size = {})", entities.size());
    }

    /**
     * Returns without opening the realm for an empty list; ids that match no stored entity are
     * ignored.
     */
    public final void deleteAll2(List<Long> list) {
        if (list.isEmpty()) {
            return;
        }

        Realm realm = RealmManager.getUserRealmInstance();
        try {
            realm.beginTransaction();
            try {
                RealmQuery query = realm.where(customer4.Customer.class);
                query.in("customerId", list.toArray(new Long[0]));
                RealmResults results = query.findAll();
                ((org.slf4j.Logger) delegate).debug("deleteAll(size = {})", results.size());
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    ((customer4.Customer) iterator.next()).deleteCascadeFromRealm();
                }
            } catch (Throwable e) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                throw e;
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);
    }

    /**
     * Reads delegate[key][attr] as a float array and returns its first element. Returns NaN when
     * key or attr is absent, maps to null, or the array is empty. Example: {k: {"a": [2.5f, 1f]}}
     * gives 2.5 for (k, "a") and NaN for (k, "b").
     */
    public final float getFloatValue(Object key, String attr) {
        HashMap map = (HashMap)delegate;
        if (map.containsKey(key)) {
            map = (HashMap)map.get(key);
            Float result = Float.NaN;
            if (map == null) {
                return result.floatValue();
            } else if (map.containsKey(attr)) {
                float[] value = (float[])map.get(attr);
                if (value == null) {
                    return result.floatValue();
                } else if (value.length > 0) {
                    result = value[0];
                }
                return result.floatValue();
            } else {
                return result.floatValue();
            }
        } else {
            return Float.NaN;
        }
    }

    /**
     * Must run inside an open write transaction on realm, as the write methods arrange. Empty
     * input skips the query entirely.
     */
    public final void deleteCascade(Realm realm, Iterable<customer4.Customer> customers) {
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customers, 10));
        for (customer4.Customer entity : customers) {
            ids.add(Long.valueOf(entity.getCustomerId()));
        }

        Long[] idArray = ids.toArray(new Long[0]);
        if (idArray.length != 0) {
            RealmQuery query = realm.where(customer4.Customer.class);
            query.in("customerId", idArray);
            RealmResults results = query.findAll();
            ((org.slf4j.Logger) delegate).debug("deleteCascadeFromRealmAll(size = {})", results.size());
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                ((customer4.Customer) iterator.next()).deleteCascadeFromRealm();
            }
        }
    }

    /**
     * Page number and size are passed through unchanged and are not checked against the item
     * count.
     */
    public static CustomersPage toCustomerPage(Iterable<customer4.Customer> page, int pageNumber, int pageSize) {
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(page, 10));

        for (customer4.Customer customer1 : page) {
            items.add(CustomerMapsKt.mapCustomer(customer1));
        }

        return new CustomersPage(pageNumber, pageSize, items);
    }

    /**
     * Returns details even when no entity has this id, with a null customer. The entity is mapped
     * before the realm closes because Realm objects cannot be read after their realm is closed.
     */
    public static CustomerDetails loadCustomer(long customerId) {
        Realm realm = RealmManager.getUserRealmInstance();

        CustomerDetails details;
        try {
            RealmQuery query = realm.where(customer4.Customer.class);
            query.equalTo("customerId", customerId);
            customer4.Customer entity = (customer4.Customer) query.findFirst();
            Customer mapped = entity != null ? CustomerMapsKt.mapCustomer(entity) : null;

            details = new CustomerDetails(customerId, mapped);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }

        CloseableKt.closeFinally(realm, null);
        return details;
    }

    /**
     * Sorts by nameInsensitive ascending, then name descending, then registered ascending, and
     * pages in memory by dropping, then taking. Example: offset 20, limit 10 yields results 21
     * through 30, or fewer near the end.
     */
    public static List<customer4.Customer> queryCustomers(RealmQuery query, int offset, int limit) {
        String[] fields = new String[]{"nameInsensitive", "name", "registered"};
        Sort[] orders = new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING};
        query.sort(fields, orders);
        return CollectionsKt.take(CollectionsKt.drop(query.findAll(), offset), limit);
    }
}
