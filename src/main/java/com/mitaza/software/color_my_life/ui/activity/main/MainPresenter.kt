package com.mitaza.software.color_my_life.ui.activity.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import com.arellomobile.mvp.InjectViewState
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class MainPresenter : BasePresenter<MainView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        CmlApp.mainComponent.inject(this)
    }

    /**
     * Bound to the bottom navigation; pick launches set it to false.
     */
    val bottomNavigationVisibility = MutableLiveData(true)

    fun initRealm() {
        // Same set-up as SplashPresenter: once per process, on the current user's realm file.
        if (!CmlApp.isRealmInitialized) {
            Realm.init(context.applicationContext)
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(RealmUtils.getDefaultRealmConfiguration(dataManager.getUserId().toString()))
            CmlApp.isRealmInitialized = true
        }
    }

    /**
     * Once per install (the flag lives in the preferences): every stored image is marked for push,
     * so images kept by an earlier version reach the server.
     */
    fun isInstallFromUpdate() {
        if (dataManager.getAllImagesForPush()) return
        dataManager.makeAllImagesSyncRequired().applySchedulers()
            .rxSubscribe({ dataManager.setAllImagesForPush(true) }, { Timber.e(it) })
    }
}
