/*
 * Estimates a playback position from elapsed real time and pulls that estimate toward positions
 * reported from outside. While running, the position is basePosition + (elapsedRealtime −
 * anchorTime) × rate; while stopped, it is basePosition. syncTo and setRate fold the current raw
 * position into basePosition before they change the anchor or the rate, so the estimate does not
 * jump. getCurrentPosition also subtracts offset.
 */
package app.playback2;

import android.os.SystemClock;

public final class PlaybackClock {

    public long basePosition;

    // elapsedRealtime at the last anchor; null while the clock is stopped
    public Long anchorTime;

    /**
     * A Java double starts at 0.0, so a running clock stays still until setRate gives it a rate.
     */
    public double rate;

    // Duration value
    public kotlin.time.Duration offset = ln.a_2.box(0L);

    public final long getCurrentPosition() {
        long rawPosition;
        Long l = this.anchorTime;
        if (l != null) {
            long longValue = l.longValue();
            // Example: basePosition 10000, anchored 1000 ms ago, rate 1.5 gives 10000 + 1000 × 1.5
            // = 11500.
            rawPosition = (long) ((SystemClock.elapsedRealtime() - longValue) * this.rate + this.basePosition);
        } else {
            rawPosition = this.basePosition;
        }
        return rawPosition - ln.a_2.e(this.offset);
    }

    public final long getRawPosition() {
        long jElapsedRealtime;
        Long l = this.anchorTime;
        if (l != null) {
            long jLongValue = l.longValue();
            jElapsedRealtime = (long) ((SystemClock.elapsedRealtime() - jLongValue) * this.rate + this.basePosition);
        } else {
            jElapsedRealtime = this.basePosition;
        }
        return jElapsedRealtime;
    }

    public final void syncTo(long targetPosition, boolean paused, boolean isSeeking) {
        long rawPosition = getRawPosition();
        // Example: raw 10000 and target 10200 give delta 200. That is over 50 and not over 5000,
        // so basePosition becomes 10005.
        long delta = targetPosition - rawPosition;
        // Seeks and gaps over 5000 snap to the target. Gaps from 51 to 5000 move only 5 per call,
        // so the clock converges gradually; 50 or less only follows pause and resume.
        if (Math.abs(delta) > 5000 || isSeeking) {
            this.basePosition = targetPosition;
            this.anchorTime = paused ? null : SystemClock.elapsedRealtime();
        } else {
            // 正常的几十毫秒抖动走微调 (手术刀模式)
            if (Math.abs(delta) > 50) {
                this.basePosition = rawPosition + (delta > 0 ? 5 : -5);
                this.anchorTime = paused ? null : SystemClock.elapsedRealtime();
            } else if (paused != (this.anchorTime == null)) {
                this.basePosition = rawPosition;
                this.anchorTime = paused ? null : SystemClock.elapsedRealtime();
            }
        }
    }

    public final void setRate(double value) {
        // Folding first means the time before the change counts at the old rate. With base 0 and
        // 1000 ms elapsed at rate 1, base becomes 1000, and only later time counts at the new
        // rate.
        if (this.anchorTime != null) {
            this.basePosition = getRawPosition();
            this.anchorTime = SystemClock.elapsedRealtime();
        }
        this.rate = value;
    }

}
