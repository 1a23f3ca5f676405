package app.player

import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ixvivan.hills.App
import com.ixvivan.player.models.PlayerDataBinder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.embyPlaybackDataJson
import server.EmbyServer

/** The player's tamper check: a debuggable package first seen more than a day ago restores no item. */
@RunWith(RobolectricTestRunner::class)
class TamperCheckTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val server = EmbyServer()

    @After fun stop() = server.close()

    @Test
    fun aDebuggableBuildSeenMoreThanADayAgoRefusesToRestore() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        app.getSharedPreferences("tamper_check", 0).edit()
            .putLong("detectedAt", System.currentTimeMillis() - 25 * 3_600_000L).commit()
        val launchData = Bundle().apply {
            putBinder("playerDataBinder", PlayerDataBinder("""{"language":"en","subtitleStyle":{}}""", embyPlaybackDataJson(server)))
        }
        val player = player.PlayerViewModel(app)
        assertFalse(player.restore(null, launchData))
        assertFalse(player.initialized)
    }
}
