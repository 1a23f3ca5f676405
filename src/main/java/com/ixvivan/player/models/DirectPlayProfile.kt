package com.ixvivan.player.models

import aj.Json
import aj.JsonClass

/**
 * An absent Type key and a JSON null both give a null type.
 */
@JsonClass(generateAdapter = true)
data class DirectPlayProfile(@Json(name = "Type") val type: String?)
