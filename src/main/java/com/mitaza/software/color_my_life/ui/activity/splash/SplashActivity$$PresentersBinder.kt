/*
 * Lets the MVP library fill SplashActivity's mPresenter field. It declares one presenter field,
 * creates a new SplashPresenter for it on request, and hands the presenter back to the activity
 * through a cast.
 */
package com.mitaza.software.color_my_life.ui.activity.splash

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {



    inner class mPresenterBinder : PresenterField<SplashActivity>("mPresenter", null, SplashPresenter::class.java) {

        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegateTag: SplashActivity): MvpPresenter<*> {
            // A fresh presenter with no arguments; its dependencies are injected in its own init
            // block.
            return SplashPresenter()
        }
    }

    override fun getPresenterFields() = arrayListOf<PresenterField<SplashActivity>>().apply {
        this.add(mPresenterBinder())
    }
}
