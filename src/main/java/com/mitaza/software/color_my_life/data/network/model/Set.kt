/*
 * Network-side model of a set: its identity fields, a nullable item list and a display color,
 * Parcelable so it can travel on its own or nested inside Project's parcel. writeToParcel writes
 * id, code, name, updated_at, the item flag with size and items, and then color. createFromParcel
 * must read them in that same order.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Set(
    // Database items
    val id:Int,
    val code:String,
    var name:String,
    var updated_at:String,

    // General items
    var items:MutableList<Item>? = ArrayList(),

    // Specific settings
    var color: String = "#7468C6" // Default
) : ISyncModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(updated_at)
        // Null writes flag 0 alone, and otherwise flag 1, the size and each item, so an empty list
        // writes 1 then 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (i in items!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Set> {
        override fun createFromParcel(parcel: Parcel): Set {
            val pId = parcel.readInt()
            val pCode = parcel.readString()!!
            val pName = parcel.readString()!!
            val pUpdatedAt = parcel.readString()!!


            // A nonzero flag rebuilds the list from the size that follows; flag 0 restores null
            // rather than an empty list.
            val pItemsFlag = parcel.readInt()
            val pItems = if (pItemsFlag == 0) null else {
                val pListSize = parcel.readInt()
                val list = ArrayList<Item>(pListSize)
                for (i in 0 until pListSize) {
                    list.add(Item.createFromParcel(parcel))
                }
                list
            }

            val pColor = parcel.readString()!!
            return Set(pId,pCode,pName,pUpdatedAt,pItems,pColor)
        }
        override fun newArray(size: Int): Array<Set?> {
            return arrayOfNulls(size)
        }
    }
}
