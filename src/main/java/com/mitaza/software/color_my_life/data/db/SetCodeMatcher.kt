/*
 * Matches a SetDbModel against one target by code alone, ignoring every other field of either set.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.SetDbModel

class SetCodeMatcher(private val target: SetDbModel) : (SetDbModel) -> Boolean {
    override fun invoke(setDbModel: SetDbModel): Boolean {
        return setDbModel.code == target.code
    }
}
