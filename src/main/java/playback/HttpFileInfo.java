/*
 * Holds a file name with its name part minus the extension and the extension itself, as an
 * immutable value whose equals, hashCode and toString cover all three fields.
 */
package playback;

public final class HttpFileInfo {
    public final String fileName;
    public final String nameWithoutExtension;
    public final String extension;

    public HttpFileInfo(String fileName, String nameWithoutExtension, String extension) {
        this.fileName = fileName;
        this.nameWithoutExtension = nameWithoutExtension;
        this.extension = extension;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true first; an argument of any other type, including null, gives false.
        if (this != obj) {
            if (!(obj instanceof HttpFileInfo)) {
                return false;
            }
            HttpFileInfo httpFileInfo = (HttpFileInfo) obj;
            if (!tk.k_2.b(this.fileName, httpFileInfo.fileName)) {
                return false;
            }
            if (!tk.k_2.b(this.nameWithoutExtension, httpFileInfo.nameWithoutExtension)) {
                return false;
            }
            if (!tk.k_2.b(this.extension, httpFileInfo.extension)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so hashing needs each to be non-null even though
        // equals compares them through tk.k_2.b.
        int result = this.fileName.hashCode();
        result = result * 31 + this.nameWithoutExtension.hashCode();
        return result * 31 + this.extension.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpFileInfo(fileName=");
        sb.append(this.fileName);
        sb.append(", nameWithoutExtension=");
        sb.append(this.nameWithoutExtension);
        sb.append(", extension=");
        return sb.append(this.extension).append(')').toString();
    }
}
