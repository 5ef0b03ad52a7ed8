/*
 * Declares the two sync flags that Realm models here implement.
 */
package com.mitaza.software.color_my_life.data.db.model

interface ISyncObject {

    var isSyncRequired: Boolean
    var isChangedDuringSync: Boolean

}
