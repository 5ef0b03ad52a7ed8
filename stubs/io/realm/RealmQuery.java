// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. Conditions join with AND; or() starts an alternative (AND binds tighter); not() negates the next
// condition or group. A field path through links and lists ("items.code") holds when ANY value reached matches.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<E>> source;
    /** Open groups, innermost first; a group is a list of alternatives, each a list of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private String sortField;

    RealmQuery(RealmStore store, Class<?> type, Supplier<List<E>> source) {
        this.store = store;
        this.type = type;
        this.source = source;
        open(false);
    }

    private void open(boolean negated) {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        groups.push(g);
        groupNegated.push(negated);
    }

    private static Predicate<Object> anyAlternative(List<List<Predicate<Object>>> group) {
        return o -> group.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(o)));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            negateNext = false;
            p = p.negate();
        }
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    /**
     * Field types are not checked, so a non-null value of another type than the field never
     * matches (and under not() always matches), whereas Realm rejects a query whose value type
     * does not fit the field.
     */
    private RealmQuery<E> test(String path, Predicate<Object> valueTest) {
        checkPath(path);
        return add(o -> values(o, path).stream().anyMatch(valueTest));
    }

    /** Fails on a field the model class does not have, as Realm does when a query is built. */
    private void checkPath(String path) {
        Class<?> c = type;
        for (String name : path.split("\\.")) {
            // Queries from a RealmList carry no type, so their field names go unchecked here; a
            // wrong name then fails only when findAll reads a row, and not at all on an empty
            // list, while Realm rejects it as the query is built.
            if (c == null) return;
            Field f = RealmStore.Model.of(c).field(name);
            Type t = f.getGenericType();
            Type arg = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : f.getType();
            c = arg instanceof Class ? (Class<?>) arg : null;
        }
    }

    static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object x : current) {
                if (x == null) continue;
                Object v = RealmStore.Model.get(RealmStore.Model.of(x.getClass()).field(name), x);
                if (v instanceof List) next.addAll((List<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    private static boolean same(Object x, Object v) {
        if (x instanceof Number && v instanceof Number) return ((Number) x).doubleValue() == ((Number) v).doubleValue();
        return Objects.equals(x, v);
    }

    private static boolean sameText(Object x, String v, Case casing) {
        if (x == null || v == null) return x == v;
        return x instanceof String && (casing == Case.INSENSITIVE ? ((String) x).equalsIgnoreCase(v) : x.equals(v));
    }

    public RealmQuery<E> beginGroup() {
        open(negateNext);
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        boolean negated = groupNegated.pop();
        Predicate<Object> p = anyAlternative(groups.pop());
        return add(negated ? p.negate() : p);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) { return equalTo(field, value, Case.SENSITIVE); }

    public RealmQuery<E> equalTo(String field, String value, Case casing) { return test(field, x -> sameText(x, value, casing)); }

    public RealmQuery<E> equalTo(String field, Integer value) { return test(field, x -> same(x, value)); }

    public RealmQuery<E> equalTo(String field, Long value) { return test(field, x -> same(x, value)); }

    public RealmQuery<E> equalTo(String field, Boolean value) { return test(field, x -> same(x, value)); }

    public RealmQuery<E> notEqualTo(String field, String value) { return test(field, x -> !sameText(x, value, Case.SENSITIVE)); }

    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return test(field, x -> x instanceof String && (casing == Case.INSENSITIVE
                ? ((String) x).toLowerCase().contains(value.toLowerCase()) : ((String) x).contains(value)));
    }

    /** '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String field, String pattern) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray())
            re.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        Pattern p = Pattern.compile(re.toString(), Pattern.DOTALL);
        return test(field, x -> x instanceof String && p.matcher((String) x).matches());
    }

    public RealmQuery<E> in(String field, String[] values) { return in(field, values, Case.SENSITIVE); }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        List<String> vs = Arrays.asList(values);
        return test(field, x -> vs.stream().anyMatch(v -> sameText(x, v, casing)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, float value) {
        return test(field, x -> x instanceof Number && ((Number) x).doubleValue() >= value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, float value) {
        return test(field, x -> x instanceof Number && ((Number) x).doubleValue() <= value);
    }

    /** Ascending; nulls first, text case-insensitively (ties by case). */
    public RealmQuery<E> sort(String fieldName) {
        checkPath(fieldName);
        sortField = fieldName;
        return this;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object x, Object y) {
        if (x == y) return 0;
        if (x == null) return -1;
        if (y == null) return 1;
        if (x instanceof String && y instanceof String) {
            int c = ((String) x).compareToIgnoreCase((String) y);
            return c != 0 ? c : ((String) x).compareTo((String) y);
        }
        if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return ((Comparable<Object>) x).compareTo(y);
    }

    private static Object first(List<Object> values) { return values.isEmpty() ? null : values.get(0); }

    public RealmResults<E> findAll() {
        Predicate<Object> p = anyAlternative(groups.peekLast());
        List<E> found = new ArrayList<>();
        for (E e : source.get()) if (p.test(e)) found.add(e);
        if (sortField != null) found.sort((a, b) -> compare(first(values(a, sortField)), first(values(b, sortField))));
        return RealmResults.of(store, type, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
