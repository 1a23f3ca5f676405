/*
 * Decides whether the app may treat a token as granting the pro tier. verifyToken first hashes the
 * app's first signing certificate and requires it to be in trustedSignatures. It then splits the
 * token into a payload and a signature, both URL-safe Base64. verifyRsaSignature checks the
 * signature against a public key held in the Android key store, and verifyToken then checks the
 * JSON claims in the payload. Any failed check or any thrown error gives false.
 */
package app.playback2;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.playback.CharMapper;
import androidx.datastore.core.e_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public abstract class LicenseVerifier {
    // Accepted SHA-256 digests of the app's signing certificate
    public static final Set<String> trustedSignatures = gk.p_2.J0(new String[]{
            gk.p_2.x0(new int[]{213, 61, 41, 53, 217, 41, 209, 55, 41, 53, 223, 41, 219, 55, 41, 49, 213, 41, 47, 51, 41, 213, 51, 41, 217, 223, 41, 59, 223, 41, 49, 217, 41, 217, 45, 41, 219, 55, 41, 53, 55, 41, 217, 47, 41, 215, 223, 41, 45, 47, 41, 217, 45, 41, 47, 57, 41, 219, 53, 41, 59, 51, 41, 209, 45, 41, 63, 209, 41, 63, 47, 41, 47, 215, 41, 219, 59, 41, 45, 63, 41, 219, 55, 41, 55, 49, 41, 51, 45, 41, 49, 53, 41, 61, 45}, new CharMapper(93, 3)),
            gk.p_2.x0(new int[]{41, 37, 51, 43, 45, 51, 37, 55, 51, 53, 37, 51, 203, 197, 51, 47, 37, 51, 47, 41, 51, 33, 195, 51, 55, 35, 51, 39, 33, 51, 53, 55, 51, 33, 47, 51, 35, 53, 51, 193, 197, 51, 205, 55, 51, 39, 197, 51, 37, 43, 51, 39, 207, 51, 45, 35, 51, 35, 33, 51, 47, 203, 51, 53, 45, 51, 39, 41, 51, 43, 39, 51, 37, 193, 51, 35, 39, 51, 195, 35, 51, 197, 203, 51, 195, 39, 51, 195, 203, 51, 39, 207, 51, 197, 47}, new CharMapper(71, 3))});

    /**
     * Looks up a certificate in AndroidKeyStore under the alias packageName plus a fixed
     * 18-character suffix. It returns false when there is no certificate or no public key.
     * Otherwise it returns the result of a SHA256withRSA check of signature over message. Key
     * store and signature errors are thrown to the caller.
     */
    public static boolean verifyRsaSignature(
            Application context,
            byte[] message,
            byte[] signature
    ) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, CertificateException {
        String packageName = context.getPackageName();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before getCertificate can be called on it; AndroidKeyStore
        // takes a null load parameter.
        keyStore.load(null);
        // Key alias: package name followed by a fixed suffix
        int[] aliasSuffix = {46, 109, 101, 100, 105, 97, 46, 114, 111, 117, 116, 101, 46, 105, 110, 100, 101, 120};
        StringBuilder suffix = new StringBuilder(18);
        // The loop runs 18 times, the length of aliasSuffix, and turns each int into one char.
        for (int i = 0; i < 18; i++) {
            suffix.append((char) aliasSuffix[i]);
        }
        String alias = packageName + suffix.toString();
        Certificate cert = keyStore.getCertificate(alias);
        PublicKey publicKey = cert != null ? cert.getPublicKey() : null;
        if (publicKey == null) {
            return false;
        }
        java.security.Signature sig = java.security.Signature.getInstance("SHA256withRSA");
        sig.initVerify(publicKey);
        sig.update(message);
        return sig.verify(signature);
    }

    /**
     * Returns false for a null or empty token, an untrusted signing certificate, a token without
     * '.', a bad RSA signature or any failed claim. It returns true only when every check passes.
     */
    public static boolean verifyToken(Application context, String token) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        if (token == null || token.length() == 0) {
            return false;
        }

        // 1. 匹配签名
        Signature[] signatureArray = null;
        // API 28 and below read the older signatures field. Newer versions read the signing
        // certificates from signingInfo. When signingInfo is null the array stays null, and the
        // certificate check below fails.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatureArray = packageInfo.signatures;
        } else {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                signatureArray = signingInfo.getApkContentsSigners();
            }
        }

        // SHA-256 of the first signer, bytes joined with ':'
        String signature = null;
        if (signatureArray != null) {
            Signature firstSigner = (Signature) gk.p_2.p0(signatureArray);
            if (firstSigner != null) {
                byte[] certBytes = firstSigner.toByteArray();
                if (certBytes != null) {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(certBytes);
                    signature = gk.p_2.w0(digest, ":", new e_2(8), 30);
                }
            }
        }

        // Uppercasing with Locale.US keeps the hex text the same under any device locale, so it
        // can match the set entries.
        String firstSignature = signature != null ? signature.toUpperCase(Locale.US) : null;

        if (firstSignature == null || !trustedSignatures.contains(firstSignature)) {
            return false;
        }

        // 2. 拆分 token
        int dotPos = -1;
        // The token splits at the first '.' only. For "abc.def.ghi" the payload is "abc" and the
        // signature part is "def.ghi".
        for (int i = 0; i < token.length(); i++) {
            if (token.charAt(i) == '.') {
                dotPos = i;
                break;
            }
        }
        if (dotPos == -1) {
            return false;
        }
        String base64 = token.substring(0, dotPos);
        String signatureBase64 = token.substring(dotPos + 1);

        try {
            // Padding-free URL-safe input is expected. Malformed Base64 throws, and the catch
            // below turns that into false.
            byte[] messageBytes = android.util.Base64.decode(base64, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
            byte[] signatureBytes = android.util.Base64.decode(signatureBase64, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);

            String messageJson = new String(messageBytes, kn.a_2.a);
            JSONObject json = new JSONObject(messageJson);
            // optLong gives 0 for a missing key, so a token without iat fails the iat <= 0 check.
            long iat = json.optLong("iat");
            long exp = json.optLong("exp");
            String nonce = json.optString("nonce");

            long nowMs = System.currentTimeMillis();

            // The RSA check covers the raw decoded payload bytes, so the claims below are only
            // trusted after it passes.
            if (!verifyRsaSignature(context, messageBytes, signatureBytes)) {
                return false;
            }
            if (json.optInt("v") != 1) {
                return false;
            }
            // The grant claim is checked against "player_pro" and pkg against this app's package
            // name; optString yields "" when a key is missing.
            if (!tk.k_2.b(json.optString("grant"), "player_pro")) {
                return false;
            }
            if (!tk.k_2.b(json.optString("pkg"), context.getPackageName())) {
                return false;
            }

            // iat and exp are compared with currentTimeMillis, so they are in milliseconds since
            // the epoch. A token that has already expired, or whose exp is before its iat, is
            // rejected.
            if (iat <= 0 || exp < nowMs || exp < iat) {
                return false;
            }
            // The limit is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. A token with exp − iat =
            // 259,200,001 is rejected.
            if ((exp - iat) > (3L * 24L * 60L * 60L * 1000L)) {
                return false;
            }
            // A missing nonce reads as "", which has length 0 and fails this check.
            if (nonce.length() < 16) {
                return false;
            }
            return true;
        } catch (Throwable e) {
            vd.e_2.w(e);
            return false;
        }
    }
}
