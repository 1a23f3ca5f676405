/*
 * Answers Flutter method-channel calls in one of two modes fixed at construction. Mode 0 opens a
 * video URL in an external player through an implicit VIEW intent, and any other mode returns a
 * SHA-256 fingerprint of the app's signing certificate. Both modes report every exception through
 * result.error with code "-1" and the exception message, and answer notImplemented for any other
 * method name. Arguments are cast directly, so a value of the wrong type raises ClassCastException
 * inside the try and becomes such an error.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import gk.p_2;
import gk.r;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import androidx.datastore.core.e_2;

import tk.Intrinsics;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class PluginMethodHandler implements MethodChannel.MethodCallHandler {

    /** 0 answers "launch", any other value answers "getSignature". */
    public final int handlerType;

    public final FlutterPlugin.FlutterPluginBinding binding;

    public PluginMethodHandler(FlutterPlugin.FlutterPluginBinding flutterPluginBinding, int handlerType) {
        this.handlerType = handlerType;
        this.binding = flutterPluginBinding;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (this.handlerType) {
            case 0:
                FlutterPlugin.FlutterPluginBinding flutterPluginBinding = this.binding;
                Intrinsics.f(methodCall, "call");
                Intrinsics.f(result, "result");
                if (Intrinsics.b(methodCall.method, "launch")) {
                    try {
                        // A missing url gives null here, and Uri.parse(null) throws, which also
                        // ends in the error reply.
                        String url = (String) methodCall.argument("url");
                        String title = (String) methodCall.argument("title");
                        Integer position = (Integer) methodCall.argument("position");
                        List subtitles = (List) methodCall.argument("externalSubtitles");
                        List subtitleNames = (List) methodCall.argument("externalSubtitlesName");
                        Uri[] subtitleUris;
                        // Each subtitle entry is parsed into a Uri in list order, so subs and
                        // subs.name line up by index when both lists are sent.
                        if (subtitles != null) {
                            ArrayList<Uri> uriList = new ArrayList<>(r.q(subtitles, 10));
                            for (String subtitle : (Iterable<String>) subtitles) {
                                uriList.add(Uri.parse(subtitle));
                            }
                            subtitleUris = uriList.toArray(new Uri[0]);
                        } else {
                            subtitleUris = null;
                        }
                        String[] subtitleNameArray = subtitleNames != null ? (String[]) subtitleNames.toArray(new String[0]) : null;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(url), "video/*");
                        // This flag value is FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // starting an activity from the application context rather than an
                        // activity.
                        intent.addFlags(268435456);
                        // Optional extras are only added when sent, so a receiving player sees no
                        // title, position or subtitle keys instead of empty ones.
                        if (title != null) {
                            intent.putExtra("title", title);
                        }
                        if (position != null) {
                            intent.putExtra("position", position.intValue());
                        }
                        if (subtitleUris != null) {
                            intent.putExtra("subs", (Parcelable[]) subtitleUris);
                        }
                        if (subtitleNameArray != null) {
                            intent.putExtra("subs.name", subtitleNameArray);
                        }
                        flutterPluginBinding.getApplicationContext().startActivity(intent);
                        // Success is reported once startActivity returns; if no app can handle the
                        // intent, startActivity throws and the catch replies with an error
                        // instead.
                        result.success(null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        result.error("-1", e.getMessage(), null);
                        return;
                    }
                }
                result.notImplemented();
                return;
            default:
                FlutterPlugin.FlutterPluginBinding signatureBinding = this.binding;
                Intrinsics.f(methodCall, "call");
                Intrinsics.f(result, "result");
                if (Intrinsics.b(methodCall.method, "getSignature")) {
                    try {
                        Context applicationContext = signatureBinding.getApplicationContext();
                        Intrinsics.e(applicationContext, "getApplicationContext(...)");
                        Signature[] signatures;
                        // Up to API 28 the legacy signatures array is read with GET_SIGNATURES
                        // (64). Later versions request GET_SIGNING_CERTIFICATES (134217728) and
                        // use the current APK signers from SigningInfo.
                        if (Build.VERSION.SDK_INT <= 28) {
                            signatures = applicationContext.getPackageManager()
                                    .getPackageInfo(applicationContext.getPackageName(), 64).signatures;
                        } else {
                            SigningInfo signingInfo = applicationContext.getPackageManager()
                                    .getPackageInfo(applicationContext.getPackageName(), 134217728).signingInfo;
                            signatures = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
                        }
                        // No signer, or an empty array, answers success with null rather than an
                        // error.
                        if (signatures == null || signatures.length == 0) {
                            result.success(null);
                            return;
                        }
                        // Only the certificate chosen by p_2.n0 from the array is hashed, taken as
                        // its encoded bytes.
                        byte[] signatureBytes = ((Signature) p_2.n0(signatures)).toByteArray();
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        byte[] digest = messageDigest.digest(signatureBytes);
                        Intrinsics.c(digest);
                        // The 32-byte digest is turned into a string by p_2.w0 with a colon
                        // separator argument and an e_2 formatter.
                        result.success(p_2.w0(digest, ":", new e_2(8), 30));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        result.error("-1", e.getMessage(), null);
                        return;
                    }
                }
                result.notImplemented();
                return;
        }
    }
}
