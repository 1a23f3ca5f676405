package u2;

/** Shell of the Compose modifier-node marker that app.focus.FocusStateListener extends. */
public interface FocusModifier {
}
