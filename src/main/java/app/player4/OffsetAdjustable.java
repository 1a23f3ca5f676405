/*
 * Takes a time offset in microseconds. The renderer factory collects implementers into its
 * offsetRenderers list.
 */
package app.player4;

public interface OffsetAdjustable {
    void setOffsetUs(long offsetUs);
}
