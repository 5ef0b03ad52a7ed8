/*
 * Builds a wishlist sync model, passing the code directly and wrapped in a DbLinkModel.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.service.sync.model.DbLinkModel
import com.mitaza.software.color_my_life.ui.service.sync.model.WishlistSyncModel

fun WishlistDbModel.toWishlistSyncModel() = WishlistSyncModel(item = DbLinkModel(code = code), code = code)
