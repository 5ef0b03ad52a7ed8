/*
 * Gathers the change sets from one sync pass, one optional set each for colors, tags,
 * manufacturers, storages, items, sets, projects, user categories, wishlists and images. It can
 * turn the whole bundle into a form that holds one JSON string per type. It also reads back the
 * codes of modified records for each type, and one flat list of deleted codes across all types.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.util.extension.toSyncJson

/**
 * A null entry means that type has nothing to send. Images default to null, so callers may leave
 * them out.
 */
data class CompositeSyncModel(
    val colorSyncModel: SyncModel<ColorSyncModel>?,
    val tagSyncModel: SyncModel<TagSyncModel>?,
    val manufacturerSyncModel: SyncModel<ManufacturerSyncModel>?,
    val storageSyncModel: SyncModel<StorageSyncModel>?,
    val itemSyncModel: SyncModel<ItemSyncModel>?,
    val setSyncModel: SyncModel<SetSyncModel>?,
    val projectSyncModel: SyncModel<ProjectSyncModel>?,
    val userCategorySyncModel: SyncModel<UserCategorySyncModel>?,
    val wishlistSyncModel: SyncModel<WishlistSyncModel>?,
    val imageSyncModel: SyncModel<ImageSyncModel>? = null
) {
    fun toJsonSyncModel(): CompositeJsonSyncModel {
        // A missing model becomes an empty string rather than null, so every field is filled; a
        // bundle with only colors yields the colors JSON and nine empty strings.
        return CompositeJsonSyncModel(
            colors = colorSyncModel?.let { it.toSyncJson() } ?: "",
            tags = tagSyncModel?.let { it.toSyncJson() } ?: "",
            manufacturers = manufacturerSyncModel?.let { it.toSyncJson() } ?: "",
            storages = storageSyncModel?.let { it.toSyncJson() } ?: "",
            items = itemSyncModel?.let { it.toSyncJson() } ?: "",
            sets = setSyncModel?.let { it.toSyncJson() } ?: "",
            projects = projectSyncModel?.let { it.toSyncJson() } ?: "",
            user_category = userCategorySyncModel?.let { it.toSyncJson() } ?: "",
            wishlists = wishlistSyncModel?.let { it.toSyncJson() } ?: "",
            images = imageSyncModel?.let { it.toSyncJson() } ?: ""
        )
    }

    /**
     * Codes keep the order of the modified list, and a null model or null list gives an empty
     * list; every getter below follows this pattern.
     */
    fun getColorCodes(): List<String> {
        return colorSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getTagCodes(): List<String> {
        return tagSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getManufacturerCodes(): List<String> {
        return manufacturerSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getStorageCodes(): List<String> {
        return storageSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getItemCodes(): List<String> {
        return itemSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getSetCodes(): List<String> {
        return setSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getProjectCodes(): List<String> {
        return projectSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getUserCategoryCodes(): List<String> {
        return userCategorySyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getWishlistCodes(): List<String> {
        return wishlistSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    fun getImageCodes(): List<String> {
        return imageSyncModel?.modified?.map { it.code } ?: emptyList()
    }

    /**
     * Deleted codes are joined in declaration order, colors first and images last, and null models
     * or lists are skipped. Duplicates are kept, so a code deleted under two types appears twice.
     */
    fun getDeletedCodes(): List<String> {
        return colorSyncModel?.deleted.orEmpty() +
                tagSyncModel?.deleted.orEmpty() +
                manufacturerSyncModel?.deleted.orEmpty() +
                storageSyncModel?.deleted.orEmpty() +
                itemSyncModel?.deleted.orEmpty() +
                setSyncModel?.deleted.orEmpty() +
                projectSyncModel?.deleted.orEmpty() +
                userCategorySyncModel?.deleted.orEmpty() +
                wishlistSyncModel?.deleted.orEmpty() +
                imageSyncModel?.deleted.orEmpty()
    }
}
