/*
 * Holds the item record used by sync and flattens it to and from an Android Parcel. writeToParcel
 * and the Parcel constructor must walk the fields in the same order. Each nullable nested object
 * or list is preceded by an int flag, 0 for null and 1 for present. Lists then carry their size
 * before their elements.
 */
package com.mitaza.software.color_my_life.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel

data class Item(
        var code: String,
        var id: Int,
        var name: String = "",
        var category_id: Int,
        var barcode: String? = null,
        var barcode_ean: String? = null,
        var barcode_type: String = "upc",
        var count: Int,
        var likeLevel: Int,
        var updated_at: String,
        var storage: Storage? = null,
        var manufacturer: Manufacturer? = null,
        var colors: List<Color>? = null,
        var images: List<Image>? = null,
        var tags: List<Tag>? = null,
        var note: String = ""
) : ISyncModel, Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. Each !! throws
     * NullPointerException if a non-null string slot holds null, so any change on one side must be
     * mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if(parcel.readInt() == 0) { null } else { Storage.CREATOR.createFromParcel(parcel) },
            if(parcel.readInt() == 0) { null } else { Manufacturer.CREATOR.createFromParcel(parcel) },
            if(parcel.readInt() == 0) { null } else { mutableListOf<Color>().apply { repeat(parcel.readInt()) {
                // The count read just before drives repeat, so a flag of 1 followed by 3 yields
                // three Colors. A flag of 0 skips the count entirely and yields null.
                this.add(Color.CREATOR.createFromParcel(parcel))
            } } },
            if(parcel.readInt() == 0) { null } else { mutableListOf<Image>().apply { repeat(parcel.readInt()) {
                this.add(Image.CREATOR.createFromParcel(parcel))
            } } },
            if(parcel.readInt() == 0) { null } else { mutableListOf<Tag>().apply { repeat(parcel.readInt()) {
                // Tags are built here from three raw values rather than through a creator, so this
                // must keep matching whatever Tag.writeToParcel emits.
                this.add(Tag(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)) // Parcelize order: id, code, name
            } } },
            parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(category_id)
        // The barcode fields may be null, and writeString and readString carry null directly, so
        // no presence flag is needed.
        parcel.writeString(barcode)
        parcel.writeString(barcode_ean)
        parcel.writeString(barcode_type)
        parcel.writeInt(count)
        parcel.writeInt(likeLevel)
        parcel.writeString(updated_at)
        // A nested object writes its own fields right after the flag, and the constructor hands
        // that same parcel position to Storage.CREATOR.
        storage.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        manufacturer.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        colors.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size tells the reader how many elements to consume. An empty list writes 1
                // then 0 and comes back as an empty list, not null.
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        images.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        tags.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Written last to match the final readString in the constructor.
        parcel.writeString(note)
    }

    /**
     * Android looks up this CREATOR to rebuild Items from a Parcel; newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
