/*
 * Base fragment for Moxy MVP screens: onCreateView inflates the layout from getLayoutId through
 * data binding, and onViewCreated then calls initUi. Every BaseMvpView call (progress, errors,
 * messages, keyboard) is forwarded to the host activity captured in onAttach, so the host must
 * implement BaseMvpView. The navigation helpers instead cast the host to BaseMenuActivity.
 * viewBinding exists only after onCreateView, which is why initUi and logout can use it only from
 * then on.
 */
package com.mitaza.software.color_my_life.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.activity.auth.AuthActivity
import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.MvpAppCompatFragment

abstract class BaseMvpViewFragment : MvpAppCompatFragment(), BaseMvpView {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: ViewDataBinding
        private set
    /**
     * Set in onAttach by casting the context; a host that does not implement BaseMvpView throws
     * ClassCastException there.
     */
    lateinit var mBaseActivity: BaseMvpView

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = DataBindingUtil
            .inflate(inflater, getLayoutId(), container, false)

        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onAttach(context: Context) {
        mBaseActivity = context as BaseMvpView
        super.onAttach(context)
    }

    override fun showProgressLoading() {
        mBaseActivity.showProgressLoading()
    }

    override fun hideProgressLoading() {
        mBaseActivity.hideProgressLoading()
    }

    override fun onError(@StringRes resId: Int) {
        mBaseActivity.onError(resId)
    }

    override fun onError(message: String) {
        mBaseActivity.onError(message)
    }

    override fun onError(throwable: Throwable) {
        mBaseActivity.onError(throwable)
    }

    override fun showMessage(message: String) {
        mBaseActivity.showMessage(message)
    }

    override fun showMessage(@StringRes resId: Int) {
        mBaseActivity.showMessage(resId)
    }

    override fun hideKeyboard() {
        mBaseActivity.hideKeyboard()
    }

    override fun logout() {
        // Waits 1000 ms on the root view's handler, then opens the auth screen and finishes every
        // activity in this task; requireActivity throws if the fragment has been detached by then.
        viewBinding.root.postDelayed({
            run {
                startActivity(AuthActivity.getLaunchInstance(requireActivity()))
                requireActivity().finishAffinity()
            }
        }, 1000)
    }

    /**
     * Layouts without back_settings_btn return null and skip the listener; overrides should call
     * super to keep that back wiring.
     */
    open fun initUi() {
        viewBinding.root.findViewById<View>(R.id.back_settings_btn)
            ?.setOnClickListener {
                requireActivity().onBackPressed()
            }
    }

    /**
     * Host must be BaseMenuActivity or the cast throws ClassCastException.
     */
    protected fun addFragment(
        fragment: Fragment,
        bundle: Bundle? = null,
        animation: Int = android.R.anim.fade_in
    ) {
        (requireActivity() as BaseMenuActivity).addFragment(fragment, bundle, animation)
    }

    protected fun removeFragmentFromBackStack(fragment: Fragment, exitAnimation: Int = android.R.anim.fade_out){
        (requireActivity() as BaseMenuActivity).removeFragmentFromBackStack(fragment, exitAnimation)
    }

}
