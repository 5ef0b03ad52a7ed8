package com.mitaza.software.color_my_life.data.model

/**
 * The e-mail typed on the forgot-password screen.
 */
data class ForgotPasswordModel(val email: String)
