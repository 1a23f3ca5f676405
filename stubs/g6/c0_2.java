package g6;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * Adapter, not Media3 itself: TransferListener under R8's name `g6.c0_2`. R8 renamed its methods and
 * dropped the arguments an implementation never read: {@code c} = onTransferInitializing,
 * {@code h} = onTransferStart, {@code f} = onBytesTransferred, {@code e} = onTransferEnd.
 */
public interface c0_2 extends TransferListener {
    void c(DataSource source, DataSpec dataSpec);

    void h(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void f(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void e(DataSource source, DataSpec dataSpec, boolean isNetwork);

    @Override
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        c(source, dataSpec);
    }

    @Override
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        h(source, dataSpec, isNetwork);
    }

    @Override
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        f(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        e(source, dataSpec, isNetwork);
    }
}
