package app.core;

import android.content.Context;

import app.compat.LeaseGate;
import app.playback.DiskCachePlugin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;

import player.MpvDiskCache;
import player.MpvDiskCacheCleanupResult;
import player.MpvDiskCacheResource;
import player.MpvDiskCacheSnapshot;
import player.MpvScope;

/**
 * Handlers that R8 merged into one class, picked by kind. Kind 5 serves com.ixvivan.mpv_disk_cache
 * for {@link DiskCachePlugin}: each call runs on the plugin's executor and replies on its main
 * handler.
 * <ul>
 * <li>"snapshot": {totalAllocatedBytes, complete, resources: [{resourceId, path,
 * lastAccessedAtMillis, allocatedBytes}]} of filesDir/mpv_cache.</li>
 * <li>"evict" {maxSizeMb}: deletes the least recently used resources down to 90 % of the limit;
 * replies {deletedResourceIds, skippedResourceIds, initialAllocatedBytes, remainingAllocatedBytes}.</li>
 * <li>"clear": deletes every resource; replies null.</li>
 * </ul>
 * evict and clear fail while a player holds the cache.
 */
public final class DiskCacheCallHandler implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public DiskCacheCallHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        DiskCachePlugin plugin = (DiskCachePlugin) first;
        Context context = (Context) second;
        String method = call.method;
        if (!"snapshot".equals(method) && !"evict".equals(method) && !"clear".equals(method)) {
            result.notImplemented();
            return;
        }
        Integer maxSizeMb = "evict".equals(method) ? call.argument("maxSizeMb") : null;
        if ("evict".equals(method) && maxSizeMb == null) {
            result.error("-1", "maxSizeMb is null", null);
            return;
        }
        try {
            plugin.getExecutor().execute(() -> {
                Object reply;
                Throwable failure = null;
                try {
                    reply = run(method, context, maxSizeMb);
                } catch (Throwable error) {
                    reply = null;
                    failure = error;
                }
                Object value = reply;
                Throwable error = failure;
                plugin.getMainHandler().post(() -> {
                    if (error == null) {
                        result.success(value);
                    } else {
                        result.error("-1", error.getMessage(), null);
                    }
                });
            });
        } catch (RejectedExecutionException error) {
            // The plugin was detached from the engine.
            result.error("-1", "mpv disk cache plugin is detached", null);
        }
    }

    private static Object run(String method, Context context, Integer maxSizeMb) throws Exception {
        MpvDiskCache cache = new MpvDiskCache(new File(context.getFilesDir(), "mpv_cache"));
        switch (method) {
            case "snapshot":
                return toMap(cache.snapshot());
            case "evict":
                return toMap((MpvDiskCacheCleanupResult) whileUnused(() -> cache.planEviction(maxSizeMb)));
            default:
                // The same steps as com.bumptech.glide.d_2.e(context).
                if (!(Boolean) whileUnused(cache::removeInvalidEntries)) {
                    throw new IllegalStateException("Unable to clear mpv cache");
                }
                return null;
        }
    }

    /**
     * Runs the task with the cache's lease gate closed, so that no player takes the cache meanwhile;
     * fails when a player holds it or another task runs.
     */
    private static Object whileUnused(Callable<Object> task) throws Exception {
        LeaseGate gate = MpvScope.pending;
        synchronized (gate.lock) {
            if (gate.closed || gate.activeLeases > 0) {
                throw new IllegalStateException("mpv cache is in use, try again later");
            }
            gate.closed = true;
        }
        try {
            return task.call();
        } finally {
            gate.finishClearing();
        }
    }

    private static Map<String, Object> toMap(MpvDiskCacheSnapshot snapshot) {
        List<Map<String, Object>> resources = new ArrayList<>();
        for (MpvDiskCacheResource resource : snapshot.resources) {
            Map<String, Object> entry = new HashMap<>();
            entry.put("resourceId", resource.resourceId);
            entry.put("path", resource.directory.getPath());
            entry.put("lastAccessedAtMillis", resource.lastAccessedAtMillis);
            entry.put("allocatedBytes", resource.allocatedBytes);
            resources.add(entry);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("totalAllocatedBytes", snapshot.totalAllocatedBytes);
        map.put("complete", snapshot.complete);
        map.put("resources", resources);
        return map;
    }

    private static Map<String, Object> toMap(MpvDiskCacheCleanupResult cleanup) {
        Map<String, Object> map = new HashMap<>();
        map.put("deletedResourceIds", cleanup.deletedResourceIds);
        map.put("skippedResourceIds", cleanup.skippedResourceIds);
        map.put("initialAllocatedBytes", cleanup.initialAllocatedBytes);
        map.put("remainingAllocatedBytes", cleanup.remainingAllocatedBytes);
        return map;
    }
}
