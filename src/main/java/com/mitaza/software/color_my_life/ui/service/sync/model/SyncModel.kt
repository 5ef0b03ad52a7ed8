/*
 * Carries one batch of sync changes as a Parcelable, made of a list of modified ISyncModel records
 * and a list of strings for deletions. writeToParcel writes the modified list first and the
 * deleted list second, and the Parcel constructor must read them back in that same order.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class SyncModel<T: ISyncModel>(
    val modified : MutableList<T>?,
    val deleted : MutableList<String>?
) : Parcelable {
    /**
     * The modified items are filled into a new ArrayList, so the element type T is not checked
     * when reading.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<T>().apply { parcel.readList(this as MutableList<Any?>, emptyList<T>().javaClass.classLoader) },
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with writeList so that readList in the Parcel constructor can read it back
        parcel.writeList(modified as MutableList<Any?>?)
        parcel.writeStringList(deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every parcel is rebuilt as SyncModel<ISyncModel>, so a caller that needs a concrete T must
     * cast.
     */
    companion object CREATOR : Parcelable.Creator<SyncModel<*>> {
        override fun createFromParcel(parcel: Parcel): SyncModel<*> {
            return SyncModel<ISyncModel>(parcel)
        }

        override fun newArray(size: Int): Array<SyncModel<*>?> {
            return arrayOfNulls(size)
        }
    }
}
