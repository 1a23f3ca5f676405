/*
 * Acts as an invisible trampoline. It reads an optional start position from the incoming intent,
 * forwards the intent's data and MIME type to MainActivity as a VIEW intent tagged with the
 * subclass's player type, then finishes without animation.
 */
package app.playback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvivan.hills.MainActivity;

public abstract class VideoLaunchActivity extends Activity {
    public abstract String getVideoPlayerType();

    @Override
    public final void onCreate(Bundle bundle) {
        Integer position;
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns the default when the extra is stored as a long, so int keys are
            // tried first and long keys after. Because -1 marks an absent extra, a real position
            // of -1 is treated as missing.
            int intPosition = intent.getIntExtra("position", -1);
            if (intPosition != -1) {
                position = Integer.valueOf(intPosition);
            } else {
                int intResumePosition = intent.getIntExtra("resume_position", -1);
                if (intResumePosition != -1) {
                    position = Integer.valueOf(intResumePosition);
                } else {
                    long longPosition = intent.getLongExtra("position", -1L);
                    if (longPosition != -1) {
                        // Long positions are narrowed to int, so values above Integer.MAX_VALUE
                        // wrap.
                        position = Integer.valueOf((int) longPosition);
                    } else {
                        long longResumePosition = intent.getLongExtra("resume_position", -1L);
                        position = longResumePosition != -1 ? Integer.valueOf((int) longResumePosition) : null;
                    }
                }
            }
        } else {
            position = null;
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setAction("android.intent.action.VIEW");
        mainIntent.setDataAndType(getIntent().getData(), getIntent().getType());
        mainIntent.putExtra("videoPlayerType", getVideoPlayerType());
        if (position != null) {
            mainIntent.putExtra("videoPosition", position.intValue());
        }
        mainIntent.addFlags(872480769);
        startActivity(mainIntent);
        // No transition animation plus finish keep this activity from being seen.
        overridePendingTransition(0, 0);
        finish();
    }
}
