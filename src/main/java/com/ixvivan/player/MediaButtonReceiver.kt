/*
 * Forwards ACTION_MEDIA_BUTTON broadcasts to MediaSessionService by retargeting the received
 * intent, so its KeyEvent extra travels with it. Other actions are ignored, and start failures are
 * only printed.
 */
package com.ixvivan.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaButtonReceiver : BroadcastReceiver() {
    
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action != Intent.ACTION_MEDIA_BUTTON) {
            return
        }
        try {
            intent.setClass(context, MediaSessionService::class.java)
            context.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
