// Stand-in for the danmaku renderer (no registry serves it): versions bumped when settings change.
package state;

public class UpdateCounter {
    public int filterVersion;
    public int measureVersion;
    public int visibleVersion;
}
