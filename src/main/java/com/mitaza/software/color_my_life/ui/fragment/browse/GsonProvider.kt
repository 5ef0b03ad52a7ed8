/*
 * Supplies a newly constructed default Gson instance on each invocation.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
    override operator fun invoke(): Gson = Gson()
}
