package mpv;

/**
 * The Pigeon host API behind the writeFile channel (dev.flutter.pigeon.flutter_file_manager_android.
 * AndroidMessageApi.writeFile). Its one call, writeFile(name, type, bytes), is answered by
 * {@code CallbackAdapter.onMessage}, which WriteFileMessages installs for the implementing plugin.
 */
public interface FileManagerApi {
}
