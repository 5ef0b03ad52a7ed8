package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Locale
import java.util.UUID

/**
 * The default code is a fresh uppercase UUID. colors stays null until a list is assigned. ispulled
 * starts true while ispushed starts false.
 */
@RealmClass
open class ImageDbModel(
    @SerializedName("code") @PrimaryKey var code: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
    @SerializedName("originalImageUri") var originalImageUri: String = "",
    @SerializedName("optimizedImageUri") var optimizedImageUri: String = "",
    @SerializedName("thumbImageUri") var thumbImageUri: String = "",
    @SerializedName("remoteImageUrl") var remoteImageUrl: String = "",
    @SerializedName("colors") var colors: RealmList<ColorDbModel>? = null,
    @SerializedName("isSyncRequired") override var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync") override var isChangedDuringSync: Boolean = false,
    @SerializedName("ispushed") var ispushed: Boolean = false,
    @SerializedName("ispulled") var ispulled: Boolean = true
) : RealmModel, ISyncObject {

    /**
     * Realm query field names. Each value must match its property name, including "ispushed" and
     * "ispulled".
     */
    companion object {
        const val CODE = "code"
        const val ORIGINAL_URI = "originalImageUri"
        const val OPTIMIZED_URI = "optimizedImageUri"
        const val THUMB_URI = "thumbImageUri"
        const val REMOTE_URL = "remoteImageUrl"
        const val COLORS = "colors"
        const val ISPUSHED = "ispushed"
        const val ISPULlED = "ispulled"
    }
}
