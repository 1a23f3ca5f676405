package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Flutter embedding stand-in (no registry serves Flutter's embedding): the view Flutter draws into.
 * This stand-in draws nothing; it is a plain FrameLayout so that autofill calls on it work.
 */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
