/*
 * Network-side model of a project: its identity fields, four nullable nested lists (items, images,
 * sets, colors) and a display color, made Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order. Each list is written as a presence
 * flag, then its size, then each element through that element's own writeToParcel.
 * CREATOR.createFromParcel reads everything back in exactly the same order, so any change to one
 * side must be mirrored on the other, or every later field is read from the wrong offset.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

/**
 * The lists default to an empty ArrayList but may be set to null, and the parcel keeps null and
 * empty apart. The color default applies only when the caller omits it.
 */
data class Project(
    // Database items
    val id:Int,
    val code:String,
    var name:String,
    var updated_at:String,

    // General items
    var items:MutableList<Item>? = ArrayList(),
    var images:MutableList<Image>? = ArrayList(),
    var sets:MutableList<Set>? = ArrayList(),
    var colors:MutableList<Color>? = ArrayList(),

    // Specific settings
    var color:String = "#7468C6" // Default
): ISyncModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(updated_at)
        // Flag 0 means the list is null and nothing more is written. Flag 1 is followed by the
        // size and the elements, so an empty list writes 1 then 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (i in items!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for (i in images!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (sets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sets!!.size)
            for (i in sets!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colors!!.size)
            for (i in colors!!) {
                i.writeToParcel(parcel, flags)
            }
        }
        // color goes last because createFromParcel reads it only after all four lists have been
        // consumed.
        parcel.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Project> {
        override fun createFromParcel(parcel: Parcel): Project {
            val pId = parcel.readInt()
            // The non-null asserts rely on writeToParcel having put non-null strings in these
            // slots; a parcel holding null here throws NullPointerException.
            val pCode = parcel.readString()!!
            val pName = parcel.readString()!!
            val pUpdatedAt = parcel.readString()!!


            // Only flag 0 yields null, and any other value is treated as present. For example,
            // flag 1, size 2 and then two Item records give a two-element list; the size also
            // presizes the ArrayList.
            val pItemsFlag = parcel.readInt()
            val pItems = if (pItemsFlag == 0) null else {
                val pListSize = parcel.readInt()
                val list = ArrayList<Item>(pListSize)
                for (i in 0 until pListSize) {
                    list.add(Item.createFromParcel(parcel))
                }
                list
            }
            val pImagesFlag = parcel.readInt()
            val pImages = if (pImagesFlag == 0) null else {
                val pListSize = parcel.readInt()
                val list = ArrayList<Image>(pListSize)
                for (i in 0 until pListSize) {
                    list.add(Image.createFromParcel(parcel))
                }
                list
            }
            val pSetsFlag = parcel.readInt()
            val pSets = if (pSetsFlag == 0) null else {
                val pListSize = parcel.readInt()
                val list = ArrayList<Set>(pListSize)
                for (i in 0 until pListSize) {
                    list.add(Set.createFromParcel(parcel))
                }
                list
            }
            val pColorsFlag = parcel.readInt()
            val pColors = if (pColorsFlag == 0) null else {
                val pListSize = parcel.readInt()
                val list = ArrayList<Color>(pListSize)
                for (i in 0 until pListSize) {
                    list.add(Color.createFromParcel(parcel))
                }
                list
            }
            val pColor = parcel.readString()!!
            // Arguments are positional and must follow the constructor order, with pColor last.
            return Project(pId,pCode,pName,pUpdatedAt,pItems,pImages,pSets,pColors,pColor)
        }
        override fun newArray(size: Int): Array<Project?> {
            return arrayOfNulls(size)
        }
    }
}
