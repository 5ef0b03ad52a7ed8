/*
 * Records a deleted item as a Realm object. itemCode names the item and type is an integer tag.
 * Unless one is given, code is a fresh random UUID in uppercase.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Locale
import java.util.UUID

@RealmClass
open class DeletedObjectDbModel(
    @SerializedName("code") @PrimaryKey var code: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
    @SerializedName("itemCode") var itemCode: String = "",
    @SerializedName("type") var type: Int = 0
) : RealmModel {

    companion object {
        const val CODE = "code"
        const val ITEM_CODE = "itemCode"
        const val TYPE = "type"
    }

}
