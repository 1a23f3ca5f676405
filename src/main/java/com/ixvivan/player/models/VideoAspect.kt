/*
 * Lists the video scaling modes; each has a string resource for its label and is serialized as a
 * lowercase JSON name.
 */
package com.ixvivan.player.models

import androidx.annotation.StringRes
import com.ixvivan.hills.R
import com.squareup.moshi.Json

enum class VideoAspect(
    @StringRes
    val displayNameResId: Int,
) {
    @Json(name = "fit")
    Fit(displayNameResId = R.string.videoAspectFit),

    @Json(name = "stretch")
    Stretch(displayNameResId = R.string.videoAspectStretch),

    @Json(name = "crop")
    Crop(displayNameResId = R.string.videoAspectCrop),
}
