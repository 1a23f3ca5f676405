package n4;

/** Stand-in for androidx.core's RemoteInput, which the R8 copy of NotificationCompatBuilder only counts. */
public class RemoteInputEntry {
}
