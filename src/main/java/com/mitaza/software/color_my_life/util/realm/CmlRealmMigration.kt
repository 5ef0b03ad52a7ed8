/*
 * Upgrades the Realm schema one version at a time. migrate copies oldVersion into a counter and
 * runs a chain of if-blocks, each applying one change and raising the counter. A file at version 3
 * therefore runs the blocks for 3 through 11 in order. The private helpers check hasField before
 * adding or removing a field, so a step whose change is already present does not fail. equals and
 * hashCode make every instance of this class compare equal, so configurations built with separate
 * instances match.
 */
package com.mitaza.software.color_my_life.util.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

class CmlRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The parameter is read-only, so a mutable copy carries the version from block to block.
        var mOldVersion = oldVersion
        if (mOldVersion == 1L) {
            realm.schema.get("ItemDbModel")?.addField("barcode_ean", String::class.java)?.addField("barcode_type", String::class.java)
            ++mOldVersion
        }

        if (mOldVersion == 2L) {
            realm.schema.get("ImageDbModel")
                ?.addField("ispushed", Boolean::class.javaPrimitiveType)
            ++mOldVersion
        }

        if (mOldVersion == 3L) {
            realm.schema.get("ImageDbModel")
                ?.addField("ispulled", Boolean::class.javaPrimitiveType)
            ++mOldVersion
        }

        if (mOldVersion == 4L) {
            realm.schema.get("ItemDbModel")
                ?.addField("note", String::class.java)
            ++mOldVersion
        }

        if (mOldVersion == 5L) {
            val schema = realm.schema
            schema["SetDbModel"]?.addField("color", String::class.java)
            schema["ProjectDbModel"]?.addField("color", String::class.java)
            ++mOldVersion
        }

        if (mOldVersion == 6L) {
            val schema = realm.schema
            val projectDbModel = schema["ProjectDbModel"]
            val setDbModel = schema["SetDbModel"]
            val itemDbModel = schema["ItemDbModel"]

            // The list fields are added only when all three schemas exist. The counter still
            // advances when any of them is missing.
            if (projectDbModel != null && setDbModel != null && itemDbModel != null) {
                projectDbModel.addListFieldIfAbsent("addedItems", itemDbModel)
                projectDbModel.addListFieldIfAbsent("deletedItems", itemDbModel)
                projectDbModel.addListFieldIfAbsent("addedSets", setDbModel)
                projectDbModel.addListFieldIfAbsent("deletedSets", setDbModel)

                setDbModel.addListFieldIfAbsent("addedItems", itemDbModel)
                setDbModel.addListFieldIfAbsent("deletedItems", itemDbModel)
            }
            ++mOldVersion
        }

        if (mOldVersion == 7L) {
            realm.schema.get("ItemDbModel")
                ?.removeFieldIfPresent("id")
            ++mOldVersion
        }

        if (mOldVersion == 8L) {
            realm.schema.get("ImageDbModel")
                ?.addFieldIfAbsent("remoteImageUrl", String::class.java)
            ++mOldVersion
        }

        if (mOldVersion == 9L) {
            realm.schema.get("ImageDbModel")
                ?.apply {
                    // This only makes the field required when it is currently nullable, so
                    // rerunning the step is harmless.
                    if (isNullable("remoteImageUrl")) {
                        setNullable("remoteImageUrl", false)
                    }
                }
            ++mOldVersion
        }

        if (mOldVersion == 10L) {
            realm.schema.get("CategoryDbModel")
                ?.addFieldIfAbsent("hash", String::class.java)
                ?.setNullable("hash", false)
            ++mOldVersion
        }

        // This is the last step and leaves the counter as is, since no block follows. It lifts the
        // file to 12, which matches SCHEMA_VERSION in RealmUtils.
        if (mOldVersion == 11L) {
            realm.schema.get("ItemDbModel")
                ?.addFieldIfAbsent("primary_image", String::class.java)
        }
    }

    /**
     * Returns the schema in both branches so calls can chain, as setNullable does in the version
     * 10 step.
     */
    private fun RealmObjectSchema.addFieldIfAbsent(field: String, type: Class<*>): RealmObjectSchema {
        return if (!hasField(field)) {
            addField(field, type)
        } else this
    }

    private fun RealmObjectSchema.addListFieldIfAbsent(field: String, listSchema: RealmObjectSchema): RealmObjectSchema {
        return if (!hasField(field)) {
            addRealmListField(field, listSchema)
        } else this
    }

    /**
     * Does nothing when the field is already gone.
     */
    private fun RealmObjectSchema.removeFieldIfPresent(field: String): RealmObjectSchema {
        return if (hasField(field)) {
            removeField(field)
        } else this
    }

    /**
     * Every instance is equal to every other, and the constant hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is CmlRealmMigration
    }

    override fun hashCode(): Int {
        return 127
    }

}
