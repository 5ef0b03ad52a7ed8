/*
 * True when some held SetDbModel shares the tested set's code; each call scans the list linearly.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.SetDbModel

class ProjectSetCodeInList(private val setList: List<SetDbModel>) : (SetDbModel) -> Boolean {
    override fun invoke(setDbModel: SetDbModel): Boolean {
        return setList.find {
            it.code == setDbModel.code
        } != null
    }
}
