/*
 * Declares the screen calls the presenter sends; together with the BaseMvpView calls, they form
 * the commands of AboutAndSupportView$$State.
 */
package com.mitaza.software.color_my_life.ui.fragment.about_and_support

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface AboutAndSupportView: BaseMvpView {
    fun showInventoryToast(message: String)
    fun showInventoryPopUp(email: String)
    fun showImagesPushPopUp()
    fun showInventoryFormatChooser()
    fun showIncorrectPasswordForDelete()
    fun showSuccessDelete()
}
