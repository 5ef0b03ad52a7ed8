// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. The rows a query found (rows deleted since drop out), or a live back-link.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    final RealmStore store;
    final Class<?> type;
    private final Supplier<List<E>> source;
    private List<E> rows;
    private long seen;

    RealmResults(RealmStore store, Class<?> type, Supplier<List<E>> source) {
        this.store = store;
        this.type = type;
        this.source = source;
    }

    /**
     * Unlike Realm's live results, the rows found stay fixed: later writes add none and remove
     * none that stop matching, and only deleted rows drop out.
     */
    static <E> RealmResults<E> of(RealmStore store, Class<?> type, List<E> found) {
        if (store == null) return new RealmResults<>(null, type, () -> found);
        return new RealmResults<>(store, type, () -> {
            List<E> out = new ArrayList<>();
            for (E e : found) if (store.isManaged(e)) out.add(e);
            return out;
        });
    }

    private synchronized List<E> rows() {
        long v = store == null ? 0 : store.version;
        if (rows == null || v != seen) {
            seen = v;
            rows = source.get();
        }
        return rows;
    }

    @Override
    public E get(int index) { return rows().get(index); }

    @Override
    public int size() { return rows().size(); }

    public RealmQuery<E> where() { return new RealmQuery<>(store, type, () -> new ArrayList<>(rows())); }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }

    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        for (E e : all) store.delete(e);
        return !all.isEmpty();
    }
}
