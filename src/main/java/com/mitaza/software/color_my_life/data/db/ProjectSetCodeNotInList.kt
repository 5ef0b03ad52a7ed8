/*
 * True when no held SetDbModel shares the tested set's code, so filtering keeps sets absent from
 * the list.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.SetDbModel

class ProjectSetCodeNotInList(private val setList: List<SetDbModel>) : (SetDbModel) -> Boolean {
    override fun invoke(setDbModel: SetDbModel): Boolean {
        return setList.find {
            it.code == setDbModel.code
        } == null
    }
}
