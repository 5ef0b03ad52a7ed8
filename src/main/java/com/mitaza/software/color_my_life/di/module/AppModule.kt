/*
 * Supplies the application-level bindings: the Application as the Context,
 * interface-to-implementation bindings for the data, network and subscription layers, and a shared
 * database helper and preference helper. The module keeps the Application given to its
 * constructor, so it has to be instantiated by hand and passed to the component builder.
 */
package com.mitaza.software.color_my_life.di.module

import android.app.Application
import android.content.Context

import com.mitaza.software.color_my_life.data.AppDataManager
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.DbHelper
import com.mitaza.software.color_my_life.data.db.DbManager
import com.mitaza.software.color_my_life.data.network.NetworkHelper
import com.mitaza.software.color_my_life.data.network.NetworkManager
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
import com.mitaza.software.color_my_life.data.preference.SharedPrefManager
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.data.subscription.SubscriptionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    fun provideContext(): Context {
        return application
    }

    /**
     * These bind an interface to its implementation, with Dagger supplying the argument from the
     * graph. Without a scope annotation, the method runs on each request.
     */
    @Provides
    fun provideAppDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    fun provideNetworkHelper(networkManager: NetworkManager): NetworkHelper {
        return networkManager
    }

    @Provides
    fun provideSubscriptionManager(subscriptionManager: SubscriptionManager): SubscriptionHelper {
        return subscriptionManager
    }

    /**
     * Created once per component from the Application context and a SharedPrefHelper obtained by
     * calling this module's own provider directly.
     */
    @Singleton
    @Provides
    fun provideDbHelper(): DbHelper {
        return DbManager(provideContext(), provideSharedPrefHelper())
    }

    @Singleton
    @Provides
    fun provideSharedPrefHelper(): SharedPrefHelper {
        return SharedPrefManager(provideContext())
    }
}
