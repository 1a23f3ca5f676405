/*
 * Verifies a signed server response that grants access on this device. verify applies the same
 * upper-cased id gate as the list check. verifySignature then checks the RSA signature over the
 * raw payload bytes and, only if that passes, verifyPayload checks the parsed fields against the
 * device id and the current time. parseTimestamp and isEntitlementValid supply the strict date
 * handling that every expiry check shares, and any throwable is caught in verify and becomes
 * false.
 */
package app.playback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.internal.play_billing.r1_2;

import kotlin.Result.Failure;

import gk.p_2;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kn.a_2;
import kn.o_2;
import kn.v_2;

import app.dispatch.StringFormatUtils;

import tk.Intrinsics;

import vd.ResultUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PurchaseVerifier {

    /**
     * Same construction as the list verifier's set, but mapped with CharMapper type 0, which
     * applies the identical formula.
     */
    public static final Set allowedIds = p_2.J0(new String[]{p_2.x0(new int[]{174, 70, 82, 78, 162, 82, 170, 76, 82, 78, 164, 82, 160, 76, 82, 74, 174, 82, 84, 72, 82, 174, 72, 82, 162, 164, 82, 64, 164, 82, 74, 162, 82, 162, 86, 82, 160, 76, 82, 78, 76, 82, 162, 84, 82, 172, 164, 82, 86, 84, 82, 162, 86, 82, 84, 66, 82, 160, 78, 82, 64, 72, 82, 170, 86, 82, 68, 170, 82, 68, 84, 82, 84, 172, 82, 160, 64, 82, 86, 68, 82, 160, 76, 82, 76, 74, 82, 72, 86, 82, 74, 78, 82, 70, 86}, new CharMapper(38, 0)), p_2.x0(new int[]{83, 95, 73, 81, 87, 73, 95, 77, 73, 79, 95, 73, 177, 191, 73, 85, 95, 73, 85, 83, 73, 91, 185, 73, 77, 89, 73, 93, 91, 73, 79, 77, 73, 91, 85, 73, 89, 79, 73, 187, 191, 73, 183, 77, 73, 93, 191, 73, 95, 81, 73, 93, 181, 73, 87, 89, 73, 89, 91, 73, 85, 177, 73, 79, 87, 73, 93, 83, 73, 81, 93, 73, 95, 187, 73, 89, 93, 73, 185, 89, 73, 191, 177, 73, 185, 93, 73, 185, 177, 73, 93, 181, 73, 191, 85}, new CharMapper(61, 0))});

    public static boolean verify(Context context, String payload, String signature, String deviceId) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Intrinsics.f(context, "context");
        String id = r1_2.s(context);
        if (id != null) {
            Locale US = Locale.US;
            Intrinsics.e(US, "US");
            id = id.toUpperCase(US);
            Intrinsics.e(id, "toUpperCase(...)");
        } else {
            id = null;
        }
        // Every input must be present: a null or empty payload or signature, or a deviceId
        // rejected by o_2.z0, returns false before any crypto work.
        if (id == null || !allowedIds.contains(id) || payload == null || payload.length() == 0 || signature == null || signature.length() == 0 || deviceId == null || o_2.z0(deviceId)) {
            return false;
        }
        Object outcome;
        try {
            byte[] bytes = payload.getBytes(a_2.a);
            Intrinsics.e(bytes, "getBytes(...)");
            // The && short-circuits, so the payload is parsed as JSON only after its signature
            // checks out. The signature covers the payload string exactly as received, encoded
            // with the a_2.a charset.
            outcome = verifySignature(signature, bytes) && verifyPayload(new JSONObject(payload), o_2.W0(deviceId).toString(), System.currentTimeMillis());
        } catch (Throwable th) {
            outcome = ResultUtils.createFailure(th);
        }
        if (outcome instanceof Failure) {
            outcome = Boolean.FALSE;
        }
        return ((Boolean) outcome).booleanValue();
    }

    public static boolean verifySignature(String encodedSignature, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        // The embedded PEM text is reduced to its Base64 body by removing the header and footer
        // lines, then all whitespace.
        String keyBody = v_2.i0(v_2.i0("\n        -----BEGIN PUBLIC KEY-----\n        MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAn2o67elEfxKH41zO/e8T\n        v18em3LPE6+0lneN0JMifI2Rq1M/Vy7OHWf1+xk1Sz303vA7382njyOuittqa/Ye\n        2vS08wtOGJos6JIDodedbCT9n3+T2JHnyjKJDTplhONoy3LtlEWRkjqcz6IcnSab\n        GA/40oGCUJzNHuOOo8Tz5gFei1eeuHZosSrZFGnSg3jGL+bZUk0XK9z3AadB2v7F\n        eRc/tL0eZGLV83xSmJf2QkPRftX9dngbpDlH2CoKLw9Y89JZrrOl+9m3WOVkDGzn\n        mMqInBRh93soTwkxgVjC3HXM6+jLgt9BDRz1XqW8eQbWOerARx8sFpEPG6zEO3j8\n        fQIDAQAB\n        -----END PUBLIC KEY-----\n    ", "-----BEGIN PUBLIC KEY-----", ""), "-----END PUBLIC KEY-----", "");
        Pattern whitespace = Pattern.compile("\\s");
        Intrinsics.e(whitespace, "compile(...)");
        String encodedKey = whitespace.matcher(keyBody).replaceAll("");
        Intrinsics.e(encodedKey, "replaceAll(...)");
        // The decoded bytes are an X.509 SubjectPublicKeyInfo, which X509EncodedKeySpec expects
        // for an RSA public key.
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encodedKey, 0)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update(data);
        // The signature text is decoded with flags 11 (URL_SAFE, NO_PADDING and NO_WRAP), so it
        // must use the URL-safe alphabet. A malformed string throws IllegalArgumentException,
        // which verify turns into false.
        return signature.verify(Base64.decode(encodedSignature, 11));
    }

    public static boolean verifyPayload(JSONObject payload, String deviceId, long now) throws NoSuchAlgorithmException {
        // Checks run in order and the first failing one returns false: success flag, non-blank
        // userId and authSessionId, device hash, then staleUntil.
        if (!payload.optBoolean("success")) {
            return false;
        }
        String userId = payload.optString("userId");
        Intrinsics.e(userId, "optString(...)");
        if (o_2.z0(userId)) {
            return false;
        }
        String authSessionId = payload.optString("authSessionId");
        Intrinsics.e(authSessionId, "optString(...)");
        if (o_2.z0(authSessionId)) {
            return false;
        }
        String deviceIdHash = payload.optString("deviceIdHash");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The expected hash is SHA-256 over the prefixed device id, encoded URL-safe without
        // padding or line breaks, so it is 43 characters long; deviceIdHash must match it exactly.
        byte[] bytes = StringFormatUtils.concat("user-info-device:v1:android:", deviceId).getBytes(a_2.a);
        Intrinsics.e(bytes, "getBytes(...)");
        String expectedHash = Base64.encodeToString(messageDigest.digest(bytes), 11);
        Intrinsics.e(expectedHash, "encodeToString(...)");
        if (!Intrinsics.b(deviceIdHash, expectedHash)) {
            return false;
        }
        String staleUntil = payload.optString("staleUntil");
        Intrinsics.e(staleUntil, "optString(...)");
        Long staleUntilTime = parseTimestamp(staleUntil);
        // An unparseable staleUntil counts as expired, as does one equal to now.
        if (staleUntilTime == null || staleUntilTime.longValue() <= now) {
            return false;
        }
        JSONObject googlePurchase = payload.optJSONObject("googlePurchase");
        // The Google Play branch passes only if hasActiveEntitlement is true and its entitlement
        // object is valid; isEntitlementValid treats a missing entitlement or validUntil as
        // open-ended.
        boolean googleEntitlementMissing = (googlePurchase != null && googlePurchase.optBoolean("hasActiveEntitlement")) ? !isEntitlementValid(googlePurchase.optJSONObject("entitlement"), now) : true;
        if (!googleEntitlementMissing) {
            return true;
        }
        // Without a valid Google Play entitlement an active Android first-party entitlement is required.
        JSONObject firstPartyEntitlement = payload.optJSONObject("firstPartyEntitlement");
        if (firstPartyEntitlement != null) {
            JSONArray platformEntitlements = firstPartyEntitlement.optJSONArray("platformEntitlements");
            if (platformEntitlements != null) {
                int length = platformEntitlements.length();
                for (int i = 0; i < length; i++) {
                    JSONObject platformEntitlement = platformEntitlements.optJSONObject(i);
                    // Any one android entry that is active and valid is enough; entries for other
                    // platforms are ignored.
                    if (platformEntitlement != null
                            && Intrinsics.b(platformEntitlement.optString("platform"), "android")
                            && platformEntitlement.optBoolean("hasActiveEntitlement")
                            && isEntitlementValid(platformEntitlement.optJSONObject("entitlement"), now)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Accepts only the exact millisecond UTC form with a literal Z, returning epoch milliseconds
     * or null for blank or unparseable text.
     */
    public static Long parseTimestamp(String text) {
        if (o_2.z0(text)) {
            return null;
        }
        ParsePosition parsePosition = new ParsePosition(0);
        // A new formatter per call is needed because SimpleDateFormat keeps mutable state and is
        // not thread-safe. Strict parsing rejects out-of-range fields such as month 13.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = simpleDateFormat.parse(text, parsePosition);
        // Checking the parse position rejects trailing text, which SimpleDateFormat.parse would
        // otherwise ignore.
        if (date == null || parsePosition.getIndex() != text.length()) {
            return null;
        }
        return Long.valueOf(date.getTime());
    }

    public static boolean isEntitlementValid(JSONObject entitlement, long now) {
        // isNull is true both for an absent key and for an explicit JSON null, so either makes the
        // entitlement valid with no end.
        if (entitlement == null || entitlement.isNull("validUntil")) {
            return true;
        }
        String validUntil = entitlement.optString("validUntil");
        Intrinsics.e(validUntil, "optString(...)");
        Long validUntilTime = parseTimestamp(validUntil);
        return validUntilTime != null && validUntilTime.longValue() > now;
    }
}
