package v8;

import java.util.List;

/**
 * Stand-in for navigation's NavController as its restore-state lambda (the library kind 6 of
 * app.ui.actions.PlayerAction) reaches it under R8's `v8.e_2`: a(destination, arguments, entry, restored) adds the
 * restored entries not yet on the back stack, then the entry. No app code makes one.
 */
public class e_2 {
    public final java.util.ArrayList<s8.d_2> backStack = new java.util.ArrayList<>();

    public void a(Object destination, android.os.Bundle arguments, s8.d_2 entry, List restored) {
        for (Object restoredEntry : restored) {
            if (!backStack.contains(restoredEntry)) {
                backStack.add((s8.d_2) restoredEntry);
            }
        }
        if (!backStack.contains(entry)) {
            backStack.add(entry);
        }
    }
}
