/*
 * Stand-in for io.realm.RealmQuery (Realm Java 10): builds a query over one model class and
 * evaluates it on the stored objects (or on a list/results) by reflection on the model's fields.
 * Field names may be dotted link paths ("billingPerson.name", "items.sku"); through a list the
 * condition holds when it holds for any element, as in Realm. Conditions are AND-ed, or() makes
 * alternatives (AND binds tighter), not() negates the next condition or group; sort, distinct and
 * limit apply in the order called. Called members only.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<Object>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<java.util.function.UnaryOperator<List<E>>> ordering = new ArrayList<>();

    /** Alternatives (OR) of conjunctions (AND). */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean negateNext;
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> p) {
            if (negateNext) {
                p = p.negate();
                negateNext = false;
            }
            alternatives.get(alternatives.size() - 1).add(p);
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> alts = new ArrayList<>();
            for (List<Predicate<Object>> a : alternatives) alts.add(new ArrayList<>(a));
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> and : alts) {
                    boolean all = true;
                    for (Predicate<Object> c : and) {
                        if (!c.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<Object>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public Realm getRealm() {
        // A query made from a RealmList has no realm here, so this gives null; Realm gives the
        // realm that holds the list.
        return realm;
    }

    // ---- field paths ----

    private void checkField(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Non-empty 'fieldName' required.");
        // Only the existence of each field on the path is checked here; Realm also rejects a
        // condition whose value type does not fit the field's type, such as a string comparison on
        // a number field, with IllegalArgumentException.
        if (clazz == null) return;
        Class<?> type = clazz;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            Field f = InMemoryStore.field(type, parts[i]);
            if (f == null) {
                throw new IllegalArgumentException("Illegal Argument: '" + type.getSimpleName() + "' has no property '" + parts[i] + "'");
            }
            if (i < parts.length - 1) {
                Class<?> next = f.getType();
                if (Collection.class.isAssignableFrom(next)) {
                    java.lang.reflect.Type g = f.getGenericType();
                    if (g instanceof java.lang.reflect.ParameterizedType) {
                        java.lang.reflect.Type a = ((java.lang.reflect.ParameterizedType) g).getActualTypeArguments()[0];
                        if (a instanceof Class) next = (Class<?>) a;
                    }
                }
                type = next;
            }
        }
    }

    /** The values a (dotted) path reaches from o; lists on the way are flattened. */
    static List<Object> values(Object o, String path) {
        List<Object> cur = new ArrayList<>();
        cur.add(o);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            boolean last = i == parts.length - 1;
            for (Object x : cur) {
                if (x == null) continue;
                Field f = InMemoryStore.field(x.getClass(), parts[i]);
                if (f == null) continue;
                Object v = InMemoryStore.get(f, x);
                if (!last && v instanceof Collection) next.addAll((Collection<?>) v);
                else if (last || v != null) next.add(v);
            }
            cur = next;
        }
        return cur;
    }

    static Object value(Object o, String path) {
        List<Object> v = values(o, path);
        return v.isEmpty() ? null : v.get(0);
    }

    private RealmQuery<E> any(String field, Predicate<Object> test) {
        checkField(field);
        groups.peek().add(o -> {
            for (Object v : values(o, field)) {
                if (test.test(v)) return true;
            }
            return false;
        });
        return this;
    }

    // ---- comparisons ----

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static boolean sameString(Object v, String value, Case casing) {
        if (v == null || value == null) return v == value;
        // Case folding here covers all of Unicode, in this method, fold and like; Realm's
        // Case.INSENSITIVE folds only Latin-1 characters, so matches can differ for text in other
        // scripts.
        return casing == Case.INSENSITIVE ? v.toString().equalsIgnoreCase(value) : v.toString().equals(value);
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(java.util.Locale.ROOT) : s;
    }

    private static boolean ordered(Object v, Object bound, int... allowed) {
        if (v == null || bound == null) return false;
        int c = Integer.signum(compare(v, bound));
        for (int a : allowed) if (a == c) return true;
        return false;
    }

    // ---- groups ----

    public RealmQuery<E> beginGroup() {
        Group outer = groups.peek();
        boolean neg = outer.negateNext;
        outer.negateNext = false;
        groups.push(new Group(neg));
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("Subqueries have not been implemented: endGroup() without a beginGroup()");
        Group g = groups.pop();
        groups.peek().add(g.predicate());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    // ---- conditions ----

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return any(fieldName, v -> v == null || (v instanceof String && ((String) v).isEmpty())
                || (v instanceof Collection && ((Collection<?>) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length == 0));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return any(fieldName, v -> !(v == null || (v instanceof String && ((String) v).isEmpty())
                || (v instanceof Collection && ((Collection<?>) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length == 0)));
    }

    private RealmQuery<E> eq(String fieldName, Object value) {
        return any(fieldName, v -> same(v, value));
    }

    private RealmQuery<E> ne(String fieldName, Object value) {
        return any(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> sameString(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, byte[] value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Short value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Float value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return eq(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return eq(fieldName, value); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> !sameString(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, byte[] value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Short value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Double value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Float value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return ne(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Date value) { return ne(fieldName, value); }

    /** An empty array matches nothing, as in Realm 10. */
    private RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        if (values == null) throw new IllegalArgumentException("Non-null 'values' required.");
        Object[] copy = values.clone();
        return any(fieldName, v -> {
            for (Object x : copy) {
                if (x instanceof String || (x == null && v instanceof String)) {
                    if (sameString(v, (String) x, casing)) return true;
                } else if (same(v, x)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) { return in(fieldName, (Object[]) values, casing); }
    public RealmQuery<E> in(String fieldName, Byte[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Short[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Integer[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Double[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Float[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Boolean[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, Date[] values) { return in(fieldName, values, Case.SENSITIVE); }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return any(fieldName, v -> ordered(v, value, 1)); }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return any(fieldName, v -> ordered(v, value, 1)); }
    public RealmQuery<E> greaterThan(String fieldName, double value) { return any(fieldName, v -> ordered(v, value, 1)); }
    public RealmQuery<E> greaterThan(String fieldName, float value) { return any(fieldName, v -> ordered(v, value, 1)); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return any(fieldName, v -> ordered(v, value, 1)); }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) { return any(fieldName, v -> ordered(v, value, 1, 0)); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return any(fieldName, v -> ordered(v, value, 1, 0)); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) { return any(fieldName, v -> ordered(v, value, 1, 0)); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) { return any(fieldName, v -> ordered(v, value, 1, 0)); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return any(fieldName, v -> ordered(v, value, 1, 0)); }

    public RealmQuery<E> lessThan(String fieldName, int value) { return any(fieldName, v -> ordered(v, value, -1)); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return any(fieldName, v -> ordered(v, value, -1)); }
    public RealmQuery<E> lessThan(String fieldName, double value) { return any(fieldName, v -> ordered(v, value, -1)); }
    public RealmQuery<E> lessThan(String fieldName, float value) { return any(fieldName, v -> ordered(v, value, -1)); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return any(fieldName, v -> ordered(v, value, -1)); }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return any(fieldName, v -> ordered(v, value, -1, 0)); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return any(fieldName, v -> ordered(v, value, -1, 0)); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) { return any(fieldName, v -> ordered(v, value, -1, 0)); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) { return any(fieldName, v -> ordered(v, value, -1, 0)); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return any(fieldName, v -> ordered(v, value, -1, 0)); }

    public RealmQuery<E> between(String fieldName, int from, int to) { return any(fieldName, v -> ordered(v, from, 1, 0) && ordered(v, to, -1, 0)); }
    public RealmQuery<E> between(String fieldName, long from, long to) { return any(fieldName, v -> ordered(v, from, 1, 0) && ordered(v, to, -1, 0)); }
    public RealmQuery<E> between(String fieldName, double from, double to) { return any(fieldName, v -> ordered(v, from, 1, 0) && ordered(v, to, -1, 0)); }
    public RealmQuery<E> between(String fieldName, float from, float to) { return any(fieldName, v -> ordered(v, from, 1, 0) && ordered(v, to, -1, 0)); }
    public RealmQuery<E> between(String fieldName, Date from, Date to) { return any(fieldName, v -> ordered(v, from, 1, 0) && ordered(v, to, -1, 0)); }

    private RealmQuery<E> text(String fieldName, String value, Case casing, int kind) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required.");
        String needle = fold(value, casing);
        return any(fieldName, v -> {
            if (!(v instanceof String)) return false;
            String s = fold((String) v, casing);
            return kind == 0 ? s.contains(needle) : kind == 1 ? s.startsWith(needle) : s.endsWith(needle);
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, 0); }
    public RealmQuery<E> contains(String fieldName, String value, Case casing) { return text(fieldName, value, casing, 0); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, 1); }
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) { return text(fieldName, value, casing, 1); }
    public RealmQuery<E> endsWith(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, 2); }
    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) { return text(fieldName, value, casing, 2); }

    /** Realm's like: '?' matches one character, '*' any run of characters. */
    public RealmQuery<E> like(String fieldName, String value) { return like(fieldName, value, Case.SENSITIVE); }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required.");
        StringBuilder re = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') re.append(".*");
            else if (c == '?') re.append('.');
            else re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(re.toString(),
                java.util.regex.Pattern.DOTALL | (casing == Case.INSENSITIVE ? java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE : 0));
        return any(fieldName, v -> v instanceof String && p.matcher((String) v).matches());
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String f : fieldNames) checkField(f);
        Comparator<E> cmp = comparator(fieldNames.clone(), sortOrders.clone());
        ordering.add(list -> {
            List<E> out = new ArrayList<>(list);
            out.sort(cmp);
            return out;
        });
        return this;
    }

    static <T> Comparator<T> comparator(String[] fieldNames, Sort[] sortOrders) {
        return (a, b) -> {
            for (int i = 0; i < fieldNames.length; i++) {
                int c = compare(value(a, fieldNames[i]), value(b, fieldNames[i]));
                if (c != 0) return sortOrders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(firstFieldName);
        if (remainingFieldNames != null) names.addAll(Arrays.asList(remainingFieldNames));
        for (String f : names) checkField(f);
        ordering.add(list -> {
            List<E> out = new ArrayList<>();
            Set<List<Object>> seen = new HashSet<>();
            for (E e : list) {
                List<Object> key = new ArrayList<>();
                for (String f : names) {
                    Object v = value(e, f);
                    key.add(v instanceof Number && isIntegral(v) ? (Object) ((Number) v).longValue() : v);
                }
                if (seen.add(key)) out.add(e);
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        ordering.add(list -> list.size() <= limit ? list : new ArrayList<>(list.subList(0, (int) limit)));
        return this;
    }

    // ---- execution ----

    @SuppressWarnings("unchecked")
    private List<E> evaluate() {
        if (realm != null) realm.checkIfValid();
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        Predicate<Object> p = groups.peek().predicate();
        List<E> out = new ArrayList<>();
        for (Object o : source.get()) {
            if (InMemoryStore.isValid(o) && p.test(o)) out.add((E) o);
        }
        for (java.util.function.UnaryOperator<List<E>> op : ordering) out = op.apply(out);
        return out;
    }

    public RealmResults<E> findAll() {
        // The matches are computed once, when findAll is called; Realm's RealmResults are live and
        // reflect later changes committed to the realm.
        return new RealmResults<>(realm, clazz, evaluate());
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    // ---- aggregates ----

    public Number sum(String fieldName) {
        checkField(fieldName);
        return RealmResults.sum(evaluate(), fieldName, fieldType(fieldName));
    }

    public double average(String fieldName) {
        checkField(fieldName);
        return RealmResults.average(evaluate(), fieldName);
    }

    public Number min(String fieldName) {
        checkField(fieldName);
        return (Number) RealmResults.extreme(evaluate(), fieldName, -1);
    }

    public Number max(String fieldName) {
        checkField(fieldName);
        return (Number) RealmResults.extreme(evaluate(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        checkField(fieldName);
        return (Date) RealmResults.extreme(evaluate(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        checkField(fieldName);
        return (Date) RealmResults.extreme(evaluate(), fieldName, 1);
    }

    private Class<?> fieldType(String fieldName) {
        Field f = clazz == null ? null : InMemoryStore.field(clazz, fieldName);
        return f == null ? Object.class : f.getType();
    }
}
