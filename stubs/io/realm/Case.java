// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load: the string comparison mode of queries.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
