// Stand-in for the danmaku renderer (no registry serves it): the paint comments are drawn with.
package config;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class TextStyle {
    public final Map<Float, Float> cache = new HashMap<>();
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean scaled;
    public float scale = 1.0f;
    public boolean transparent;
    public int alpha = 255;
}
