/*
 * Base activity for MVP screens that inflates its layout through data binding and implements the
 * BaseMvpView callbacks for progress, errors, messages and logout. onCreate calls setContentView
 * with getLayoutId, which inflates and stores viewBinding, attaches it as the content view and
 * then calls initUi. Subclasses overriding initUi can therefore already use viewBinding. The
 * progress dialog and the mIsDialogShown flag are shared state: showProgressLoading builds a
 * dialog only while the flag is false. hideProgressLoading, the message and throwable error
 * callbacks, and onDestroy all dismiss it and clear the flag.
 */
package com.mitaza.software.color_my_life.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.mitaza.software.color_my_life.util.extension.hideKeyboard
import com.mitaza.software.color_my_life.util.extension.isNetworkAvailable
import com.arellomobile.mvp.MvpAppCompatActivity

abstract class BaseMvpViewActivity : MvpAppCompatActivity(), BaseMvpView, LifecycleOwner {
    @LayoutRes
    abstract fun getLayoutId(): Int

    protected lateinit var viewBinding: ViewDataBinding
    private var mProgressDialog: AlertDialog? = null
    private var mIsDialogShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    override fun onDestroy() {
        hideProgressLoading()
        super.onDestroy()
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        viewBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        // Setting this activity as lifecycle owner lets LiveData in binding expressions update the
        // views only while the activity is active.
        viewBinding.lifecycleOwner = this
        super.setContentView(viewBinding.root)
        initUi()
    }

    override fun showProgressLoading() {
        // The flag stops repeated calls from stacking dialogs, so a second call while one is shown
        // does nothing.
        if (!mIsDialogShown) {
            mIsDialogShown = true
            mProgressDialog = buildProgressDialog().apply {
                window?.apply {
                    setGravity(Gravity.CENTER)
                    // A transparent window background leaves only the inflated progress layout
                    // visible, centred on screen.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                show()
            }
        }
    }

    override fun hideProgressLoading() {
        mProgressDialog?.dismiss()
        mIsDialogShown = false
    }

    override fun onError(@StringRes resId: Int) {
        onError(getString(resId))
    }

    override fun onError(message: String) {
        hideProgressLoading()
        interruptError(message)
    }

    override fun onError(throwable: Throwable) {
        hideProgressLoading()
        // A throwable with no message yields the literal text null here.
        interruptError(throwable.message.toString())
    }

    override fun showMessage(message: String) {
        hideKeyboard()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(@StringRes resId: Int) {
        hideKeyboard()
        showMessage(getString(resId))
    }

    override fun hideKeyboard() {
        this.findViewById<View>(android.R.id.content).hideKeyboard()
    }

    override fun logout() {
        // After a one-second delay, the auth screen is started and finishAffinity closes this
        // activity and those below it in the task.
        viewBinding.root.postDelayed({
            this@BaseMvpViewActivity.let {
                startActivity(AuthActivity.getLaunchInstance(it))
                finishAffinity()
            }
        }, 1000L)
    }

    open fun initUi() {
        // Both views are optional: findViewById returns null when the layout lacks them, and the
        // safe call then skips wiring.
        viewBinding.root.findViewById<View>(R.id.ivFinish)?.setOnClickListener { onBackPressed() }
        viewBinding.root.findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
    }

    private fun interruptError(message: String) {
        // When the device is offline, the given message is replaced by a generic no-connection
        // text.
        if (applicationContext.isNetworkAvailable()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
        }
    }

    private fun buildProgressDialog(): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutProgress = inflater.inflate(R.layout.dialog_progress, null)

        dialogBuilder.setView(layoutProgress)
        // Not cancelable, so back presses and outside taps cannot close it; it closes through
        // hideProgressLoading.
        dialogBuilder.setCancelable(false)

        return dialogBuilder.create()
    }
}
