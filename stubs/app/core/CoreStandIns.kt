package app.core

/** Stand-in for an RTSP session error (RtspMediaSource.RtspPlaybackException): the failure that caused it. */
class SessionError(cause: Throwable) : java.io.IOException(cause)

/** Stand-in for the keyed source an index-cursor holder is made for (called members only: none). */
interface KeyedSource
