/*
 * Decides whether a JSON purchase list grants access, returning false on any doubt. The id from
 * r1_2.s must be in allowedIds once upper-cased, the JSON text must be over 32 characters, and its
 * timestamp must be within the last 30 days. The list must also hold a purchase with a non-empty
 * token, together with an entry naming a product or subscription. Parse errors and other
 * throwables are caught and mapped to false.
 */
package app.playback;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.play_billing.r1_2;

import kotlin.Result.Failure;

import gk.p_2;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;

import tk.Intrinsics;

import vd.ResultUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PurchaseListVerifier {

    /**
     * Built once at class load: each int table is turned into a string by p_2.x0 using CharMapper
     * type 1, and the two strings form the set compared against the upper-cased id.
     */
    public static final Set allowedIds = p_2.J0(new String[]{p_2.x0(new int[]{174, 70, 82, 78, 162, 82, 170, 76, 82, 78, 164, 82, 160, 76, 82, 74, 174, 82, 84, 72, 82, 174, 72, 82, 162, 164, 82, 64, 164, 82, 74, 162, 82, 162, 86, 82, 160, 76, 82, 78, 76, 82, 162, 84, 82, 172, 164, 82, 86, 84, 82, 162, 86, 82, 84, 66, 82, 160, 78, 82, 64, 72, 82, 170, 86, 82, 68, 170, 82, 68, 84, 82, 84, 172, 82, 160, 64, 82, 86, 68, 82, 160, 76, 82, 76, 74, 82, 72, 86, 82, 74, 78, 82, 70, 86}, new CharMapper(38, 1)), p_2.x0(new int[]{83, 95, 73, 81, 87, 73, 95, 77, 73, 79, 95, 73, 177, 191, 73, 85, 95, 73, 85, 83, 73, 91, 185, 73, 77, 89, 73, 93, 91, 73, 79, 77, 73, 91, 85, 73, 89, 79, 73, 187, 191, 73, 183, 77, 73, 93, 191, 73, 95, 81, 73, 93, 181, 73, 87, 89, 73, 89, 91, 73, 85, 177, 73, 79, 87, 73, 93, 83, 73, 81, 93, 73, 95, 187, 73, 89, 93, 73, 185, 89, 73, 191, 177, 73, 185, 93, 73, 185, 177, 73, 93, 181, 73, 191, 85}, new CharMapper(61, 1))});

    public static boolean verify(Context context, String purchasesJson) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Object outcome;
        Intrinsics.f(context, "context");
        String id = r1_2.s(context);
        if (id != null) {
            Locale US = Locale.US;
            Intrinsics.e(US, "US");
            // Upper-casing with Locale.US keeps the comparison independent of the device locale,
            // so ids in the set must be upper case to match.
            id = id.toUpperCase(US);
            Intrinsics.e(id, "toUpperCase(...)");
        } else {
            id = null;
        }
        boolean found = false;
        // A null, empty or short list text (32 characters or fewer) skips parsing and returns
        // false.
        if (id != null && allowedIds.contains(id) && purchasesJson != null && purchasesJson.length() != 0 && purchasesJson.length() > 32) {
            try {
                JSONObject jsonObject = new JSONObject(purchasesJson);
                JSONArray purchases = jsonObject.optJSONArray("purchases");
                // A missing purchases array is treated as empty, which leaves hasProduct false.
                if (purchases == null) {
                    purchases = new JSONArray();
                }
                long now = System.currentTimeMillis();
                // optLong yields 0 when timestamp is absent or not numeric, which the check below
                // rejects; a timestamp later than now is also rejected.
                long timestamp = jsonObject.optLong("timestamp");
                // The list is accepted for 30 days after its timestamp.
                if (timestamp > 0 && timestamp <= now && now <= 2592000000L + timestamp) {
                    int length = purchases.length();
                    boolean hasProduct = false;
                    for (int i = 0; i < length; i++) {
                        JSONObject purchase = purchases.optJSONObject(i);
                        if (purchase != null) {
                            String token = purchase.optString("token");
                            Intrinsics.e(token, "optString(...)");
                            // Only the first purchase with a non-empty token triggers the inner
                            // scan; the outer loop then stops, whatever the scan found.
                            if (token.length() > 0) {
                                int innerLength = purchases.length();
                                // The inner scan checks every entry of the list, not just the
                                // token holder. Any non-empty productId satisfies it, or failing
                                // that a non-empty subscriptionId.
                                for (int j = 0; j < innerLength; j++) {
                                    JSONObject candidate = purchases.optJSONObject(j);
                                    if (candidate != null) {
                                        String productId = candidate.optString("productId");
                                        Intrinsics.e(productId, "optString(...)");
                                        if (productId.length() <= 0) {
                                            String subscriptionId = candidate.optString("subscriptionId");
                                            Intrinsics.e(subscriptionId, "optString(...)");
                                            if (subscriptionId.length() <= 0) {
                                                continue;
                                            }
                                        }
                                        hasProduct = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    found = hasProduct;
                }
                outcome = Boolean.valueOf(found);
            } catch (Throwable th) {
                outcome = ResultUtils.createFailure(th);
            }
            Boolean failed = Boolean.FALSE;
            // A caught throwable becomes a Failure, which is replaced by false so the cast below
            // cannot fail.
            if (outcome instanceof Failure) {
                outcome = failed;
            }
            return ((Boolean) outcome).booleanValue();
        }
        return false;
    }
}
