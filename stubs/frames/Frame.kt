package frames

/** Stand-in for a parse frame: its read cursor and flags. */
class Frame {
    @JvmField var cursor: Int = 0
    @JvmField var flags: Int = 0
}
