/*
 * View contract that adds no methods beyond those inherited from BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.manage_subscription

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface ManageSubscriptionView : BaseMvpView {
}
