// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load: deletes a managed object from the in-memory store that holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.owner(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.delete(object);
    }
}
