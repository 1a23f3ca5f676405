package j5;

/**
 * Stand-in for emoji2's TypefaceEmojiRasterizer internals (private there): the cache flags (bits 0-1 the
 * glyph check, bit 2 the exclusion) and its flatbuffer metadata item.
 */
public class EmojiMetadata {
    public int flags;
    public hk.ByteTable table;

    public hk.ByteTable getTable() {
        return table;
    }
}
