package files;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the file_picker Flutter plugin's file helper (no registry serves Flutter plugins): the
 * Uri to report for a document the save job wrote, which here is the document's own Uri.
 */
public final class FileSaveUtils {
    private FileSaveUtils() {}

    public static Uri resolveSavedUri(Context context, Uri uri, String fileName, String fileType) {
        return uri;
    }
}
