package j5;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node (package-private there): children by code point, and the emoji ending here. */
public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;
}
