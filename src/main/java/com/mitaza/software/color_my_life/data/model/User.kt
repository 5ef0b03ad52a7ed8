/*
 * Persisted Realm entity for the signed-in user that Gson also fills from JSON, each field read
 * from the key named in the companion constants.
 */
package com.mitaza.software.color_my_life.data.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class User(id: Int = 0, name: String = "", email: String = "", emailVerifiedAt: String = "", authToken: String = "") : RealmModel {
    @PrimaryKey
    @SerializedName(USER_ID)
    var id = 0
    @SerializedName(USER_FIRST_NAME)
    var name: String = ""
    @SerializedName(USER_EMAIL)
    var email: String = ""
    @SerializedName(USER_EMAIL_VERIFIED_AT)
    var emailVerifiedAt: String = ""
    @SerializedName(USER_ACCESS_TOKEN)
    var authToken: String = ""

    /**
     * Copies the arguments into the annotated fields, so Realm and Gson see the same values either
     * way.
     */
    init {
        this.id = id
        this.name = name
        this.email = email
        this.emailVerifiedAt = emailVerifiedAt
        this.authToken = authToken
    }

    companion object {
        /**
         * The id is read from the JSON key "code", not "id".
         */
        const val USER_ID = "code"
        const val USER_FIRST_NAME = "name"
        const val USER_EMAIL = "email"
        const val USER_EMAIL_VERIFIED_AT = "emailVerifiedAt"
        const val USER_ACCESS_TOKEN = "authToken"
    }
}
