/*
 * Keeps a running count of bytes moved by network transfers, together with the elapsed-realtime
 * clock value at which counting last restarted. Only the two overrides that take further arguments
 * do work. One adds each network chunk to the total. The other resets both fields.
 */
package app.player4;

import android.os.SystemClock;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public final class BandwidthTransferListener implements g6.c0_2 {
    public long bytesTransferredTotal = 0;
    public long transferStartTimeMs = 0;

    @Override
    public final void c(DataSource source, DataSpec dataSpec) {
    }

    @Override
    public final void e(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public final void f(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        // Only network transfers are counted.
        if (isNetwork) {
            this.bytesTransferredTotal += bytesTransferred;
        }
    }

    @Override
    public final void h(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        transferStartTimeMs = SystemClock.elapsedRealtime();
        bytesTransferredTotal = 0L;
    }

}
