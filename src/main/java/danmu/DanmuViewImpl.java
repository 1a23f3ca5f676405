/*
 * Does the danmu work behind both host views. It lazily builds a player, seek buffer, controller
 * and source loader, turns a DanmuConfig and single setters into controller state, and drives
 * loading and playback. Loading a different source tears the player down and clears ready. While
 * ready is false, seeks are parked in pendingSeekPosition and pause or resume only record
 * playWhenLoaded. Most display setters compare against the controller's current value before
 * updating its style or filter state, bumping UpdateCounter versions and calling notifyChanged
 * with a setting code. Resume, pause, show, hide and loadDanmu invoke changedListener so the host
 * can react.
 */
package danmu;

import a6.l0_2;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.DanmuConfig;

import config.DanmuController;
import config.GlyphCache;
import config.ScrollRenderer;
import config.StyleHolder;
import config.TextStyle;


import engine.FilterList;
import engine.SeekBuffer;
import engine.VideoPlayer;

import io.SourceLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kn.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import danmu2.DanmuContext;
import parser.ParseListener;

import app.playback2.PlaybackClock;



import state.UpdateCounter;

import timing.ScrollState;

public final class DanmuViewImpl implements DanmuApi {
    public final View view;
    public final Function0 changedListener;
    /**
     * Logs under DanmuView's simple name even when the host is DanmuSurfaceView.
     */
    public final String tag;
    public final Lazy playerLazy;
    public final Lazy seekBufferLazy;
    public final Lazy controllerLazy;
    public final Lazy loaderLazy;
    /**
     * False from construction and after every source change; while false, seeks and the play flag
     * are only recorded.
     */
    public boolean ready;
    public String currentSource;
    public DanmuContext danmuContext;
    public ParseListener parseListener;
    public PlaybackClock timer;
    /**
     * -1 means no seek is waiting; only the latest seek made while not ready is kept.
     */
    public long pendingSeekPosition;
    /**
     * Starts true. resumeDanmu and pauseDanmu set it, and each non-null loadDanmu overwrites it
     * with its own argument.
     */
    public boolean playWhenLoaded;
    /**
     * Line limits by integer key: 4 bottom, 5 top, 6 and 1 scroll. The whole map goes to
     * applySettings on each change, so earlier limits are sent again with the new one.
     */
    public final LinkedHashMap lineSettings;

    public DanmuViewImpl(View view, Function0 changedListener) {
        this.view = view;
        this.changedListener = changedListener;
        this.tag = DanmuView.class.getSimpleName();
        // Each dependency is built by InitLambda with its own code on first access; none exists
        // before it is used.
        this.playerLazy = LazyKt.lazy(new InitLambda(this, 0));
        this.seekBufferLazy = LazyKt.lazy(new InitLambda(this, 1));
        this.controllerLazy = LazyKt.lazy(new InitLambda(this, 4));
        this.loaderLazy = LazyKt.lazy(new InitLambda(this, 5));
        this.pendingSeekPosition = -1L;
        this.playWhenLoaded = true;
        this.lineSettings = new LinkedHashMap();
    }

    @Override // danmu.DanmuApi
    public final void resumeDanmu() {
        String tag = this.tag;
        Log.d(tag, "resume");
        // The intent to play is recorded even before a source is ready; the player itself is
        // resumed only once ready.
        this.playWhenLoaded = true;
        if (this.ready) {
            getPlayer().resume();
        }
        this.changedListener.invoke();
    }

    @Override // danmu.DanmuApi
    public final void hideDanmu() {
        String tag = this.tag;
        Log.d(tag, "hide");
        // Unlike pause and resume, hide calls the player without checking ready.
        getPlayer().hide();
        this.changedListener.invoke();
    }

    public final DanmuController getDanmuController() {
        return (DanmuController) this.controllerLazy.getValue();
    }

    public final VideoPlayer getPlayer() {
        return (VideoPlayer) this.playerLazy.getValue();
    }

    @Override // danmu.DanmuApi
    public final void seekDanmuTo(long newPosition) {
        Log.d(this.tag, "seekTo:" + newPosition);
        // Example: seekDanmuTo(30000) before the player is ready stores 30000 instead of seeking.
        // A later loadDanmu replaces it with its own seekPosition.
        if (this.ready) {
            getPlayer().seekTo(newPosition);
        } else {
            this.pendingSeekPosition = newPosition;
        }
    }

    @Override // danmu.DanmuApi
    public final void showDanmu() {
        Log.d(this.tag, "show");
        getPlayer().show();
        this.changedListener.invoke();
    }

