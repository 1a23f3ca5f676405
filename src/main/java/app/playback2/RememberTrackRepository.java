package app.playback2;

import android.content.Context;

import com.ixvivan.player.models.RememberTrack;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import json.JsonFactories;
import json.JsonMapper;
import json.JsonMapperBuilder;
import json.JsonTypes;
import jsoninternal.JsonUtil;
import jsoninternal.ParameterizedTypeImpl;
import playback.MediaItemInfo;
import prefs.PrefsCompanion;
import runtime.Intrinsics;

public abstract class RememberTrackRepository {
    public static final JsonMapper moshi;

    static {
        // The mapper is built once and shared by all lookups.
        JsonMapperBuilder builder = new JsonMapperBuilder(0);
        JsonFactories factory = new JsonFactories(6);
        builder.add(factory);
        moshi = new JsonMapper(builder);
    }

    public static RememberTrack findRememberTrack(Context context, MediaItemInfo playableItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playableItem, "playableItem");
        LinkedHashMap tracks = new LinkedHashMap();

        try {
            // The stored JSON list of remembered tracks; a missing key gives null and an empty
            // map.
            String json = PrefsCompanion.getInstance(context).prefs.getString("flutter.rememberTracks", null);
            if (json != null) {
                JsonMapper mapper = moshi;
                ParameterizedTypeImpl listType = JsonTypes.newParameterizedType(List.class, RememberTrack.class);
                List list = (List)mapper.adapter(listType, JsonUtil.NO_ANNOTATIONS, null).fromJson(json);
                if (list != null) {
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        RememberTrack track = (RememberTrack)iterator.next();
                        // Entries are keyed as "serverId:itemId"; a later duplicate overwrites an
                        // earlier one.
                        tracks.put(track.getServerId() + ":" + track.getItemId(), track);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the lookup then runs on whatever was collected
            // before it.
            e.printStackTrace();
        }

        // The lookup key pairs getOverview() with getSubtitle(), falling back to getId() when the
        // subtitle is null, in the same "a:b" form as the stored keys.
        StringBuilder key = (new StringBuilder()).append(playableItem.getOverview()).append(':');
        String subtitle = playableItem.getSubtitle();
        String itemId;
        if (subtitle == null) {
            itemId = playableItem.getId();
        } else {
            itemId = subtitle;
        }

        // Gives null when no entry matches.
        return (RememberTrack)tracks.get(key.append(itemId).toString());
    }
}
