package app.playback;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Method-call handlers that R8 merged into one class, picked by kind. Kind 0 serves
 * com.ixvivan.hills.video_intent: "getIntentData" replies with the file that opened the app cold
 * ({uri, playerType, position?}), or null when there is none.
 */
public final class IntentCallHandler implements MethodChannel.MethodCallHandler {
    public final int kind;

    public IntentCallHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("getIntentData".equals(call.method)) {
            result.success(VideoIntentPlugin.Companion.getIntentData());
        } else {
            result.notImplemented();
        }
    }
}
