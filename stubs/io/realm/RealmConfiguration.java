// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load. A configuration names its in-memory store; the on-disk options are accepted and have no effect.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder b) {
        name = b.name;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
    }

    public String getRealmFileName() { return name; }

    public long getSchemaVersion() { return schemaVersion; }

    public RealmMigration getMigration() { return migration; }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long version) {
            if (version < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration m) {
            migration = m;
            return this;
        }

        public Builder compactOnLaunch() { return this; }

        public Builder allowQueriesOnUiThread(boolean allow) { return this; }

        public Builder allowWritesOnUiThread(boolean allow) { return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
