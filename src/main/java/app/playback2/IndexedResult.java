/*
 * Result tied to a position, which implementers report through getIndex.
 */
package app.playback2;

public interface IndexedResult {
    int getIndex();
}
