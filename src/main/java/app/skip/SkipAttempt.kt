package app.skip

/**
 * One automatic outro skip: BasePlayer.checkOutroSkip sets triggered once the end is reached and
 * records the item, so the skip fires once per item and resets when another item plays.
 */
class SkipAttempt {
    var triggered: Boolean = false
    var itemId: String = ""
}
