package app.player

import com.ixvivan.player.models.DanmuConfig

/** A danmaku setting the panel changes, and how a text value sets it. */
enum class DanmuSetting(val applyTo: (DanmuConfig, String) -> DanmuConfig) {
    MaxScrollLines({ c, v -> c.copy(maxScrollLines = v.toInt()) }),
    MaxTopLines({ c, v -> c.copy(maxTopLines = v.toInt()) }),
    MaxBottomLines({ c, v -> c.copy(maxBottomLines = v.toInt()) }),
    MaximumOnScreen({ c, v -> c.copy(maximumOnScreen = v.toInt()) }),
    ScrollSpeed({ c, v -> c.copy(scrollSpeed = v.toDouble()) }),
    TextScale({ c, v -> c.copy(textScale = v.toDouble()) }),
    TextTransparency({ c, v -> c.copy(textTransparency = v.toDouble()) }),
    TextBold({ c, v -> c.copy(textBold = v.toBoolean()) }),
    MergeDuplicates({ c, v -> c.copy(mergeDuplicates = v.toBoolean()) }),
    PreventOverlap({ c, v -> c.copy(preventOverlap = v.toBoolean()) }),
    BlockedWords({ c, v -> c.copy(blockedWords = v) }),
}
