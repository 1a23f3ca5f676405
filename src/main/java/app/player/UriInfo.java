/*
 * A value pairing a file name with a nullable file size; equality, hashing and the text form use
 * both fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class UriInfo {
    public final String fileName;
    public final Long  fileSize;

    /**
     * The constructor takes the size before the name, the reverse of the field and toString order.
     */
    public UriInfo(Long fileSize, String fileName) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriInfo)) {
            return false;
        }
        else {
            UriInfo info = (UriInfo)other;
            if (!Intrinsics.areEqual(this.fileName, info.fileName)) return false;
            if (!Intrinsics.areEqual(this.fileSize, info.fileSize)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String fileName  = this.fileName;
        // For example a null name with size 10 hashes to 0*31 + Long.hashCode(10) = 10.
        int hash = (fileName == null ? 0 : fileName.hashCode()) * 31;
        Long fileSize = this.fileSize;
        return hash + (fileSize != null ? fileSize .hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UriInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ")";
    }
}
