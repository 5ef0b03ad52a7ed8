package com.mitaza.software.color_my_life.data.model

/**
 * The credentials typed on the register screen.
 */
data class UserRegisterModel(val email: String, val password: String)
