/*
 * An immutable PlayableItem for a local file. It keeps id, name, size, container, path and file
 * name, reports zero run time and no bitrate, and offers value equality over those fields.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocalPlayableSource implements PlayableItem {
    public final long size;
    public final String id;
    public final String name;
    public final String container;
    public final String path;
    public final String fileName;

    
    public LocalPlayableSource(long size, String id, String name, String container, String path, String fileName) {
        // id, path and fileName must be non-null, which lets hashCode call their hashCode
        // directly; name and container may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.id = id;
        this.name = name;
        this.size = size;
        this.container = container;
        this.path = path;
        this.fileName = fileName;
    }
    @Override public long getSize() { return size; }
    @Override public String getContainer() { return container; }

    @Override
    public final boolean equals(Object o) {
        // The same object is equal at once; otherwise only another LocalPlayableSource with
        // matching fields is, and null names or containers compare equal to each other.
        if (this != o) {
            if (o instanceof LocalPlayableSource) {
                LocalPlayableSource other = (LocalPlayableSource) o;
                // local sources carry no run time, so that part always compares zero with zero
                if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name) && size == other.size
                        && Intrinsics.areEqual(container, other.container) && ln.a_2.d(0L, 0L)
                        && Intrinsics.areEqual(path, other.path) && Intrinsics.areEqual(fileName, other.fileName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getRunTimeTicks() {
        // Fixed at 0 for every instance; equals and hashCode treat this slot as the constant 0
        // too.
        return 0L;
    }

    @Override
    public final Long getBitrate() {
        // No bitrate is known for a local file; toString prints it as null.
        return null;
    }

    @Override
    public final String getFileName() {
        String fileName = this.fileName;
        // Blank means empty or whitespace-only: "  " yields null while "a.mkv" is returned as is.
        // equals and hashCode use the raw field, so fileNames "" and " " make two sources unequal
        // even though both report null here.
        if (!StringsKt.isBlank(fileName)) {
            return fileName;
        }
        return null;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        // Starts from id and ends by adding fileName's hash; a null name or container adds 0 at
        // its step.
        int idHash = id.hashCode() * 31;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        int sizeHash = mi.a_2.g(size, nameHash, 31);
        String container = this.container;
        // the absent bitrate contributes zero, hence the extra factor of 31
        int containerHash = (sizeHash + (container == null ? 0 : container.hashCode())) * 961;
        int ignored = ln.a_2.F;
        int runTimeHash = mi.a_2.g(0L, containerHash, 31);
        int pathHash = v0.h_2.f(path, runTimeHash, 31);
        return this.fileName.hashCode() + pathHash;
    }

    @Override
    public final String toString() {
        // Lists every field in the form LocalPlayableSource(id=..., ..., fileName=...), printing
        // bitrate as a literal null.
        return d6.g_2.i(new StringBuilder("LocalPlayableSource(id=").append(id).append(", name=").append(name)
                .append(", size=").append(size).append(", container=").append(container).append(", bitrate=null, runTimeTicks=")
                .append((Object) ln.a_2.l(0L)).append(", path=").append(path).append(", fileName="), fileName, ')');
    }
}
