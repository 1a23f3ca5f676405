/*
 * Models a person entry read from JSON with capitalized keys, and derives a role label for
 * display.
 */
package com.ixvivan.player.models

import android.content.Context
import com.ixvivan.hills.R
import com.squareup.moshi.Json

data class People(
    @Json(name = "Id")
    val id: String = "",

    @Json(name = "Name")
    val name: String = "",

    @Json(name = "PrimaryImageTag")
    val primaryImageTag: String?,

    @Json(name = "Role")
    val role: String?,

    @Json(name = "Type")
    val type: String?
) {
    /**
     * A non-empty role wins. Otherwise the exact type strings Actor and Director map to localized
     * labels, so role "" with type "Actor" gives the actor string, and any other type gives null.
     */
    fun getRoleDisplayName(context: Context): String? {
        return when {
            !role.isNullOrEmpty() -> role
            type == "Actor" -> context.getString(R.string.actor)
            type == "Director" -> context.getString(R.string.director)
            else -> null
        }
    }
}
