/*
 * View contract for the purchase screen that adds nothing to BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.become_pro_member

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface BecomeProMemberView : BaseMvpView {

}
