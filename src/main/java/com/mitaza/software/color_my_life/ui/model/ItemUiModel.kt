/*
 * Holds one item's editable fields for data-bound UI and carries them across Android Parcels.
 * writeToParcel writes the fields in a fixed order. Each nullable number or nested model gets an
 * int flag first, and each list gets an int count first. CREATOR.createFromParcel reads them back
 * in exactly that order, so a change on one side must be mirrored on the other. equals compares
 * every field, with lists compared element by element, while hashCode uses only code and name.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.mitaza.software.color_my_life.util.extension.currentUTCDate
import com.mitaza.software.color_my_life.util.extension.deepEqualTo

import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import com.mitaza.software.color_my_life.util.extension.parcelableCreator

/**
 * A new instance gets a fresh upper-cased random UUID as code, quantity 1 and isModified true, so
 * an item created in the UI counts as unsaved.
 */
data class ItemUiModel(

  override var code: String =  UUID.randomUUID().toString().toUpperCase(Locale.getDefault()),
  override var name: String = "",

  var updatedAt: Date? = currentUTCDate,

  var barcode: String? = null,
  var barcode_ean: String? = null,
  var barcode_type: String? = null,

  var price: Double? = null,
  var quantity: Int = 1,

  var likeLevel: Int? = 0,

  var storage: StorageUiModel? = null,
  var manufacturer: ManufacturerUiModel? = null,
  var category: CategoryUiModel? = null,

  var colors: List<ColorUiModel> = ArrayList(),
  var images: List<ImageUiModel> = ArrayList(),

  var tags: List<TagUiModel> = ArrayList(),
  var sets: List<SetUiModel> = ArrayList(),

  override var isModified: Boolean = true,

  var note: String = ""

) : BaseObservable(), BrowseItemUiModel, IModifiedObject {

  /**
   * Computed once at construction from the images list passed in; assigning images later leaves
   * this value as it was. It is not parcelled, so it is recomputed from the read images list.
   */
  val hasFirstImage: Boolean = images.firstOrNull() != null

  override fun equals(other: Any?): Boolean {

    // The type check comes first, so the smart cast lets the following lines read other's fields
    // directly.
    if (other !is ItemUiModel) return false
    if (this === other) return true

    if (code != other.code) return false
    if (name != other.name) return false

    if (updatedAt != other.updatedAt) return false

    if (barcode != other.barcode) return false
    if (barcode_ean != other.barcode_ean) return false
    if (barcode_type != other.barcode_type) return false

    if (price != other.price) return false
    if (quantity != other.quantity) return false

    if (likeLevel != other.likeLevel) return false

    if (storage != other.storage) return false
    if (manufacturer != other.manufacturer) return false
    if (category != other.category) return false

    // deepEqualTo compares the lists element by element rather than by list identity.
    if (!colors.deepEqualTo(other.colors)) return false
    if (!images.deepEqualTo(other.images)) return false

    if (!tags.deepEqualTo(other.tags)) return false
    if (!sets.deepEqualTo(other.sets)) return false

    // Compared separately because it is stored at construction and can differ from what the
    // current images lists would give.
    if (hasFirstImage != other.hasFirstImage) return false

    if (note != other.note) return false

    return true
  }

  /**
   * Uses only code and name, both of which equals also checks, so equal items always hash alike.
   * Items that differ only in other fields share a hash.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  override fun describeContents(): Int { return 0 }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {

      writeString(code)
      writeString(name)

      writeSerializable(updatedAt)

      writeString(barcode)
      writeString(barcode_ean)
      writeString(barcode_type)

      // Nullable values take a presence flag. A price of 9.5 writes 1 then 9.5, while null writes
      // only 0 and no double.
      when (price) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          writeDouble(price!!)
        }
      }

      writeInt(quantity)

      when (likeLevel) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          writeInt(likeLevel!!)
        }
      }

      when (storage) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          // The nested model writes its own fields inline into the same parcel, right after the
          // flag.
          storage!!.writeToParcel(this, flags)
        }
      }

      when (manufacturer) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          manufacturer!!.writeToParcel(this, flags)
        }
      }

      when (category) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          category!!.writeToParcel(this, flags)
        }
      }

      // The count lets the reader build a list of that length with List(count), reading one
      // element per slot.
      writeInt(colors.size)
      colors.forEach { color ->
        color.writeToParcel(this, flags)
      }

      writeInt(images.size)
      images.forEach { image ->
        image.writeToParcel(this, flags)
      }

      writeInt(tags.size)
      tags.forEach { tag ->
        tag.writeToParcel(this, flags)
      }

      writeInt(sets.size)
      sets.forEach { set ->
        set.writeToParcel(this, flags)
      }

      // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
      writeInt(if (isModified) 1 else 0)

      writeString(note)

    }
  }

  override fun toString(): String =
    "ItemUiModel(" +
        "code=$code, " +
        "name=$name, " +
        "updatedAt=$updatedAt, " +
        "barcode=$barcode, " +
        "barcode_ean=$barcode_ean, " +
        "barcode_type=$barcode_type, " +
        "price=$price, " +
        "quantity=$quantity, " +
        "likeLevel=$likeLevel, " +
        "storage=$storage, " +
        "manufacturer=$manufacturer, " +
        "category=$category, " +
        "colors=$colors, " +
        "images=$images, " +
        "tags=$tags, " +
        "sets=$sets, " +
        "isModified=$isModified, " +
        "note=$note" +
        ")"

  companion object CREATOR : Parcelable.Creator<ItemUiModel> {
    /**
     * Reads must follow the write order exactly. code, name and note are asserted non-null, so a
     * parcel holding null for any of them throws here.
     */
    override fun createFromParcel(parcel: Parcel): ItemUiModel {
      return ItemUiModel(
        code = parcel.readString()!!,
        name = parcel.readString()!!,
        updatedAt = parcel.readSerializable() as Date?,
        barcode = parcel.readString(),
        barcode_ean = parcel.readString(),
        barcode_type = parcel.readString(),
        price = when (parcel.readInt()) {
          // Only 0 means absent; any other flag value reads the following double.
          0 -> null
          else -> parcel.readDouble()
        },
        quantity = parcel.readInt(),
        likeLevel = when (parcel.readInt()) {
          0 -> null
          else -> parcel.readInt()
        },
        storage = when (parcel.readInt()) {
          // The nested creator consumes exactly the bytes the nested writeToParcel produced,
          // leaving the parcel at the manufacturer flag.
          0 -> null
          else -> parcelableCreator<StorageUiModel>().createFromParcel(parcel)
        },
        manufacturer = when (parcel.readInt()) {
          0 -> null
          else -> ManufacturerUiModel.CREATOR.createFromParcel(parcel)
        },
        category = when (parcel.readInt()) {
          0 -> null
          else -> parcelableCreator<CategoryUiModel>().createFromParcel(parcel)
        },
        colors = List(parcel.readInt()) { ColorUiModel.CREATOR.createFromParcel(parcel) },
        images = List(parcel.readInt()) { ImageUiModel.CREATOR.createFromParcel(parcel) },
        tags = List(parcel.readInt()) { parcelableCreator<TagUiModel>().createFromParcel(parcel) },
        sets =  List(parcel.readInt()) { parcelableCreator<SetUiModel>().createFromParcel(parcel) },
        isModified = parcel.readInt() != 0,
        note = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<ItemUiModel?> {
      // Supplies an array of the requested size filled with nulls, as Parcelable.Creator requires.
      return arrayOfNulls(size)
    }
  }
}
