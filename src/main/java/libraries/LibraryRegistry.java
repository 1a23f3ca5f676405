package libraries;

import java.util.HashSet;

public  final class LibraryRegistry
{
    /**
     * Volatile, so an instance assigned on one thread is visible to readers on other threads.
     */
    public static volatile LibraryRegistry instance;

    public final HashSet<LibraryVersion> entries;

    // Every kind starts with an empty set.
    public LibraryRegistry ( int kind )
    {
        this.entries = new HashSet<>();

    }

}
