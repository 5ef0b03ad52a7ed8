// Stand-in for the Realm runtime (io.realm), whose engine needs Android native libraries that no JVM here
// can load: the fields of one class of a schema (name -> nullable).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Boolean> fields = new HashMap<>();

    public RealmObjectSchema addField(String name, Class<?> type) {
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists: " + name);
        fields.put(name, !type.isPrimitive());
        return this;
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema schema) {
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists: " + name);
        fields.put(name, false);
        return this;
    }

    public RealmObjectSchema removeField(String name) {
        if (fields.remove(name) == null) throw new IllegalStateException("Field does not exist: " + name);
        return this;
    }

    public boolean hasField(String name) { return fields.containsKey(name); }

    public boolean isNullable(String name) { return Boolean.TRUE.equals(fields.get(name)); }

    public RealmObjectSchema setNullable(String name, boolean nullable) {
        if (!fields.containsKey(name)) throw new IllegalArgumentException("Field does not exist: " + name);
        fields.put(name, nullable);
        return this;
    }
}
