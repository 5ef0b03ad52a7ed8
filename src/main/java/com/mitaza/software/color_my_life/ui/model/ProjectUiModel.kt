/*
 * Holds one project for the UI layer: its images, colors, sets and items, plus added and deleted
 * set and item lists, a modified flag and a hex color string. Equality compares the identity and
 * content fields and ignores the added and deleted lists and the flag. Parcelling writes every
 * field in a fixed order, with each list written as its size followed by its elements. The Parcel
 * constructor reads the fields back in that same order, so any change to one side must be made to
 * the other.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitaza.software.color_my_life.util.extension.deepEqualTo
import java.util.Locale
import java.util.UUID
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

/**
 * When no code is passed, a new random UUID is uppercased with the default locale, so each project
 * built that way gets a fresh identity. isModified starts as true, so a new project counts as
 * changed until something clears the flag.
 */
data class ProjectUiModel(
    val code: String = UUID.randomUUID().toString().toUpperCase(Locale.getDefault()),
    var name: String,
    val images: MutableList<ImageUiModel> = mutableListOf(),
    val colors: MutableList<ColorUiModel> = mutableListOf(),
    val sets: MutableList<SetUiModel> = mutableListOf(),
    val addedSets: MutableList<SetUiModel> = mutableListOf(),
    val deletedSets: MutableList<SetUiModel> = mutableListOf(),
    val items: MutableList<ItemUiModel> = mutableListOf(),
    var addedItems: MutableList<ItemUiModel> = mutableListOf(),
    var deletedItems: MutableList<ItemUiModel> = mutableListOf(),
    override var isModified: Boolean = true,
    var color: String = "#7468C6"
) : IModifiedObject, Parcelable {

    fun imagesCount(): Int = images.size
    fun colorsCount(): Int = colors.size
    fun setsCount(): Int = sets.size
    fun itemsCount(): Int = items.size
    /**
     * True when projectImage finds an image at any of its three fallback levels, for example a
     * project with no own images whose first item has one.
     */
    fun isProjectHaveVisibleImage(): Boolean = projectImage() != null

    // Own image first, then the first item's image, then the first set's first item's image
    fun projectImage(): ImageUiModel? {
        return images.firstOrNull()
            ?: items.firstOrNull()?.images?.firstOrNull()
            ?: sets.firstOrNull()?.items?.firstOrNull()?.images?.firstOrNull()
    }

    /**
     * The type check comes before the identity check, so a null or foreign object returns false at
     * once. addedSets, deletedSets, addedItems, deletedItems and isModified are not compared, so
     * two projects that differ only in pending changes are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is ProjectUiModel -> false
        this === other -> true
        code != other.code -> false
        name != other.name -> false
        !colors.deepEqualTo(other.colors) -> false
        !images.deepEqualTo(other.images) -> false
        !items.deepEqualTo(other.items) -> false
        !sets.deepEqualTo(other.sets) -> false
        color != other.color -> false
        else -> true
    }

    /**
     * Only code and name feed the hash, and equals compares both, so equal projects always hash
     * alike. Changing colors or items leaves the hash unchanged.
     */
    override fun hashCode(): Int = code.hashCode() * 31 + name.hashCode()

    /**
     * Each list block reads a size, then creates that many elements from the following bytes. The
     * order here must match writeToParcel exactly, or later fields are read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ImageUiModel>().apply {
            val imagesCount = parcel.readInt()
            // For example, a stored size of 3 reads three images, and a size of 0 reads none.
            repeat((0 until imagesCount).count()) {
                add(ImageUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ColorUiModel>().apply {
            val imagesCount = parcel.readInt()
            repeat((0 until imagesCount).count()) {
                add(ColorUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<SetUiModel>().apply {
            val setsCount = parcel.readInt()
            repeat((0 until setsCount).count()) {
                add(parcelableCreator<SetUiModel>().createFromParcel(parcel))
            }
        },
        mutableListOf<SetUiModel>().apply {
            val addedSetsCount = parcel.readInt()
            repeat((0 until addedSetsCount).count()) {
                add(parcelableCreator<SetUiModel>().createFromParcel(parcel))
            }
        },
        mutableListOf<SetUiModel>().apply {
            val deletedSetsCount = parcel.readInt()
            repeat((0 until deletedSetsCount).count()) {
                add(parcelableCreator<SetUiModel>().createFromParcel(parcel))
            }
        },
        mutableListOf<ItemUiModel>().apply {
            val itemsCount = parcel.readInt()
            repeat((0 until itemsCount).count()) {
                add(ItemUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ItemUiModel>().apply {
            val addedItemsCount = parcel.readInt()
            repeat((0 until addedItemsCount).count()) {
                add(ItemUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ItemUiModel>().apply {
            val deletedItemsCount = parcel.readInt()
            repeat((0 until deletedItemsCount).count()) {
                add(ItemUiModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Each list is written as its size and then its elements, which is the layout the Parcel
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(colors.size)
        colors.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sets.size)
        sets.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addedSets.size)
        addedSets.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(deletedSets.size)
        deletedSets.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addedItems.size)
        addedItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(deletedItems.size)
        deletedItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0 because the constructor rebuilds it with readInt() != 0.
        parcel.writeInt(if (isModified) 1 else 0)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which is why
     * the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ProjectUiModel> {
        override fun createFromParcel(parcel: Parcel): ProjectUiModel {
            return ProjectUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ProjectUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
