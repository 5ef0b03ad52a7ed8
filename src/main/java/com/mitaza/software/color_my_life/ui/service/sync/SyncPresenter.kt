/*
 * Injectable presenter without members of its own; SyncService uses its inherited processingError
 * for sync failures.
 */
package com.mitaza.software.color_my_life.ui.service.sync

import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import javax.inject.Inject

class SyncPresenter
@Inject constructor() : BasePresenter<BaseMvpView>()
