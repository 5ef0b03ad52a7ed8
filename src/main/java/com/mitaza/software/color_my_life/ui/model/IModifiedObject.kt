/*
 * Lets models expose a settable modified flag; the conversions shown copy it into isSyncRequired.
 */
package com.mitaza.software.color_my_life.ui.model

interface IModifiedObject {
    var isModified: Boolean
}
