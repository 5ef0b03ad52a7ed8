/*
 * Hosts the barcode camera screen and forwards its lifecycle, permission and state-saving
 * callbacks to one CaptureManager. onCreate builds the manager over the scanner view from the
 * layout binding, hands it the launch intent and any saved state, then starts decoding. The later
 * callbacks assume the manager exists, since capture is lateinit. Each override calls the
 * activity's own super first, then the manager. The injected presenter is not called here.
 */
package com.mitaza.software.color_my_life.ui.activity.barcode_scanner

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.journeyapps.barcodescanner.CaptureManager
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityBarcodeScannerBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity

/**
 * zxing's capture screen: CaptureManager scans and returns the result extras that
 * IntentIntegrator.parseActivityResult reads.
 */
class BarcodeScannerActivity : BaseMvpViewActivity(), BarcodeScannerView {

    @InjectPresenter
    lateinit var barcodeScannerPresenter: BarcodeScannerPresenter

    private lateinit var capture: CaptureManager

    override fun getLayoutId() = R.layout.activity_barcode_scanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast relies on viewBinding having been inflated from the layout that getLayoutId
        // names.
        capture = CaptureManager(this, (viewBinding as ActivityBarcodeScannerBinding).zxingBarcodeScanner)
        // Scan options come from the launching intent and any saved state is restored before
        // decoding starts.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    // The camera opens once the user grants the permission CaptureManager asked for.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }
}
