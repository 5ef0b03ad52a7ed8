// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. A list of a model's field: unmanaged as created; once its owner is stored it is managed, and
// an object added to it is stored too (upserted by primary key).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;

public class RealmList<E> extends AbstractList<E> {
    final ArrayList<E> data = new ArrayList<>();
    RealmStore store;

    public RealmList() {
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        if (store == null) return element;
        if (element == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        store.checkWrite();
        store.version++;
        return element instanceof RealmModel ? (E) store.copyIn(element, false, new IdentityHashMap<>()) : element;
    }

    @Override
    public E get(int index) { return data.get(index); }

    @Override
    public int size() { return data.size(); }

    @Override
    public E set(int index, E element) { return data.set(index, adopt(element)); }

    @Override
    public void add(int index, E element) {
        data.add(index, adopt(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        modCount++;
        return data.remove(index);
    }

    public boolean isManaged() { return store != null; }

    public RealmQuery<E> where() { return new RealmQuery<>(store, null, () -> new ArrayList<>(data)); }
}
