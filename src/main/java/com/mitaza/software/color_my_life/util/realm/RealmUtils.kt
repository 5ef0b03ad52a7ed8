/*
 * Builds a per-user Realm configuration. Each user id gets its own file, opened at schema version
 * 12 and upgraded by CmlRealmMigration.
 */
package com.mitaza.software.color_my_life.util.realm

import io.realm.RealmConfiguration

object RealmUtils {

    /**
     * This must equal the version the last migration block produces.
     */
    private const val SCHEMA_VERSION = 12L

    fun getDefaultRealmConfiguration(userId: String): RealmConfiguration =
        RealmConfiguration.Builder()
            .compactOnLaunch()// compact realm file on launch
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .name("${userId}_cml.realm")
            .schemaVersion(SCHEMA_VERSION)
            .migration(CmlRealmMigration())
            .build()

}
