/*
 * Builds a callback that keeps the items whose barcode or EAN barcode equals the scanned code and,
 * if any match, shows them through the presenter's view state.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.model.ItemUiModel

internal fun barcodeMatchHandler(
    presenter: ItemDetailsPresenter,
    code: String
): (List<ItemUiModel>) -> Unit {
    return {
        // Collects items whose barcode or EAN barcode equals the scanned code
        val matchList = arrayListOf<ItemUiModel>()
        for (i in it) {
            if (i.barcode.isNullOrEmpty().not())
                if (i.barcode == code)
                    matchList += i
            if (i.barcode_ean.isNullOrEmpty().not())
                if (i.barcode_ean == code)
                    matchList += i
        }
        // An item matching on both fields is added twice, so distinct() drops the repeat; the
        // first match is passed on its own as the second argument.
        if (matchList.isNotEmpty()) presenter.viewState.showExisitngItemsActivity(
            matchList.distinct().toMutableList(),
            matchList[0]
        )
    }
}
