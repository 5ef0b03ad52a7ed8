// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. Marks the classes that the in-memory store (RealmStore) keeps.
package io.realm;

public interface RealmModel {
}
