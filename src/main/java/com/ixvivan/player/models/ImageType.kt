/*
 * Lists four image kinds: Primary, Backdrop, Thumb and Logo.
 */
package com.ixvivan.player.models

enum class ImageType {
    Primary,
    Backdrop,
    Thumb,
    Logo
}
