package com.ixvivan.player.models

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The Flutter app's theme colours, so that the player's controls match it. Each value is a
 * 32-bit ARGB colour as Dart's Color.value gives it. Moshi reads it through the Kotlin
 * reflection factory that the player's Moshi adds last.
 */
data class PlayerColor(
    val primary: Long,
    val onPrimary: Long,
    val secondary: Long,
    val onSecondary: Long,
    val surface: Long,
    val onSurface: Long,
) {
    /** The player draws over video, so its scheme is always the dark one. */
    fun toColorScheme(): ColorScheme = darkColorScheme(
        primary = Color(primary),
        onPrimary = Color(onPrimary),
        secondary = Color(secondary),
        onSecondary = Color(onSecondary),
        surface = Color(surface),
        onSurface = Color(onSurface),
    )
}
