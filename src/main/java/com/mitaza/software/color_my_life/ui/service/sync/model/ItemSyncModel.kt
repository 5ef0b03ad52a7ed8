/*
 * Carries one item's sync data through Android Parcels so it can be passed between components.
 * writeToParcel writes the fields in a fixed sequence, and the secondary constructor, reached
 * through CREATOR.createFromParcel, reads that same sequence back, so both must change together
 * whenever a field is added, removed or reordered. Nested DbLinkModel values are written inline
 * through their own writeToParcel.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class ItemSyncModel(
    var code: String,
    var name: String = "",
    var category_id: Int,
    var barcode: String? = null,
    var barcode_ean: String? = null,
    var barcode_type: String? = null,
    var price: Double? = null,
    var count: Int,
    var like_level: Int = 0,
    var updated_at: String,
    var storage: DbLinkModel? = null,
    var manufacturer: DbLinkModel? = null,
    var storage_id: Int? = null,
    var manufacturer_id: Int? = null,
    var colors: List<DbLinkModel>? = null,
    var primary_image: String? = null,
    var images: List<DbLinkModel>? = null,
    var tags: List<DbLinkModel>? = null,
    var note: String = "",
) : ISyncModel {

    // Reads fields in the same order writeToParcel writes them; nullable values are preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DbLinkModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DbLinkModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // A list is encoded as a presence flag, then its size, then each entry in order, so
            // two colors become 1, 2, link, link; an empty list writes 1, 0 and reads back as an
            // empty list, not null.
            val count = parcel.readInt()
            List(count) { DbLinkModel.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            List(count) { DbLinkModel.CREATOR.createFromParcel(parcel) }
        },
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            List(count) { DbLinkModel.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()!!,
    )

    /**
     * flags is handed on unchanged to every nested DbLinkModel write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(category_id)
        // Nullable strings go through writeString, which records null by itself, so they need no
        // flag; the constructor reads them back with plain readString.
        parcel.writeString(barcode)
        parcel.writeString(barcode_ean)
        parcel.writeString(barcode_type)
        // A nullable number can't be written directly, so a 0 or 1 flag comes first and the double
        // follows only after a 1.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        parcel.writeInt(count)
        parcel.writeInt(like_level)
        // The constructor reads this back with !!, so a null here would make reading the parcel
        // throw.
        parcel.writeString(updated_at)
        if (storage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storage!!.writeToParcel(parcel, flags)
        }
        if (manufacturer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manufacturer!!.writeToParcel(parcel, flags)
        }
        if (storage_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storage_id!!)
        }
        if (manufacturer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manufacturer_id!!)
        }
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colors!!.size)
            colors!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // primary_image sits between colors and images in both the write and the read sequence.
        parcel.writeString(primary_image)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            images!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // note is written last, and it is the last value the constructor reads.
        parcel.writeString(note)
    }

    /**
     * 0 means the parcel holds no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ItemSyncModel> {
        override fun createFromParcel(parcel: Parcel): ItemSyncModel {
            return ItemSyncModel(parcel)
        }

        /**
         * The new array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<ItemSyncModel?> {
            return arrayOfNulls(size)
        }
    }
}
