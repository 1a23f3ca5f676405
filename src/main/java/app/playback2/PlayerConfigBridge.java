/*
 * Builds one shared Moshi instance when the class loads and uses it to send player configuration
 * to the Flutter side. The static block collects the labels "emby" and "local" with
 * EmbyPlaybackData and LocalPlaybackData in the same order and registers a factory built from
 * them. It then adds a second factory and adds KotlinJsonAdapterFactory last. sendPlayerConfig
 * turns the config into JSON and calls updatePlayerConfig on the method channel.
 */
package app.playback2;

import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.LocalPlaybackData;
import com.ixvivan.player.models.UpdatePlayerConfig;

import io.flutter.plugin.common.MethodChannel;

import app.player.MediaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PlayerConfigBridge {
    public static final com.squareup.moshi.Moshi moshi;

    static {
        com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();

        List<String> labels = Collections.EMPTY_LIST;
        if (labels.contains("emby")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Labels and subtypes go into new lists in lockstep, so the label at each index belongs to
        // the class at the same index.
        ArrayList<String> labels2 = new ArrayList<>(labels);
        labels2.add("emby");

        List<Class<? extends EmbyPlaybackData>> subtypes = Collections.EMPTY_LIST;
        ArrayList<Class<?>> subtypes2 = new ArrayList<>(subtypes);
        subtypes2.add(EmbyPlaybackData.class);

        if (labels2.contains("local")) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList<String> labels3 = new ArrayList<>(labels2);
        labels3.add("local");

        ArrayList<Class<?>> subtypes3 = new ArrayList<>(subtypes2);
        subtypes3.add(LocalPlaybackData.class);

        // Factory built from the collected labels and their playback data classes.
        builder.add(new bj.c_2(labels3, subtypes3));

        builder.add(new aj.a_2(6));
        // addLast puts this factory after every factory added with add, so the earlier factories
        // are asked first.
        builder.addLast(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        moshi = builder.build();
    }

    public static final void sendPlayerConfig(UpdatePlayerConfig config) {
        try {
            MethodChannel clazz = (MethodChannel) MediaUtils.lazyDelegate.getValue();

            // With no channel available, nothing is sent and no error is raised.
            if (clazz != null) {
                String jsonString = moshi.adapter(UpdatePlayerConfig.class).toJson(config);
                clazz.invokeMethod("updatePlayerConfig", jsonString);
            }
        } catch (Throwable th2) {
            vd.e_2.w(th2);
        }
    }
}
