// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load: the schema handed to a RealmMigration.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) { this.schema = schema; }

    public RealmSchema getSchema() { return schema; }
}
