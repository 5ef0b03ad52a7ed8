// Stand-in for the Realm runtime's Kotlin extensions (io.realm.kotlin); the Realm engine needs Android
// native libraries that no JVM here can load, see io.realm.Realm.
package io.realm.kotlin

import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<String>, casing: Case = Case.SENSITIVE): RealmQuery<T> =
    this.`in`(propertyName, value, casing)
