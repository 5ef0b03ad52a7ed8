// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. The in-memory store of one configuration: one managed instance per row (found by @PrimaryKey),
// deep copies in and out, a write lock per store, and rollback of a cancelled transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * Stores live by name for the whole JVM run and are never removed, so data outlasts closed
     * instances but not the process, whereas Realm keeps it in a file on disk.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private Runnable rollback;
    /** Bumped on every change of rows or managed lists; results re-read their rows when it moves. */
    volatile long version;

    static synchronized RealmStore of(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    static synchronized RealmStore owner(Object object) {
        for (RealmStore s : STORES.values()) if (s.isManaged(object)) return s;
        return null;
    }

    synchronized boolean isManaged(Object object) { return managed.contains(object); }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        LinkedHashMap<Object, Object> t = tables.get(clazz);
        return t == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) t.values());
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction");
        writeLock.lock();
        rollback = snapshot();
    }

    void commit() {
        try {
            adoptAssigned();
        } finally {
            rollback = null;
            writeLock.unlock();
        }
    }

    void cancel() {
        try {
            rollback.run();
        } finally {
            rollback = null;
            writeLock.unlock();
        }
    }

    /** Stores a copy of an unmanaged object (and of the objects it links) and returns the managed row. */
    synchronized Object copyIn(Object object, boolean failOnExisting, Map<Object, Object> seen) {
        if (managed.contains(object)) return object;
        Object done = seen.get(object);
        if (done != null) return done;
        Model m = Model.of(object.getClass());
        LinkedHashMap<Object, Object> table = tables.computeIfAbsent(object.getClass(), k -> new LinkedHashMap<>());
        Object key = m.primaryKey != null ? Model.get(m.primaryKey, object) : new Object();
        Object row = table.get(key);
        if (row != null && failOnExisting)
            throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + object.getClass().getSimpleName());
        if (row == null) {
            row = m.create();
            table.put(key, row);
            managed.add(row);
            for (Field f : m.backlinks) Model.set(f, row, backlink(f, row));
        }
        seen.put(object, row);
        for (Field f : m.persisted) Model.set(f, row, copyValue(Model.get(f, row), Model.get(f, object), seen));
        version++;
        return row;
    }

    @SuppressWarnings("unchecked")
    private Object copyValue(Object current, Object value, Map<Object, Object> seen) {
        if (value instanceof RealmModel) return copyIn(value, false, seen);
        if (!(value instanceof RealmList)) return value;
        List<Object> items = new ArrayList<>();
        for (Object e : (RealmList<?>) value) items.add(e instanceof RealmModel ? copyIn(e, false, seen) : e);
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                ? (RealmList<Object>) current : new RealmList<>();
        list.store = this;
        list.data.clear();
        list.data.addAll(items);
        return list;
    }

    /** The live back-link of a @LinkingObjects field: the rows of the source class whose field links the target. */
    private RealmResults<Object> backlink(Field field, Object target) {
        Type t = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        Class<?> source = (Class<?>) t;
        Field link = Model.of(source).field(field.getAnnotation(LinkingObjects.class).value());
        return new RealmResults<>(this, source, () -> {
            List<Object> out = new ArrayList<>();
            for (Object r : rows(source)) {
                Object v = Model.get(link, r);
                if (v == target || v instanceof RealmList && ((RealmList<?>) v).contains(target)) out.add(r);
            }
            return out;
        });
    }

    /** An unmanaged object or list assigned to a field of a managed row is stored at commit, as Realm's setters do. */
    private synchronized void adoptAssigned() {
        // Plain field writes on a managed row are not intercepted, so they need no open
        // transaction and nothing they assign is copied in until a commit, whereas Realm's managed
        // objects throw on a write outside a transaction.
        for (Object row : new ArrayList<>(managed)) {
            for (Field f : Model.of(row.getClass()).persisted) {
                Object v = Model.get(f, row);
                if (v instanceof RealmModel && !managed.contains(v) || v instanceof RealmList && ((RealmList<?>) v).store != this)
                    Model.set(f, row, copyValue(null, v, new IdentityHashMap<>()));
            }
        }
    }

    /** Removes the row, and every link to it from single links and lists. */
    synchronized void delete(Object object) {
        checkWrite();
        if (!managed.remove(object)) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        tables.get(object.getClass()).values().removeIf(r -> r == object);
        for (Object row : managed) {
            for (Field f : Model.of(row.getClass()).persisted) {
                Object v = Model.get(f, row);
                if (v == object) Model.set(f, row, null);
                else if (v instanceof RealmList) ((RealmList<?>) v).data.removeIf(e -> e == object);
            }
        }
        version++;
    }

    /** A deep unmanaged copy of a managed row (back-links are left empty). */
    synchronized Object copyOut(Object object, Map<Object, Object> seen) {
        if (!managed.contains(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        Object done = seen.get(object);
        if (done != null) return done;
        Model m = Model.of(object.getClass());
        Object copy = m.create();
        seen.put(object, copy);
        for (Field f : m.persisted) Model.set(f, copy, detach(Model.get(f, object), seen));
        return copy;
    }

    private Object detach(Object value, Map<Object, Object> seen) {
        if (value instanceof RealmModel) return managed.contains(value) ? copyOut(value, seen) : value;
        if (!(value instanceof RealmList)) return value;
        RealmList<Object> list = new RealmList<>();
        for (Object e : (RealmList<?>) value) list.data.add(detach(e, seen));
        return list;
    }

    /** Records the tables, the rows' field values and the managed lists' contents, for a rollback. */
    private synchronized Runnable snapshot() {
        Map<Class<?>, LinkedHashMap<Object, Object>> savedTables = new HashMap<>();
        tables.forEach((k, v) -> savedTables.put(k, new LinkedHashMap<>(v)));
        List<Object> rows = new ArrayList<>(managed);
        List<Object[]> values = new ArrayList<>();
        for (Object row : rows) {
            List<Field> fs = Model.of(row.getClass()).persisted;
            Object[] a = new Object[fs.size() * 2];
            for (int i = 0; i < fs.size(); i++) {
                a[2 * i] = Model.get(fs.get(i), row);
                if (a[2 * i] instanceof RealmList) a[2 * i + 1] = new ArrayList<>(((RealmList<?>) a[2 * i]).data);
            }
            values.add(a);
        }
        return () -> {
            synchronized (this) {
                tables.clear();
                tables.putAll(savedTables);
                managed.clear();
                managed.addAll(rows);
                for (int r = 0; r < rows.size(); r++) {
                    List<Field> fs = Model.of(rows.get(r).getClass()).persisted;
                    Object[] a = values.get(r);
                    for (int i = 0; i < fs.size(); i++) {
                        Model.set(fs.get(i), rows.get(r), a[2 * i]);
                        if (a[2 * i + 1] != null) {
                            @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) a[2 * i];
                            list.data.clear();
                            list.data.addAll((List<?>) a[2 * i + 1]);
                        }
                    }
                }
                version++;
            }
        };
    }

    /** The persisted fields of a model class, read by reflection. */
    static final class Model {
        private static final Map<Class<?>, Model> CACHE = new ConcurrentHashMap<>();
        final Class<?> type;
        final Map<String, Field> byName = new HashMap<>();
        final List<Field> persisted = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        Field primaryKey;

        static Model of(Class<?> clazz) { return CACHE.computeIfAbsent(clazz, Model::new); }

        private Model(Class<?> clazz) {
            type = clazz;
            for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Every non-static, non-transient field without @Ignore is kept, whatever its
                    // type, whereas Realm's annotation processor rejects field types it cannot
                    // store.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(LinkingObjects.class)) backlinks.add(f);
                    else persisted.add(f);
                    // With several @PrimaryKey fields, a later one found overrides an earlier one,
                    // whereas Realm allows only one primary key per class.
                    if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f;
                }
            }
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            return f;
        }

        /**
         * Any no-argument constructor works here, private ones too through setAccessible, whereas
         * Realm requires model classes to have a public one.
         */
        Object create() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
            }
        }

        static Object get(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Field f, Object o, Object v) {
            try {
                f.set(o, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
