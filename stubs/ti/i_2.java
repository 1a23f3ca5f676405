package ti;

import io.flutter.plugin.common.MethodChannel;

/** Stand-in for a plugin's pending call (R8's ti.i_2): its result a, which TaskDispatcher kind 14 answers as not implemented. No app code makes one. */
public class i_2 {
    public MethodChannel.Result a;
}
