package app.player.ui2

/** One choice of an option row's menu (SubtitleUiKt.OptionRow, TrackMenuContent kind 1): the stored key and the shown label. */
data class MenuOption(@JvmField val key: String, @JvmField val label: String)
