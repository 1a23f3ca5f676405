package qk;

import java.io.File;

/** Adapter, not Kotlin itself: kotlin.io.FilesKt functions under R8's name `qk.i_2`. */
public final class i_2 {
    private i_2() {}

    /** deleteRecursively(file) */
    public static boolean g0(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** writeBytes(file, bytes) */
    public static void k0(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    /** extension of file */
    public static String h0(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
