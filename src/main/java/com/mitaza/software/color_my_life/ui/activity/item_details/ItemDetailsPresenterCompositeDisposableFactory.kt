/*
 * Creates a new, empty RxJava CompositeDisposable on each invocation.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import io.reactivex.disposables.CompositeDisposable

internal val compositeDisposableFactory = { CompositeDisposable() }
