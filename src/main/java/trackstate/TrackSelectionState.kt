package trackstate

/**
 * The mpv view model's track choice in progress: [active] while one runs and [text] what it
 * shows; the view model clears both whenever it resets for another item.
 */
class TrackSelectionState {
    var active: Boolean = false
    var text: String = ""
}
