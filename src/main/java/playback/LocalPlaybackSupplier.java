/*
 * Supplies one of two values for a LocalPlaybackSource through a(), chosen by the kind fixed at
 * construction.
 */
package playback;

import android.content.Context;

import com.bumptech.glide.d_2;

import com.ixvivan.player.models.LocalPlaybackData;

import app.playback2.LocalPlaybackMapper;

public final class LocalPlaybackSupplier implements sk.a_2 {
    public final int kind;
    public final LocalPlaybackSource owner;

    public LocalPlaybackSupplier(LocalPlaybackSource source, int kind) {
        this.kind = kind;
        this.owner = source;
    }

    @Override
    public final Object a() {
        // Kind 0 passes the source's context, item id and file path to d_2.m and wraps the result
        // with qn.k_2.b. Any other kind builds a LocalPlaybackMapper over the same playback data.
        switch (kind) {
            case 0: {
                LocalPlaybackSource source = owner;
                Context context = source.context;
                LocalPlaybackData data = source.playbackData;
                String id = data.getId();
                Object media = d_2.m(context, id, data.getFilePath(), null, null);
                return qn.k_2.b(media);
            }
            default: {
                return new LocalPlaybackMapper(owner.playbackData);
            }
        }
    }
}
