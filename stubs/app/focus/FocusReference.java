package app.focus;

/**
 * Shell of Compose's FocusRequester as R8 left it in app.focus: the type of EnableableImpl's next/previous/...
 * fields (FocusPropertiesImpl); nothing in the build sets them.
 */
public class FocusReference {
}
