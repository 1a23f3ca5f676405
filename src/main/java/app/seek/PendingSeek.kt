package app.seek

/** A seek the Exo view model holds back: whether one is pending and its target (cleared with each new item). */
class PendingSeek {
    var isPending: Boolean = false
    var target: String = ""
}
