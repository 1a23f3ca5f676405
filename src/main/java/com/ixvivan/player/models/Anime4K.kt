/*
 * Lists the selectable Anime4K presets, each pairing a fixed label with the shader file names it
 * uses, kept in list order. Off carries an empty list. getDisplayName swaps in a localized label
 * only for Off and returns the fixed English label for every other entry.
 */
package com.ixvivan.player.models

import android.content.Context
import com.ixvivan.hills.R

/**
 * getDisplayName checks entries by identity against Off, so renaming Off means updating that check
 * too.
 */
enum class Anime4K(val displayName: String, val shaders: List<String>) {
    Off("Off", emptyList()),
    ModeA(
        "Mode A (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Restore_CNN_M.glsl",
            "Anime4K_Upscale_CNN_x2_M.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),
    ModeB(
        "Mode B (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Restore_CNN_Soft_M.glsl",
            "Anime4K_Upscale_CNN_x2_M.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),
    ModeC(
        "Mode C (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Upscale_Denoise_CNN_x2_M.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),
    /**
     * Same as ModeA, with Anime4K_Restore_CNN_S inserted right after the x2_M upscale step.
     */
    ModeAA(
        "Mode A+A (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Restore_CNN_M.glsl",
            "Anime4K_Upscale_CNN_x2_M.glsl",
            "Anime4K_Restore_CNN_S.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),
    /**
     * Unlike ModeAA, the second restore pass (Soft_S) comes after both AutoDownscalePre steps,
     * just before the final x2_S upscale.
     */
    ModeBB(
        "Mode B+B (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Restore_CNN_Soft_M.glsl",
            "Anime4K_Upscale_CNN_x2_M.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Restore_CNN_Soft_S.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),
    ModeCA(
        "Mode C+A (Fast)",
        listOf(
            "Anime4K_Clamp_Highlights.glsl",
            "Anime4K_Upscale_Denoise_CNN_x2_M.glsl",
            "Anime4K_AutoDownscalePre_x2.glsl",
            "Anime4K_AutoDownscalePre_x4.glsl",
            "Anime4K_Restore_CNN_S.glsl",
            "Anime4K_Upscale_CNN_x2_S.glsl"
        )
    ),;

    /**
     * Off reads R.string.off from the given context, so its label follows the context's locale;
     * the other modes ignore the context.
     */
    fun getDisplayName(context: Context): String {
        return if (this == Off)
            context.getString(R.string.off)
        else
            displayName
    }
}
