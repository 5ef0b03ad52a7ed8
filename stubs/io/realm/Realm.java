// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. Each Realm instance works on the in-memory store (RealmStore) its configuration names; all
// instances of one configuration share that store, as instances of one Realm file share the file.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static boolean initialized;

    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        store = RealmStore.of(configuration.getRealmFileName());
    }

    /**
     * The context is ignored, so a null one is accepted here; Realm itself throws on a null
     * context and uses it to load its native library and find its files.
     */
    public static synchronized void init(Context context) {
        if (initialized) return;
        initialized = true;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() { defaultConfiguration = null; }

    public static synchronized RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    /**
     * Each call returns a new, independent instance, whereas Realm caches one reference-counted
     * instance per thread and configuration and confines it to that thread, which this stub does
     * not check; no migration or schema version check runs either.
     */
    public static synchronized Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        if (defaultConfiguration == null) throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, () -> store.rows(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed without an open transaction.");
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changes cannot be cancelled without an open transaction.");
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() { return inTransaction; }

    /** Runs the transaction and commits it; on an exception it is rolled back and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean failOnExisting) {
        // Inside a transaction, a null object fails with a NullPointerException from the store,
        // where Realm throws IllegalArgumentException.
        checkOpen();
        store.checkWrite();
        return (E) store.copyIn(object, failOnExisting, new IdentityHashMap<>());
    }

    private <E> List<E> copyIn(Iterable<E> objects, boolean failOnExisting) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyIn(o, failOnExisting));
        return out;
    }

    public <E extends RealmModel> E copyToRealm(E object) { return copyIn(object, true); }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) { return copyIn(objects, true); }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return copyIn(object, false); }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) { return copyIn(objects, false); }

    public void insert(RealmModel object) { copyIn(object, true); }

    public void insert(Collection<? extends RealmModel> objects) { copyIn(objects, true); }

    public void insertOrUpdate(RealmModel object) { copyIn(object, false); }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) { copyIn(objects, false); }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return (E) store.copyOut(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add((E) store.copyOut(o, seen));
        return out;
    }

    /** Commits of other instances are seen at once by this stand-in, so there is nothing to fetch. */
    public void refresh() { checkOpen(); }

    public boolean isClosed() { return closed; }

    /** Closing an instance with an open transaction cancels it. */
    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
    }
}
