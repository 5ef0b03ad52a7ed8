/*
 * View contract that declares nothing beyond BaseMvpView; the State class implements the inherited
 * methods.
 */
package com.mitaza.software.color_my_life.ui.fragment.privacy_policy

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface PrivacyPolicyView : BaseMvpView {
}
