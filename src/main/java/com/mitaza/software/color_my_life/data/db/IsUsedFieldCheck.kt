/*
 * Binds a realm, object code and item code so DbManager.isUsedInItem can be called as a two-string
 * predicate.
 */
package com.mitaza.software.color_my_life.data.db

import io.realm.Realm

class IsUsedFieldCheck(private val manager: DbManager, private val realm: Realm, private val objectCode: String, private val itemCode: String) : (String, String) -> Boolean{
    override fun invoke(fieldName: String, codeFieldName: String): Boolean {
        return manager.isUsedInItem(realm, objectCode, itemCode, fieldName, codeFieldName)
    }
}
