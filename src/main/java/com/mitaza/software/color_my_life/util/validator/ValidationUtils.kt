/*
 * Reports whether one validator's trimmed text matches its pattern. No separate emptiness check is
 * made.
 */
package com.mitaza.software.color_my_life.util.validator

object ValidationUtils {

    fun isValidatorsValid(element:BaseTextValidator):Boolean{
        if(!element.isValid()){
            return false
        }
        return true
    }


}
