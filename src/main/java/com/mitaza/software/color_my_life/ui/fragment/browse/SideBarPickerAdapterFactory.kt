package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.adapter.SideBarPickerAdapter

/**
 * A factory function to create a new [SideBarPickerAdapter].
 */
internal object SideBarPickerAdapterFactory : () -> SideBarPickerAdapter {
    /**
     * Each call returns a new adapter, so instances are never shared.
     */
    override fun invoke() = SideBarPickerAdapter()
}
