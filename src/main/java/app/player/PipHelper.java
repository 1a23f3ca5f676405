/*
 * Static wrappers over picture-in-picture, text layout, autofill and notification channel APIs. A
 * caller creates a params builder here and sets aspect ratio, source rect hint and actions on it
 * through the setters. It then builds the params itself and passes them to enterPipMode. The
 * builder is mutable and is shared by reference across those calls, so the order of the setters
 * does not matter, but all of them must run before the params are built.
 */
package app.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.util.Rational;
import android.view.View;
import android.view.ViewStructure;

import io.flutter.embedding.android.FlutterView;

import java.util.ArrayList;

public abstract class PipHelper {

    public static void warmUpPip() {
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void setPipAspectRatio(PictureInPictureParams.Builder builder, Rational ratio) {
        // An aspect ratio beyond the platform's allowed limits makes enterPictureInPictureMode
        // throw IllegalArgumentException.
        builder.setAspectRatio(ratio);
    }

    public static void setPipSourceRect(PictureInPictureParams.Builder builder, Rect rect) {
        builder.setSourceRectHint(rect);
    }

    public static void setPipActions(PictureInPictureParams.Builder builder, ArrayList<RemoteAction> actions) {
        builder.setActions(actions);
    }

    public static void enterPipMode(android.app.Activity activity, PictureInPictureParams params) {
        // The boolean that enterPictureInPictureMode returns is dropped here, so callers cannot
        // tell from this method whether the switch happened.
        activity.enterPictureInPictureMode(params);
    }

    public static RemoteAction createPipRemoteAction(Icon icon, String title,
                                                     String description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static void warmUp() {
    }

    public static void setTextJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void setViewImportantForAutofill(FlutterView view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void setViewAutofillType(ViewStructure structure) {
        structure.setAutofillType(View.AUTOFILL_TYPE_TEXT);
    }

    public static NotificationChannel createPlayerChannel() {
        // Notifications must name the id "player" to post on this channel, and its low importance
        // means they make no sound; the channel has no effect until it is registered with
        // NotificationManager.
        return new NotificationChannel(
                "player",
                "Player Media Session",
                NotificationManager.IMPORTANCE_LOW
        );
    }
}
