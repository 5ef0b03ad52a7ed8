/*
 * Upgrade to Pro view contract; adds nothing to BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface UpgradeToProView : BaseMvpView
