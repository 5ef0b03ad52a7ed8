// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load: the classes of a schema by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) { return classes.get(className); }
}
