/*
 * Carries a project's sync data, its four link lists and a color string through an Android Parcel.
 * writeToParcel emits the id, code and name, then items, images, sets and colors, then the color.
 * The Parcel constructor reads them back in that same order, so a change to one side must be
 * mirrored in the other. Each nullable value is preceded by a 0/1 flag int.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcel
import android.os.Parcelable

data class ProjectSyncModel(
    val id: Int? = null,
    val code: String,
    var name: String,
    var items: MutableList<DbLinkModel>? = mutableListOf(),
    var images: MutableList<DbLinkModel>? = mutableListOf(),
    var sets: MutableList<DbLinkModel>? = mutableListOf(),
    var colors: MutableList<DbLinkModel>? = mutableListOf(),
    var color: String = "#7468C6",
) : ISyncModel, Parcelable {
    /**
     * Constructor arguments are evaluated left to right, which keeps each successive parcel read
     * lined up with the field written at that position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<DbLinkModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DbLinkModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DbLinkModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DbLinkModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DbLinkModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DbLinkModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DbLinkModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DbLinkModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        parcel.writeString(this.code)
        parcel.writeString(this.name)
        // For example, an items list of two links writes 1, then 2, then each link's own data. A
        // null list writes only 0, and an empty list writes 1 and 0, so it stays distinct from
        // null.
        if (this.items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.items!!.size)
            this.items!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.images!!.size)
            this.images!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.sets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sets!!.size)
            this.sets!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.colors!!.size)
            this.colors!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Color is non-null and written last, matching the constructor's final readString()!!. The
        // non-null assertion there only holds while this write stays in place.
        parcel.writeString(this.color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectSyncModel> {
        override fun createFromParcel(parcel: Parcel): ProjectSyncModel {
            return ProjectSyncModel(parcel)
        }

        override fun newArray(size: Int): Array<ProjectSyncModel?> {
            return arrayOfNulls(size)
        }
    }

}
