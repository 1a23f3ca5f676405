package network;

/**
 * Plain stand-in for the state that mpv.MpvCoroutine kind 4 (an R8-merged body) reads: its status, where 2
 * lets the kind trigger its {@link focus.SessionListener}. No file in the build makes one or launches that
 * kind.
 */
public class NetworkState {
    public int status;

    public int getStatus() {
        return status;
    }
}
