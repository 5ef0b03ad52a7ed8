/*
 * Extensions for RxJava that subscribe on the io scheduler and deliver on the Android main thread,
 * for Single, Observable and Completable. In the timeout forms, timeout sits between subscribeOn
 * and observeOn, so its error also reaches subscribers on the main thread.
 */
package com.mitaza.software.color_my_life.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Seconds after which the ...WithTimeout forms fail with a TimeoutException.
 */
const val RX_TIMEOUT_SECONDS = 60L

/**
 * The work runs on the io scheduler and its results arrive on the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulersWithTimeout(): Single<T> =
    subscribeOn(Schedulers.io()).timeout(RX_TIMEOUT_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())

/**
 * For an Observable the timeout limits the time to the first item and the gap between items, not
 * the total run.
 */
fun <T> Observable<T>.applySchedulersWithTimeout(): Observable<T> =
    subscribeOn(Schedulers.io()).timeout(RX_TIMEOUT_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulersWithTimeout(): Completable =
    subscribeOn(Schedulers.io()).timeout(RX_TIMEOUT_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())

/**
 * Without this name, the function would have the same JVM signature as the Single extension above
 * and clash with it. The Completable overload below takes the same name but a different parameter
 * type.
 */
@JvmName("applySchedulersTo")
fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

@JvmName("applySchedulersTo")
fun applySchedulers(completable: Completable): Completable = completable.applySchedulers()
