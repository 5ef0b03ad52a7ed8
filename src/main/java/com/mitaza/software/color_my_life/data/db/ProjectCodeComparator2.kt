/*
 * Compares ProjectDbModel values by code via compareValues, yielding ascending code order when
 * used for sorting.
 */
package com.mitaza.software.color_my_life.data.db

import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel

class ProjectCodeComparator2 : Comparator<ProjectDbModel> {
    override fun compare(first: ProjectDbModel, second: ProjectDbModel): Int {
        return compareValues(first.code, second.code)
    }
}