    @Override // danmu.DanmuApi
    public final void initDanmu(DanmuConfig config) {
        Log.d(this.tag, "init");
        // The player callback is installed before prepare is called.
        getPlayer().setCallback(new InitLambda(this, 6));
        DanmuController danmuController = getDanmuController();
        danmuController.layout.enabled = true;
        getPlayer().prepare();
        // Plain blocked words go to filter type 1, "/pattern/" entries to filter type 2
        FilterList filterList = new FilterList(1);
        Iterable lines = o_2.M0(config.getBlockedWords(), new String[]{"\n"});
        ArrayList plainEntries = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            String line = (String) entry;
            // An entry stays plain unless it both starts and ends with a slash. Entries are not
            // trimmed, so " /x/" with a leading space is a plain word.
            if (!StringsKt.startsWith(line, "/", false) || !StringsKt.endsWith(line, "/", false)) {
                plainEntries.add(entry);
            }
        }
        ArrayList plainWords = new ArrayList();
        Iterator iterator2 = plainEntries.iterator();
        while (iterator2.hasNext()) {
            Object entry2 = iterator2.next();
            if (!StringsKt.isBlank((String) entry2)) {
                plainWords.add(entry2);
            }
        }
        filterList.setItems(plainWords);
        FilterList filterList2 = new FilterList(2);
        Iterable lines2 = o_2.M0(config.getBlockedWords(), new String[]{"\n"});
        ArrayList patternEntries = new ArrayList();
        Iterator iterator3 = lines2.iterator();
        while (iterator3.hasNext()) {
            Object entry3 = iterator3.next();
            String line2 = (String) entry3;
            // Trace for the entries "spam", "/ab+c/", "//", "/ /" and "  ": type 1 gets "spam" and
            // type 2 gets "ab+c". "//" and a lone "/" fit neither list, being slash-wrapped but
            // too short. "/ /" strips to a blank pattern and "  " is blank, so both are dropped
            // too.
            if (line2.length() > 2 && StringsKt.startsWith(line2, "/", false) && StringsKt.endsWith(line2, "/", false)) {
                patternEntries.add(entry3);
            }
        }
        ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(patternEntries, 10));
        Iterator iterator4 = patternEntries.iterator();
        while (iterator4.hasNext()) {
            String entry4 = (String) iterator4.next();
            // Removes only the outer slashes; the inner text is kept exactly as given.
            String substring = entry4.substring(1, entry4.length() - 1);
            patterns.add(substring);
        }
        ArrayList nonBlankPatterns = new ArrayList();
        for (Object pattern : patterns) {
            if (!StringsKt.isBlank((String) pattern)) {
                nonBlankPatterns.add(pattern);
            }
        }
        filterList2.setItems(nonBlankPatterns);
        danmuController.addFilter(filterList);
        danmuController.addFilter(filterList2);
        // The remaining settings go through the public setters, so each passes their change checks
        // and notifications.
        setMaxScrollLines(config.getMaxScrollLines());
        setMaxTopLines(config.getMaxTopLines());
        setMaxBottomLines(config.getMaxBottomLines());
        setScrollSpeed(config.getScrollSpeed());
        setTextScale(config.getTextScale());
        setTextTransparency(config.getTextTransparency());
        // Bold is the only font option the config carries: DEFAULT_BOLD when set, DEFAULT
        // otherwise.
        Typeface typeface = Typeface.DEFAULT;
        if (config.getTextBold()) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        setTextTypeFace(typeface);
        setMergeDuplicates(config.getMergeDuplicates());
        setPreventOverlap(config.getPreventOverlap());
    }

    /**
     * 0 and -1 are special values handled through filterFlags on the 1011_Filter and 1012_Filter
     * keys. Any other number, other negatives included, becomes the limit set on 1011_Filter. Only
     * that last path bumps filterVersion, and every path notifies code 9 with the value.
     */
    public final void setMaximumOnScreen(int maxOnScreen) {
        DanmuController danmuController = getDanmuController();
        l0_2 filterFlags = danmuController.filterFlags;
        if (maxOnScreen == 0) {
            filterFlags.Z("1011_Filter", true);
            filterFlags.Z("1012_Filter", true);
            danmuController.notifyChanged(9, Integer.valueOf(maxOnScreen));
        } else if (maxOnScreen == -1) {
            filterFlags.Z("1011_Filter", true);
            filterFlags.T("1012_Filter", true);
            danmuController.notifyChanged(9, Integer.valueOf(maxOnScreen));
        } else {
            danmuController.setFilter("1011_Filter", Integer.valueOf(maxOnScreen), true);
            danmuController.counter.filterVersion++;
            danmuController.notifyChanged(9, Integer.valueOf(maxOnScreen));
        }
    }

    @Override // danmu.DanmuApi
    public final void loadDanmu(long seekPosition, String danmuSource, boolean playWhenLoaded) {
        String tag = this.tag;
        Lazy loader = this.loaderLazy;
        // Passing the current source again returns at once, and that includes null twice in a row.
        if (Intrinsics.areEqual(this.currentSource, danmuSource)) {
            return;
        }
        this.currentSource = danmuSource;
        DanmuContext danmuContext = this.danmuContext;
        if (danmuContext != null) {
            // The old context's listener is cleared before any teardown starts.
            danmuContext.listener = null;
        }
        this.ready = false;
        this.pendingSeekPosition = -1L;
        // Teardown order: release the player, clear the seek buffer, then reset the player, and
        // only then run changedListener.
        getPlayer().release();
        ((SeekBuffer) this.seekBufferLazy.getValue()).clear();
        getPlayer().reset();
        this.changedListener.invoke();
        View view = this.view;
        try {
            // A null source stops after the teardown, leaving nothing loaded and ready false.
            if (danmuSource == null) {
                Log.d(tag, "清空弹幕");
                return;
            }
            Log.d(tag, "加载弹幕:" + danmuSource + ",seekPosition:" + seekPosition + ", playWhenLoaded:" + playWhenLoaded);
            // The seek position and play flag for the new source are recorded before loading
            // begins.
            this.pendingSeekPosition = seekPosition;
            this.playWhenLoaded = playWhenLoaded;
            ((SourceLoader) loader.getValue()).load(danmuSource);
            Object danmuSourceData = ((SourceLoader) loader.getValue()).danmuSourceData;
            // load fills the loader's danmuSourceData, which is read right after. A null result
            // shows a long toast with the loadDanmuFailure text and creates no context.
            if (danmuSourceData == null) {
                Toast.makeText(view.getContext(), view.getContext().getString(R.string.loadDanmuFailure, "data source is null"), 1).show();
                return;
            }
            DanmuContext danmuContext2 = new DanmuContext();
            this.danmuContext = danmuContext2;
            // The context takes the listener set at this moment; later setParseListener calls do
            // not reach it.
            danmuContext2.listener = this.parseListener;
            danmuContext2.source = danmuSourceData;
            getPlayer().load(danmuContext2, getDanmuController());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), view.getContext().getString(R.string.loadDanmuFailure, e.getMessage()), 1).show();
        }
    }

    @Override // danmu.DanmuApi
    public final void pauseDanmu() {
        Log.d(this.tag, "pause");
        // Mirrors resumeDanmu: the intent is stored even before ready, and the player is paused
        // only once ready.
        this.playWhenLoaded = false;
        if (this.ready) {
            getPlayer().pause();
        }
        this.changedListener.invoke();
    }

    @Override // danmu.DanmuApi
    public final void setMaxBottomLines(int maxBottomLines) {
        Integer valueOf = Integer.valueOf(maxBottomLines);
        // Key 4 is the bottom-line limit; the full map is reapplied.
        this.lineSettings.put(4, valueOf);
        getDanmuController().applySettings(this.lineSettings);
    }

    @Override // danmu.DanmuApi
    public final void setMaxScrollLines(int maxScrollLines) {
        Integer valueOf = Integer.valueOf(maxScrollLines);
        LinkedHashMap linkedHashMap = this.lineSettings;
        // The scroll limit is written under both 6 and 1 with the same value.
        linkedHashMap.put(6, valueOf);
        linkedHashMap.put(1, Integer.valueOf(maxScrollLines));
        getDanmuController().applySettings(linkedHashMap);
    }

    @Override // danmu.DanmuApi
    public final void setMaxTopLines(int maxTopLines) {
        Integer valueOf = Integer.valueOf(maxTopLines);
        this.lineSettings.put(5, valueOf);
        getDanmuController().applySettings(this.lineSettings);
    }

    @Override // danmu.DanmuApi
    public final void setMergeDuplicates(boolean mergeDuplicates) {
        DanmuController danmuController = getDanmuController();
        // Only a real change bumps filterVersion and notifies code 17.
        if (danmuController.duplicateMergingEnabled != mergeDuplicates) {
            danmuController.duplicateMergingEnabled = mergeDuplicates;
            danmuController.counter.filterVersion++;
            danmuController.notifyChanged(17, Boolean.valueOf(mergeDuplicates));
        }
    }

    @Override // danmu.DanmuApi
    public final void setParseListener(ParseListener parseListener) {
        // Stored only; it reaches parsing when loadDanmu creates the next DanmuContext.
        this.parseListener = parseListener;
    }

    @Override // danmu.DanmuApi
    public final void setPreventOverlap(boolean preventOverlap) {
        // Enabling builds rules under the same keys the line limits use (6, 1, 5 and 4), all TRUE;
        // disabling sends null instead.
        HashMap overlapRules = new HashMap();
        Boolean enabled = Boolean.TRUE;
        overlapRules.put(6, enabled);
        overlapRules.put(1, enabled);
        overlapRules.put(5, enabled);
        overlapRules.put(4, enabled);
        DanmuController danmuController = getDanmuController();
        if (!preventOverlap) {
            overlapRules = null;
        }
        danmuController.preventOverlapEnabled = overlapRules != null;
        if (overlapRules == null) {
            // With no rules, the 1019_Filter key goes through filterFlags rather than setFilter.
            danmuController.filterFlags.Z("1019_Filter", false);
        } else {
            danmuController.setFilter("1019_Filter", overlapRules, false);
        }
        // Unlike the other setters, this bumps filterVersion and notifies code 19 even when
        // nothing changed.
        danmuController.counter.filterVersion++;
        danmuController.notifyChanged(19, overlapRules);
    }

    @Override // danmu.DanmuApi
    public final void setScrollSpeed(double speed) {
        DanmuController danmuController = getDanmuController();
        // The stored factor is the inverse of speed: speed 2.0 gives 0.5, so a 4000 ms base
        // duration becomes 2000 ms. Speed 0 gives an infinite factor, and the duration cast then
        // yields Long.MAX_VALUE.
        float f = (float) (1 / speed);
        UpdateCounter updateCounter = danmuController.counter;
        if (danmuController.scrollSpeedFactor != f) {
            danmuController.scrollSpeedFactor = f;
            ScrollRenderer scrollRenderer = danmuController.scrollRenderer;
            ScrollState scrollState = scrollRenderer.scrollState;
            // The live scroll state is updated and refreshed only when both scrollState and
            // fixedState exist; otherwise just the factor is stored.
            if (!(scrollState == null || scrollRenderer.fixedState == null)) {
                if (scrollState.factor != f) {
                    scrollState.factor = f;
                    scrollState.duration = (long) (scrollState.baseDuration * f);
                }
                scrollRenderer.refresh();
            }
            // Speed changes invalidate both measured and visible results, so both versions are
            // bumped.
            updateCounter.measureVersion++;
            updateCounter.visibleVersion++;
            danmuController.notifyChanged(15, Float.valueOf(f));
        }
    }

    @Override // danmu.DanmuApi
    public final void setTextScale(double textScale) {
        DanmuController danmuController = getDanmuController();
        float f = (float) textScale;
        UpdateCounter updateCounter = danmuController.counter;
        StyleHolder styleHolder = danmuController.styleHolder;
        if (danmuController.textScale != f) {
            danmuController.textScale = f;
            TextStyle textStyle = styleHolder.textStyle;
            // GlyphCache.cache is static, so clearing it drops cached glyphs for every controller.
            // scaled stays false only at exactly 1.0.
            GlyphCache.cache.clear();
            textStyle.cache.clear();
            textStyle.scaled = f != 1.0f;
            textStyle.scale = f;
            updateCounter.measureVersion++;
            updateCounter.visibleVersion++;
            danmuController.notifyChanged(8, Float.valueOf(f));
        }
    }

    @Override // danmu.DanmuApi
    public final void setTextTransparency(double transparency) {
        DanmuController danmuController = getDanmuController();
        float f = (float) transparency;
        // Alpha is truncated, not rounded: 0.5 gives 127, and 1.0 gives 255, which clears
        // transparent. Two inputs that truncate to the same alpha count as no change.
        int i = (int) (255 * f);
        if (i != danmuController.textAlpha) {
            danmuController.textAlpha = i;
            TextStyle textStyle = danmuController.styleHolder.textStyle;
            textStyle.transparent = i != 255;
            textStyle.alpha = i;
            danmuController.notifyChanged(7, Float.valueOf(f));
        }
    }

    @Override // danmu.DanmuApi
    public final void setTextTypeFace(Typeface typeface) {
        DanmuController danmuController = getDanmuController();
        StyleHolder styleHolder = danmuController.styleHolder;
        // Typefaces are compared by reference. On a change both glyph caches are cleared, and
        // notifyChanged(6) carries no value.
        if (danmuController.typeface != typeface) {
            danmuController.typeface = typeface;
            TextStyle textStyle = styleHolder.textStyle;
            GlyphCache.cache.clear();
            textStyle.cache.clear();
            textStyle.paint.setTypeface(typeface);
            danmuController.notifyChanged(6);
        }
    }

    @Override // danmu.DanmuApi
    public final void setTimer(PlaybackClock timer) {
        this.timer = timer;
    }
}
