package w3;

/** Adapter: ui's PopupPositionProvider under R8's name `w3.y_2` (implemented by app.ui.AlignedPositionProvider). */
public interface y_2 extends androidx.compose.ui.window.PopupPositionProvider {
}
