package app.dispatch2;

import java.io.File;
import java.io.FileOutputStream;

import app.player4.FileEventLogger;
import kotlin.jvm.functions.Function0;

/**
 * One class for several no-argument lambdas (R8 merged them); {@code kind} picks the body. Only the
 * kinds that callers in the build use are here.
 */
public final class DispatchLambda implements Function0<Object> {
    public final Object target;
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25: {
                // The log file of a FileEventLogger, opened for appending; null when it has no path
                // (the Exo log is off) or cannot be opened, and logging then goes to logcat only.
                if (((FileEventLogger) target).logPath == null) {
                    return null;
                }
                File file = new File(((FileEventLogger) target).logPath);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try {
                    return new FileOutputStream(file, true);
                } catch (Exception e) {
                    return null;
                }
            }
            case 17:
                // The surface view's shared implementation; its changes re-ask the frame rate.
                return new danmu.DanmuViewImpl((danmu.DanmuSurfaceView) target, new danmu.InitLambda(target, 2));
            case 18:
                // The plain view's shared implementation; its changes redraw the view.
                return new danmu.DanmuViewImpl((danmu.DanmuView) target, new danmu.InitLambda(target, 3));
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind + " is not in the build");
        }
    }
}
