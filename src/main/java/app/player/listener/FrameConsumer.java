/*
 * Callback that receives one FrameData object per accept call.
 */
package app.player.listener;

public interface FrameConsumer {

    void accept(FrameData frameData);
}
