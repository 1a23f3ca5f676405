// Stand-in for the danmaku renderer (no registry serves it): holds the text style.
package config;

public class StyleHolder {
    public final TextStyle textStyle = new TextStyle();
}
