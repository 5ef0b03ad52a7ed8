/*
 * Fixed log messages, all prefixed "APP:". For both pulling and pushing they cover start, error,
 * denial, success, image error and body logging, plus one message for error responses.
 */
package com.mitaza.software.color_my_life.ui.enums

enum class CMLLog(val message: String) {
    START_PULLING("APP: Start pulling"),
    PULLING_ERROR("APP: Pulling error"),
    PULLING_DENIED("APP: Pulling denied"),
    PULLING_SUCCESS("APP: Pulling success"),
    PULLING_IMAGE_ERROR("APP: Image pulling error"),
    PULLING_RESPONSE_BODY("APP: Pulling response body"),

    START_PUSHING("APP: Start pushing"),
    PUSHING_ERROR("APP: Pushing error"),
    PUSHING_SUCCESS("APP: Pushing success"),
    PUSHING_DENIED("APP: Pushing denied"),
    PUSHING_IMAGE_ERROR("APP: Image pushing error"),
    PUSHING_REQUEST_BODY("APP: Pushing request body"),

    ERROR_RESPONSE("APP: ErrorResponse")
}
