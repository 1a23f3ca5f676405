/*
 * Runs one mpv disk cache maintenance pass as a one-argument coroutine body that never suspends
 * and only logs its failures. With clearAll it asks the cache to remove invalid entries. Otherwise
 * it refreshes the access file of cacheDir, if there is one, then calls planEviction with budget
 * and logs a short summary of the returned MpvDiskCacheCleanupResult. Each branch catches any
 * Throwable, so a failing cache call ends the job with Unit rather than an exception.
 */
package player;

import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class DiskCacheCleanupJob extends lk.i_2 implements sk.k_2 {
    public final boolean clearAll;
    public final MpvPlayerSession player;
    public final MpvDiskCache cacheStore;
    public final String logTag;
    public final File cacheDir;
    public final int budget;

    public DiskCacheCleanupJob(boolean clearAll, MpvPlayerSession player, MpvDiskCache cacheStore, String logTag, File cacheDir, int budget, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.clearAll = clearAll;
        this.player = player;
        this.cacheStore = cacheStore;
        this.logTag = logTag;
        this.cacheDir = cacheDir;
        this.budget = budget;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new DiskCacheCleanupJob(clearAll, player, cacheStore, logTag, cacheDir, budget, completion);
    }

    /**
     * Builds a fresh copy bound to the given completion and runs its body directly, returning Unit
     * without passing through suspension.
     */
    @Override
    public final Object invoke(Object completion) {
        DiskCacheCleanupJob job = (DiskCacheCleanupJob) this.create((kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(result);
        boolean clear = this.clearAll;
        MpvDiskCache cache = this.cacheStore;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String tag = this.logTag;
        if (clear) {
            Object outcome;
            try {
                // A false return becomes an exception, so both kinds of failure reach the same
                // warning below.
                if (!cache.removeInvalidEntries()) {
                    throw new IllegalStateException("Unable to clear mpv disk cache");
                }

                outcome = unit;
            } catch (Throwable e) {
                outcome = vd.e_2.w(e);
            }

            Throwable error = fk.o_2.a(outcome);
            if (error != null) {
                Log.w(tag, "Failed to clear mpv disk cache", error);
            }
        } else {
            int maxSize = this.budget;
            File file = this.cacheDir;
            Object outcome;
            try {
                // A null cacheDir only skips the touch; eviction still runs.
                if (file != null) {
                    // A failed touch is logged but does not stop the eviction pass.
                    if (!MpvDiskCache.touchAccessFile(file)) {
                        Log.w(tag, "Failed to update mpv disk cache access time: " + file);
                    }
                }

                outcome = cache.planEviction(maxSize);
            } catch (Throwable e) {
                outcome = vd.e_2.w(e);
            }

            // Only a successful cleanup is summarized; a failure is logged below.
            if (!(outcome instanceof kotlin.Result.Failure)) {
                MpvDiskCacheCleanupResult cleanup = (MpvDiskCacheCleanupResult) outcome;
                Object skipped = cleanup.skippedResourceIds;
                Object deleted = cleanup.deletedResourceIds;
                // Example: initial 5000, remaining 3000, two deleted and none skipped logs "mpv
                // disk cache cleanup: 5000 -> 3000 bytes, deleted=2, skipped=0". A pass that
                // deleted and skipped nothing logs nothing.
                if (!((Collection) deleted).isEmpty() || !((Collection) skipped).isEmpty()) {
                    Log.d(tag, "mpv disk cache cleanup: " + cleanup.initialAllocatedBytes + " -> " + cleanup.remainingAllocatedBytes
                            + " bytes, deleted=" + ((List) deleted).size() + ", skipped=" + ((List) skipped).size());
                }
            }

            Throwable error = fk.o_2.a(outcome);
            if (error != null) {
                Log.w(tag, "Failed to clean mpv disk cache", error);
            }
        }

        return unit;
    }
}
