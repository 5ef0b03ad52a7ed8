/*
 * Terms of Use view contract; adds nothing to BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.terms_of_use

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface TermsOfUseView : BaseMvpView
