/*
 * Contract for one playable source: size, container, run time, id, name, bitrate and file name
 * must be supplied, and bitrate is a nullable Long.
 */
package playback;

import java.util.List;

import kotlin.collections.EmptyList;

public interface PlayableItem {
    /**
     * The six list getters default to the shared empty list, never null.
     */
    default List getChapters() { return EmptyList.INSTANCE; }
    default List getTrickplay() { return EmptyList.INSTANCE; }
    default List getPeopleList() { return EmptyList.INSTANCE; }
    default List getVideoStreams() { return EmptyList.INSTANCE; }
    default List getAudioStreams() { return EmptyList.INSTANCE; }
    default List getSubtitleStreams() { return EmptyList.INSTANCE; }
    long getSize();
    String getContainer();
    long getRunTimeTicks();
    String getId();
    String getName();
    Long getBitrate();
    String getFileName();
}
