/*
 * Base presenter that owns every Rx subscription its subclasses start and decides what happens to
 * their failures. attachView installs this presenter's errorHandler as RxJava's global handler, so
 * undeliverable errors reach processingError. processingError splits CompositeExceptions into
 * their parts, logs out on UnauthorizedException and logs everything else. Each rxSubscribe
 * variant adds its Disposable to compositeDisposable, and onDestroy disposes them all before
 * restoring the app-wide handler. The withLoadingDialog operators wrap a stream in
 * showProgressLoading and hideProgressLoading calls on the view state.
 */
package com.mitaza.software.color_my_life.ui.base

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.datasource.UserFilesDatasource
import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.exception.UnauthorizedException
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import timber.log.Timber

open class BasePresenter<T : MvpView> : MvpPresenter<T>() {


    /**
     * Resolved from the app component on first use, so a presenter that never calls logout never
     * fetches it.
     */
    private val privateDataManager: DataManager by lazy {
        CmlApp.mainComponent.provideDataManager()
    }

    private val userFilesDatasource: UserFilesDatasource by lazy {
        CmlApp.mainComponent.provideUserFilesDatasource()
    }

    /**
     * Collects every subscription passed through rxDispose; once it is disposed in onDestroy,
     * CompositeDisposable disposes any later addition immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Held as one instance so onDestroy can compare the installed global handler against it by
     * reference.
     */
    private val errorHandler = Consumer<Throwable> {
        processingError(it)
    }

    override fun attachView(view: T) {
        // Set again on each attach, so the most recently attached presenter owns the global
        // handler.
        RxJavaPlugins.setErrorHandler(errorHandler)
        super.attachView(view)
    }

    override fun onDestroy() {
        // Disposing first stops pending callbacks before the view is released.
        compositeDisposable.dispose()
        // Only hand the global handler back to CmlApp's if another presenter hasn't replaced it since
        if (RxJavaPlugins.getErrorHandler() == errorHandler) {
            RxJavaPlugins.setErrorHandler(CmlApp.rxErrorHandler)
        }
        super.onDestroy()
    }

    /**
     * Recurses into each inner exception, so a CompositeException holding two
     * UnauthorizedExceptions calls logout twice.
     */
    open fun processingError(throwable: Throwable): Unit = when (throwable) {
        is CompositeException -> throwable.exceptions.forEach { processingError(it) }
        is UnauthorizedException -> {
            logout()
        }
        else -> Timber.e(throwable)
    }

    fun logout() {
        Timber.d("start logout")
        // The clearing below runs at once, without waiting for this call to complete or fail, and
        // its errors go to the default empty onError.
        privateDataManager.logout().applySchedulers().rxSubscribe()
        privateDataManager.clearSharedPreferences()
        userFilesDatasource.clearUserFiles()
        // Copied to a local val so the smart cast from the is check applies to it.
        val viewState = viewState
        if (viewState is BaseMvpView) {
            viewState.logout()
        } else {
            Timber.w("viewState is not BaseMvpView")
        }
    }

    /**
     * A null throwable, or one whose message is null, both yield the unknown-error text.
     */
    fun getProperErrorDescription(throwable: Throwable?): String {
        return when (throwable) {
            is UnknownHostException -> {
                "The internet isConnection appears to be offline"
            }
            is TimeoutException -> {
                "Can't connect to server (timeout)"
            }
            else -> throwable?.message ?: "Unknown error"
        }
    }

    /**
     * Routes a subscription into compositeDisposable so that onDestroy cancels it.
     */
    private fun Disposable.rxDispose() {
        compositeDisposable.add(this)
    }

    fun logException(e: Throwable?) {
        e?.let {
            Timber.i(it)
        }
    }

    protected fun <T> Single<T>.rxSubscribe(
        onSuccess: ((T) -> Unit) = {},
        onError: ((Throwable) -> Unit) = {}
    ) {
        subscribe({ onSuccess(it) }, { onError(it) }).rxDispose()
    }

    /**
     * catchingOnError returns true when it has handled the error; false, the default, passes the
     * error to processingError, so an UnauthorizedException still triggers logout.
     */
    protected fun Completable.rxSubscribeCatching(
        onSuccess: (() -> Unit) = {},
        catchingOnError: (Throwable) -> Boolean = { false }
    ) {
        subscribe({ onSuccess() }, {
            if (!catchingOnError(it)) processingError(it)
        }).rxDispose()
    }

    /**
     * Unlike rxSubscribeCatching, errors here reach only onError, whose default ignores them.
     */
    protected fun Completable.rxSubscribe(
        onSuccess: (() -> Unit) = {},
        onError: ((Throwable) -> Unit) = {}
    ) {
        subscribe({ onSuccess() }, { onError(it) }).rxDispose()
    }

    protected fun <T> Observable<T>.rxSubscribe(
        onNext: (T) -> Unit = {},
        onError: ((Throwable) -> Unit) = {},
        onSuccess: (() -> Unit) = {}
    ) {
        // onSuccess is wired to onComplete, so it runs once after the last onNext and never after
        // an error.
        subscribe({ onNext(it) }, { onError(it) }, { onSuccess() }).rxDispose()
    }

    // Plain forms of the extensions above, as most presenters call them.
    @JvmName("rxSubscribeSingle")
    protected fun <T> rxSubscribe(single: Single<T>, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        single.rxSubscribe(onSuccess, onError)

    @JvmName("rxSubscribeCompletable")
    protected fun rxSubscribe(completable: Completable, onSuccess: () -> Unit = {}, onError: (Throwable) -> Unit = {}) =
        completable.rxSubscribe(onSuccess, onError)

    @JvmName("rxSubscribeObservable")
    protected fun <T> rxSubscribe(
        observable: Observable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onSuccess: () -> Unit = {}
    ) = observable.rxSubscribe(onNext, onError, onSuccess)

    /**
     * The JvmName keeps this wrapper's JVM signature distinct from the Completable extension it
     * calls, which would otherwise compile to the same name and parameter.
     */
    @JvmName("withLoadingDialogCompletable")
    protected fun withLoadingDialog(completable: Completable) = completable.withLoadingDialog()

    /**
     * Requires viewState to be a BaseMvpView; doFinally hides the progress on success, error or
     * disposal alike.
     */
    protected fun <T> Single<T>.withLoadingDialog(): Single<T> =
        doOnSubscribe { (viewState as BaseMvpView).showProgressLoading() }
            .doFinally { (viewState as BaseMvpView).hideProgressLoading() }

    protected fun <T> Observable<T>.withLoadingDialog(): Observable<T> =
        doOnSubscribe { (viewState as BaseMvpView).showProgressLoading() }
            .doFinally { (viewState as BaseMvpView).hideProgressLoading() }

    protected fun Completable.withLoadingDialog(): Completable =
        doOnSubscribe { (viewState as BaseMvpView).showProgressLoading() }
            .doFinally { (viewState as BaseMvpView).hideProgressLoading() }
}
