package files;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for the file_picker Flutter plugin's delegate (no registry serves Flutter plugins), with what
 * its save job (androidx.lifecycle.r kind 15) uses: the bytes to write under the chosen name and type, and
 * the Dart call waiting for the saved path. app/dispatch4/TaskRunnable kinds 26 and 27 name it SaveCallback.
 */
public class FileExportDelegate {
    public final Context context;
    public byte[] bytes;
    public String fileName;
    public String fileType;
    /** The Dart call to answer, or null once answered. */
    public MethodChannel.Result pendingResult;

    public FileExportDelegate(Context context) {
        this.context = context;
    }

    /** The bytes were written: Dart gets the path. */
    public void onSaved(String path) {
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.success(path);
        }
    }

    /** Writing failed: Dart gets the error. */
    public void onError(String code, String message) {
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.error(code, message, null);
        }
    }
}
