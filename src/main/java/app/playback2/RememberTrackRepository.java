/*
 * Looks up a remembered track choice for a media item. The choices are a JSON list of
 * RememberTrack stored under the flutter.rememberTracks key in shared preferences.
 * findRememberTrack parses that list with the shared Moshi instance and indexes it by
 * serverId:itemId. It returns the entry whose key matches one built from the item, or null.
 */
package app.playback2;

import android.content.Context;

import com.ixvivan.player.models.RememberTrack;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.ParameterizedType;
import playback.MediaItemInfo;
import prefs.PrefsCompanion;
import runtime.Intrinsics;

public abstract class RememberTrackRepository {
    public static final Moshi moshi;

    static {
        // The Moshi instance is built once when the class loads and is reused by every lookup.
        Moshi.Builder builder = new Moshi.Builder();
        aj.a_2 factory = new aj.a_2(6);
        builder.add(factory);
        moshi = builder.build();
    }

    public static RememberTrack findRememberTrack(Context context, MediaItemInfo playableItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playableItem, "playableItem");
        LinkedHashMap tracks = new LinkedHashMap();

        // Any read or parse error is printed and swallowed; the map stays empty, so the lookup
        // returns null.
        try {
            String json = PrefsCompanion.getInstance(context).prefs.getString("flutter.rememberTracks", null);
            if (json != null) {
                Moshi mapper = moshi;
                ParameterizedType listType = Types.newParameterizedType(List.class, RememberTrack.class);
                List list = (List)mapper.adapter(listType, Util.NO_ANNOTATIONS, null).fromJson(json);
                if (list != null) {
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        RememberTrack track = (RememberTrack)iterator.next();
                        // A later entry with the same key replaces an earlier one.
                        tracks.put(track.getServerId() + ":" + track.getItemId(), track);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The key is the item's overview, a colon, then its subtitle, or its id when the subtitle
        // is null; for overview s1, no subtitle and id 42, the key is s1:42.
        StringBuilder key = (new StringBuilder()).append(playableItem.getOverview()).append(':');
        String subtitle = playableItem.getSubtitle();
        String itemId;
        if (subtitle == null) {
            itemId = playableItem.getId();
        } else {
            itemId = subtitle;
        }

        return (RememberTrack)tracks.get(key.append(itemId).toString());
    }
}
