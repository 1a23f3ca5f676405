package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

/** Adapter: static library helpers that R8 merged into `r1_2` (the class is not Play Billing's own). */
public final class r1_2 {
    private r1_2() {}

    /** CoroutineContext.plus(context, other) */
    public static CoroutineContext C(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /**
     * The SHA-256 of the app's first signing certificate as "AB:CD:...", or null when the package has no
     * signer (the same digest as the signature plugin's).
     */
    public static String s(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageManager packageManager = context.getPackageManager();
        Signature[] signers;
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            signers = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        } else {
            signers = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        }
        if (signers == null || signers.length == 0 || signers[0] == null) return null;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
        StringBuilder text = new StringBuilder();
        for (byte b : digest) {
            if (text.length() > 0) text.append(':');
            text.append(String.format(Locale.ROOT, "%02X", b & 0xff));
        }
        return text.toString();
    }

    /**
     * The app's own helper that R8 merged in here: the mpv disk-cache context of a media URL. With a cache
     * directory the resource is keyed by the SHA-256 (hex) of the URL without its PlaySessionId, so every
     * session of one item shares it, and lives in the key's own directory under it (the resource directory
     * that MpvDiskCache lists and whose access file the session touches); without one the media loads
     * directly, uncached.
     */
    public static player.DiskCacheMediaContext d(String url, com.ixvivan.player.models.MediaTransportType transportType, java.io.File cacheDirectory) {
        if (cacheDirectory == null) {
            return new player.DiskCacheMediaContext(url, url, transportType, null, null);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(app.player.MediaUtils.stripPlaySessionId(url).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return new player.DiskCacheMediaContext(url, url, transportType, key.toString(), new java.io.File(cacheDirectory, key.toString()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's own helper that R8 merged in here: a value quoted for an mpv key-value list (%bytes%value). */
    public static String n(String value) {
        return "%" + value.getBytes(java.nio.charset.StandardCharsets.UTF_8).length + "%" + value;
    }

    /**
     * The app's own helper that R8 merged in here: the playable source of a local file, a content URI or a
     * remote URL. Its id and path are the given path; the file name comes from the file, the content
     * provider's display name or the URL's last segment, the name is that file name without its extension
     * and the container its extension (null when it has none); the size is the file's or the provider's,
     * 0 when unknown.
     */
    public static playback.LocalPlayableSource h(Context context, String path) {
        String fileName;
        long size = 0L;
        if (path.startsWith("content://")) {
            app.player.UriInfo info = app.player.MediaUtils.getFileInfo(android.net.Uri.parse(path), context);
            fileName = info.fileName;
            if (info.fileSize != null) size = info.fileSize;
        } else if (files.PathUtils.isRemotePath(path)) {
            fileName = files.PathUtils.remoteFileName(path);
        } else {
            java.io.File file = new java.io.File(path);
            fileName = file.getName();
            size = file.length();
        }
        if (fileName == null) fileName = "";
        int dot = fileName.lastIndexOf('.');
        String name = dot > 0 ? fileName.substring(0, dot) : fileName;
        String container = dot > 0 && dot < fileName.length() - 1 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : null;
        return new playback.LocalPlayableSource(size, path, name, container, path, fileName);
    }

    /** androidx.core's TypefaceCompatUtil.getTempFile(context) */
    public static java.io.File t(Context context) {
        return androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
    }

    /** androidx.core's TypefaceCompatUtil.copyToFile(file, resources, id) */
    public static boolean f(java.io.File file, android.content.res.Resources resources, int id) {
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    /**
     * LazyVerticalGrid's inner grid (R8's merged name for foundation's LazyGrid with the slots of
     * rememberColumnWidthSums), handed on to the real LazyVerticalGrid: the columns and horizontal arrangement
     * come from the slot cache's calculation (d0.u_2 kind 2), the grid is vertical and not reversed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(v1.r modifier, androidx.compose.foundation.lazy.grid.LazyGridState state, g0.e_2 slots,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, sk.k_2 content, j1.s_2 composer,
            int changed, int changed1) {
        d0.u_2 calculation = (d0.u_2) slots.a;
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid((androidx.compose.foundation.lazy.grid.GridCells) calculation.first,
                v1.r.unwrap(modifier), state, contentPadding, false, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, (kotlin.jvm.functions.Function1) content, composer.real, 0, 0, 0);
        composer.sync();
    }

    /** MediaType.get(value) (okhttp3's toMediaType) */
    public static okhttp3.MediaType B(String value) {
        return okhttp3.MediaType.get(value);
    }
}
