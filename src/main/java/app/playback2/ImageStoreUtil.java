package app.playback2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import closeables.CloseableUtils;
import collections.ArrayExtensions;
import exif.ExifReader;
import runtime.Intrinsics;
import streams.StreamUtils;
import text.StringChecks;
import text.StringMatching;

public final class ImageStoreUtil {

    /**
     * True from API 29, where scoped storage applies; it selects DATE_TAKEN, ORIENTATION and
     * RELATIVE_PATH below, and otherwise LATITUDE, LONGITUDE and DATA.
     */
    public static final boolean isScopedStorage = Build.VERSION.SDK_INT >= 29;


    /**
     * Inserts an image into the MediaStore. The contents of the InputStream are copied unless the
     * values already point to the file through the data column.
     *
     * @param context        Context used to perform the insertion.
     * @param inputStream    InputStream to be inserted.
     * @param values         ContentValues containing all metadata to be associated with the
     *                       saved image.
     * @param returnDataPath Whether the values carry the file's data path, in which case nothing
     *                       is copied.
     * @return whether the image was inserted.
     */
    public static boolean insertImage(Context context, InputStream inputStream, ContentValues values, boolean returnDataPath) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // insert returns null when the row cannot be created; the caller then gets false.
        Uri contentItemUri = contentResolver.insert(contentUri, values);

        if (contentItemUri == null) {
            Log.e("ImageUtil", "Cannot insert new asset.");
            inputStream.close();
            return false;
        } else {
            ContentUris.parseId(contentItemUri);
            // When there is no need to create a copy of the image
            if (returnDataPath) {
                // Observers of the new item's URI are told it changed, just as after a copy.
                contentResolver.notifyChange(contentItemUri, null);
                inputStream.close();
                return true;
            } else {
                // Write the stream to the file
                OutputStream output = contentResolver.openOutputStream(contentItemUri);
                // A null stream returns false without writing anything.
                if (output == null) {
                    Log.e("ImageUtil", "Cannot open the output stream for " + contentItemUri);
                    contentResolver.delete(contentItemUri, null, null);
                    inputStream.close();
                    return false;
                }
                // both streams are closed, the input first, keeping the original error if one occurred
                Throwable outputError = null;
                try {
                    Throwable inputError = null;
                    try {
                        // An exception from the copy reaches the caller only after both streams
                        // are closed, and notifyChange is then skipped.
                        StreamUtils.copy(inputStream, output);
                    } catch (Throwable e) {
                        inputError = e;
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(inputStream, inputError);
                    }
                } catch (Throwable e) {
                    outputError = e;
                    throw e;
                } finally {
                    CloseableUtils.closeFinally(output, outputError);
                    if (outputError != null) contentResolver.delete(contentItemUri, null, null);
                }

                contentResolver.notifyChange(contentItemUri, null);
                return true;
            }
        }
    }

    /**
     * Copies the image at the given path into the MediaStore.
     *
     * @param context  To resolve content
     * @param filePath where the file to insert is located
     * @return If insertion was successful
     */
    public static boolean insertImageFromFile(Context context, String filePath) throws IOException {
        {
            // check if the directories for the file exist. If not create them
            File dirFile = new File(filePath);
            // getParentFile is null for a bare file name, so checkNotNull throws before any stream
            // is opened.
            File parentDir = dirFile.getParentFile();
            Intrinsics.checkNotNull(parentDir);

            // if the directory doesn't exist, create it
            if (!parentDir.exists()) {
                File parentToCreate = dirFile.getParentFile();
                Intrinsics.checkNotNull(parentToCreate);
                parentToCreate.mkdirs();
            }
        }

        File _file = new File(filePath);
        FileInputStream fileInputStream = new FileInputStream(_file);
        // retrieve file metadata
        String mime_type = URLConnection.guessContentTypeFromName("");
        // The guess comes from the extension, e.g. "shot.jpg" gives "image/jpeg".
        if (mime_type == null) mime_type = URLConnection.guessContentTypeFromName(filePath);
        if (mime_type == null) {
            // Reading the stream advances it, so a fresh stream is opened for the EXIF reader.
            mime_type = URLConnection.guessContentTypeFromStream(fileInputStream);
            fileInputStream.close();
            fileInputStream = new FileInputStream(_file);
        }
        // A wildcard image type is stored when no guess succeeded.
        if (mime_type == null) mime_type = "image/*";
        ExifReader exif = new ExifReader(fileInputStream);
        int width = exif.readInt(0, "ImageWidth");
        int height = exif.readInt(0, "ImageLength");
        // Rotation is kept only under scoped storage, and GPS only without it.
        int orientation = isScopedStorage ? exif.getRotationDegrees() : 0;
        double[] gpsArray = isScopedStorage ? null : exif.getLatLong();
        // The EXIF reader consumed the previous stream, so a new one is opened for the copy.
        fileInputStream.close();
        fileInputStream = new FileInputStream(_file);
        // the data column is only used without scoped storage, for files on the shared external storage
        boolean returnDataPath = false;
        if (!isScopedStorage) {
            String absolutePath = _file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String externalPath = Environment.getExternalStorageDirectory().getPath();
            Intrinsics.checkNotNullExpressionValue(externalPath, "getPath(...)");
            // e.g. "/storage/emulated/0/Pictures/a.jpg" starts with "/storage/emulated/0", so the
            // data path is used and nothing is copied.
            returnDataPath = StringMatching.startsWith(absolutePath, externalPath, false);
        }
        // Seconds for DATE_ADDED and DATE_MODIFIED, e.g. 1700000000123 ms gives 1700000000.
        long currentTimeInMillis = System.currentTimeMillis() / 1000L;

        ContentValues values = new ContentValues();
        // 1 is MediaStore's media type for images.
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 1);
        values.put(MediaStore.Images.Media.DESCRIPTION, "");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "");
        values.put(MediaStore.Images.Media.MIME_TYPE, mime_type);
        values.put(MediaStore.Images.Media.TITLE, "");
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeInMillis);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeInMillis);
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);

        if (isScopedStorage) {
            // add the date meta data to ensure the image is added at the front of the gallery
            values.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeInMillis * 1000L);
            values.put(MediaStore.Images.Media.ORIENTATION, orientation);
            // the relative path is only set when it is not blank
            if (!StringChecks.isBlank("")) {
                // RELATIVE_PATH was introduced in API 29.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "");
            }
        }

        // add the geo-location data to the image
        if (gpsArray != null) {
            // getLatLong gives latitude first and longitude last.
            values.put(MediaStore.Images.Media.LATITUDE, ArrayExtensions.first(gpsArray));
            values.put(MediaStore.Images.Media.LONGITUDE, ArrayExtensions.last(gpsArray));
        }
        // check if we need to put the data path
        if (returnDataPath) {
            // DATA is set only when the file is already on shared external storage; insertImage
            // then skips the copy.
            values.put(MediaStore.Images.Media.DATA, filePath);
        }
        Intrinsics.checkNotNullExpressionValue(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "EXTERNAL_CONTENT_URI");
        return insertImage(context, fileInputStream, values, returnDataPath);
    }
}
