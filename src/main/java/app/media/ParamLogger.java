/*
 * Callback that receives an event's parameter Bundle together with the event's name.
 */
package app.media;

import android.os.Bundle;

public interface ParamLogger {

    void logEventNamed(Bundle params, String eventName);
}
