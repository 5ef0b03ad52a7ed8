/*
 * Supplies the presenter for UpgradeToProFragment to the MVP library. The single field descriptor
 * from getPresenterFields creates a new UpgradeToProPresenter in providePresenter, and in bind it
 * writes the presenter it receives into the fragment's upgradeToProPresenter property.
 */
package com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `UpgradeToProFragment$$PresentersBinder` : PresenterBinder<UpgradeToProFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<UpgradeToProFragment>> {
        val presenters = ArrayList<PresenterField<UpgradeToProFragment>>(1)
        presenters.add(upgradeToProPresenterBinder())
        return presenters
    }

    inner class upgradeToProPresenterBinder : PresenterField<UpgradeToProFragment>(
        "upgradeToProPresenter",
        null,
        UpgradeToProPresenter::class.java
    ) {
        override fun bind(fragment: UpgradeToProFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw ClassCastException.
            fragment.upgradeToProPresenter = presenter as UpgradeToProPresenter
        }

        override fun providePresenter(fragment: UpgradeToProFragment): MvpPresenter<*> {
            return UpgradeToProPresenter()
        }
    }
}
