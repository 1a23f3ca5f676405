/*
 * Single-method callback that receives an event's parameters as a Bundle.
 */
package app.media;

import android.os.Bundle;

public interface AnalyticsLogger {

    void logEvent(Bundle params);
}
