package exif;

import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

/**
 * Adapter, not androidx.exifinterface itself: ExifInterface under the name the sources give it,
 * `exif.ExifReader`; {@code readInt(default, tag)} = getAttributeInt(tag, default).
 */
public class ExifReader extends ExifInterface {
    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public int readInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
