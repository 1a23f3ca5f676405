// Stand-in for the danmaku renderer (no registry serves it): keeps the comments, the clock and the
// settings, and draws the comments due at the current position on a Canvas.
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import config.DanmuController;
import engine.DanmuCollector;
import engine.FilterList;
import engine.VideoPlayer;
import model.DanmuItem;
import model.DanmuTime;
import model.ScrollItem;
import parser.DanmuBase;

public class ViewRenderer {
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VideoPlayer.Callback callback;
    public DanmuCollector collector;
    public DanmuController controller;
    public boolean ready;
    public boolean playing;
    public boolean shown = true;
    public final DanmuTime timer = new DanmuTime(0L);
    private long basePosition;
    private long anchor = -1L;

    public ViewRenderer(View view) {
        this.view = view;
    }

    public void load(DanmuBase parser, DanmuController controller) {
        this.controller = controller;
        parser.config = controller;
        float density = view.getResources().getDisplayMetrics().density;
        parser.baseSize = density;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            parser.displayWidth = view.getWidth();
            parser.displayHeight = view.getHeight();
        }
        this.collector = parser.parse();
        handler.post(() -> {
            if (collector != null) {
                ready = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public void start() {
        playing = true;
        anchor = SystemClock.elapsedRealtime();
        view.postInvalidate();
    }

    public void pause() {
        basePosition = ownPosition();
        anchor = -1L;
        playing = false;
    }

    public void resume() {
        if (!playing) {
            start();
        }
    }

    public void seekTo(long positionMs) {
        basePosition = positionMs;
        if (playing) {
            anchor = SystemClock.elapsedRealtime();
        }
        view.postInvalidate();
    }

    public void release() {
        playing = false;
        ready = false;
        collector = null;
    }

    public void reset() {
        basePosition = 0L;
        anchor = -1L;
    }

    private long ownPosition() {
        return anchor < 0 ? basePosition : basePosition + SystemClock.elapsedRealtime() - anchor;
    }

    /** The callback's clock when it gives one, else the renderer's own. */
    public long getCurrentTime() {
        timer.timeMs = ownPosition();
        if (callback != null) {
            callback.updateTimer(timer);
        }
        return timer.timeMs;
    }

    /**
     * Scrolling comments cross a 682-wide stage in their duration, so a wider view keeps them
     * proportionally longer; a view not laid out yet counts as 682 wide.
     */
    private long durationOf(DanmuItem item) {
        if (item.getType() == 1 || item.getType() == 6) {
            long duration = controller != null ? controller.scrollRenderer.scrollState.duration : item.time.timeMs;
            return view.getWidth() > 682 ? duration * view.getWidth() / 682 : duration;
        }
        if (item.getType() == 4 || item.getType() == 5) {
            return controller != null ? controller.scrollRenderer.fixedState.duration : item.time.timeMs;
        }
        return item.time != null ? item.time.timeMs : 0L;
    }

    private int lineLimit(int type) {
        if (controller == null) {
            return 0;
        }
        Integer limit = controller.maxLines.get(type);
        return limit == null ? 0 : limit;
    }

    /**
     * Comments due at positionMs: started and not yet gone, not blocked, no duplicate text when
     * merging, at most the line limit of their type at once (with overlap prevention, a line is
     * free again only when its comment has moved a quarter of its way), at most maxOnScreen.
     */
    public List<DanmuItem> getVisibleItems(long positionMs) {
        ArrayList<DanmuItem> visible = new ArrayList<>();
        DanmuCollector items = collector;
        if (!shown || items == null) {
            return visible;
        }
        HashSet<String> texts = new HashSet<>();
        Map<Integer, List<Long>> lineEnds = new HashMap<>();
        int maxOnScreen = controller != null ? controller.maxOnScreen() : 0;
        boolean preventOverlap = controller != null && controller.preventOverlapEnabled;
        for (DanmuItem item : items.getItems()) {
            long start = item.getStartTime();
            if (start > positionMs) {
                break;
            }
            long duration = durationOf(item);
            if (positionMs >= start + duration || item.text == null) {
                continue;
            }
            if (controller != null) {
                boolean blocked = false;
                for (FilterList filter : controller.filters) {
                    blocked |= filter.blocks(item);
                }
                if (blocked) {
                    continue;
                }
                if (controller.duplicateMergingEnabled && !texts.add(String.valueOf(item.text))) {
                    continue;
                }
            }
            int type = item.getType();
            if (type != 7) {
                int limit = lineLimit(type);
                List<Long> lines = lineEnds.computeIfAbsent(type, k -> new ArrayList<>());
                long busyUntil = type == 1 || type == 6 ? start + (preventOverlap ? duration / 4 : 0) : start + duration;
                int line = -1;
                for (int i = 0; i < lines.size(); i++) {
                    if (lines.get(i) <= start) {
                        line = i;
                        break;
                    }
                }
                if (line < 0) {
                    if (limit <= 0 || lines.size() < limit) {
                        lines.add(busyUntil);
                    } else if (!preventOverlap) {
                        lines.set(0, busyUntil);
                    } else {
                        continue;
                    }
                } else {
                    lines.set(line, busyUntil);
                }
            }
            visible.add(item);
            if (maxOnScreen > 0 && visible.size() >= maxOnScreen) {
                break;
            }
        }
        return visible;
    }

    /** Draws the comments due now; asks for the next frame while playing. */
    public void draw(Canvas canvas) {
        long position = getCurrentTime();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        TextPaint paint = controller != null ? controller.styleHolder.textStyle.paint : new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float scale = controller != null ? controller.textScale : 1f;
        int alpha = controller != null ? controller.textAlpha : 255;
        Map<Integer, Integer> rows = new HashMap<>();
        for (DanmuItem item : getVisibleItems(position)) {
            paint.setTextSize(Math.max(1f, item.textSize) * scale);
            paint.setColor(item.textColor);
            paint.setAlpha(item instanceof ScrollItem ? ((ScrollItem) item).alpha * alpha / 255 : alpha);
            paint.setShadowLayer(1f, 1f, 1f, item.shadowColor);
            String text = String.valueOf(item.text);
            float textWidth = paint.measureText(text);
            float lineHeight = paint.getTextSize() * 1.2f;
            long elapsed = position - item.getStartTime();
            float progress = Math.min(1f, elapsed / (float) Math.max(1L, durationOf(item)));
            int row = rows.merge(item.getType(), 1, Integer::sum) - 1;
            float x;
            float y;
            switch (item.getType()) {
                case 6:
                    x = -textWidth + progress * (width + textWidth);
                    y = lineHeight * (row + 1);
                    break;
                case 5:
                    x = (width - textWidth) / 2;
                    y = lineHeight * (row + 1);
                    break;
                case 4:
                    x = (width - textWidth) / 2;
                    y = height - lineHeight * row;
                    break;
                case 7: {
                    float[] at = ((ScrollItem) item).positionAt(elapsed);
                    x = at[0];
                    y = at[1] + paint.getTextSize();
                    break;
                }
                default:
                    x = width - progress * (width + textWidth);
                    y = lineHeight * (row + 1);
            }
            canvas.drawText(text, x, y, paint);
        }
        if (playing) {
            view.postInvalidateOnAnimation();
        }
    }
}
