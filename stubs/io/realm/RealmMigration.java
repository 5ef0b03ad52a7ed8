// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. The in-memory stores start empty at the configured schema version, so no migration runs.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
