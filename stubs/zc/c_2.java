package zc;

/** Stand-in for datatransport's LogEventDropped.Reason (not in the build's dependencies) under R8's name `zc.c_2`. */
public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
