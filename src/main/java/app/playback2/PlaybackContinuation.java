/*
 * Continuation frame for NumberConverter.loadForItem. It keeps an item and an IntroSkipper across
 * suspension. invokeSuspend records the result, sets the sign bit of label and calls loadForItem
 * again with null arguments and this frame.
 */
package app.playback2;

import convert.NumberConverter;
import playback.EmbyPlayableItem;

public final class PlaybackContinuation extends lk.c_2 {

    public EmbyPlayableItem item;

    public IntroSkipper owner;

    public Object result;
    public int label;

    public PlaybackContinuation(jk.c_2 completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NumberConverter.loadForItem(null, null, null, this);
    }
}
