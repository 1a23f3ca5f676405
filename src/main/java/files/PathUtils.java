package files;

import android.net.Uri;

/**
 * Path helpers for local playback: whether a playable path is a remote URL, and the file name a
 * remote URL names.
 */
public final class PathUtils {
    private PathUtils() {}

    /** True for a URL with a scheme other than file:// and content://; a plain path is local. */
    public static boolean isRemotePath(String path) {
        if (path == null || path.startsWith("/")) {
            return false;
        }
        String scheme = Uri.parse(path).getScheme();
        return scheme != null && !scheme.equalsIgnoreCase("file") && !scheme.equalsIgnoreCase("content");
    }

    /** The last path segment of a remote URL, decoded, without its query; null when it has none. */
    public static String remoteFileName(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null || segment.isEmpty() ? null : segment;
    }
}
