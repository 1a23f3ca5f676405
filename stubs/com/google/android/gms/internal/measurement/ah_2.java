package com.google.android.gms.internal.measurement;

import j5.EmojiNode;

/**
 * Stand-in for emoji2's EmojiProcessor.ProcessorSm (package-private there) under R8's name `ah_2`:
 * {@code b} the state (2 = walking an emoji), {@code c} the last code point, {@code d} the depth,
 * {@code f} the current node and {@code g} the node to flush.
 */
public final class ah_2 {
    private final EmojiNode root;
    public int b = 1;
    public int c;
    public int d;
    public Object f;
    public Object g;

    public ah_2(EmojiNode root) {
        this.root = root;
        this.f = root;
    }

    /** reset: back to the root, no emoji open; the action is flush (3). */
    public int c() {
        b = 1;
        f = root;
        d = 0;
        return 3;
    }

    /** Whether a single code point emoji is drawn in emoji style: it was followed by the emoji variation selector. */
    public boolean d() {
        return c == 0xFE0F;
    }
}
