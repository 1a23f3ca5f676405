package mpv;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.m0_2;

import kotlin.Result.Failure;
import fk.o_2;

import io.flutter.plugin.common.PluginRegistry;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import nn.w_2;

import sn.m_2;

import unnamed.PigeonException;
import unnamed.PigeonHandler;

import vd.e_2;

/**
 * Handles the activity result of the save request: copies the pending file to the destination
 * the user picked, or cleans up and reports cancellation.
 */
public final class ActivityResultHandler implements PluginRegistry.ActivityResultListener {

  /** The activity that will give back the results. */
  public final Activity activity;

  /** Receives the result of the request. */
  public PigeonHandler resultCallback;

  /** The file that is copied to the chosen destination. */
  public File pendingFile;

  /**
   * Creates an instance of {@link ActivityResultHandler}.
   *
   * @param activity provides the handle to the activity.
   */
  public ActivityResultHandler(Activity activity) {
    this.activity = activity;
  }

  /** Receives the results of the Activity Result, and starts copying the file on success. */
  @Override
  public final boolean onActivityResult(int code, int result, Intent data) {
    // Only request code 19112 is handled here; returning false leaves other results to other
    // listeners.
    if (code != 19112) return false;

    // Any other result, a null intent or an intent without data counts as cancellation.
    if ((result == Activity.RESULT_OK) && (data != null) && (data.getData() != null)) {
      // A destination was picked: copy the pending file there.
      var destination = data.getData();
      // pendingFile must be set before the picker returns; a null here fails the check.
      File file = pendingFile;
      Intrinsics.checkNotNull(file);
      Intrinsics.checkNotNull(destination);
      w_2.u(w_2.b(m_2.a), null, new m0_2(this, file, destination, null, 2), 3);
    } else {
      // If the result was not successful, ensure that we also perform appropriate cleanup.
      if (pendingFile != null) {
        // Remove the pending file. We don't need to keep it around.
        pendingFile.delete();
      }

      // Signal cancellation to the calling party.
      if (resultCallback != null) {
        Failure failure = (Failure) e_2.w(new PigeonException(6, "CANCELLED", null));
        resultCallback.invoke(new o_2(failure));
      }
    }

    // Both success and cancellation consume the result.
    return true;
  }
}
