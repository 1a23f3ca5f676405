/*
 * Keeps one MD5 MessageDigest created at class load and turns byte arrays into lowercase hex
 * strings.
 */
package danmu2;

import java.security.MessageDigest;

public abstract class Md5Utils {
    public static final MessageDigest md5;

    static {
        MessageDigest standard;
        try {
            standard = MessageDigest.getInstance("MD5");
        } catch (Throwable error) {
            // A missing MD5 algorithm escapes unchecked, so class initialization fails.
            throw rethrow(error);
        }
        md5 = standard;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking maps a signed byte to 0..255, so -1 gives "ff". A byte of 10 gives "a",
            // which is padded to "0a".
            String radix = Integer.toHexString(b & 0xff);
            if (radix.length() < 2) {
                radix = "0".concat(radix);
            }
            builder.append(radix);
        }
        String result = builder.toString();
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable passes without a throws clause. Callers write
        // throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
