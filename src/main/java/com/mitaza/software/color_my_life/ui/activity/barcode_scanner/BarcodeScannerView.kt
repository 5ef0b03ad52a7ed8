package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

/**
 * The scanner screen uses only the BaseMvpView commands.
 */
interface BarcodeScannerView : BaseMvpView
