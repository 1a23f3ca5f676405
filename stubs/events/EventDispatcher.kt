package events

/** Adapter: Media3's DrmSessionEventListener.EventDispatcher under the name the sources give it. */
typealias EventDispatcher = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
