package com.pravera.flutter_foreground_task.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.engine.EngineHandle;

/**
 * Stand-in for flutter_foreground_task's ForegroundService (a Flutter plugin no registry serves), reduced
 * to what its broadcast receiver (AppEventReceiver's last kind) reads: the running task's engine `R`.
 */
public class ForegroundService extends Service {
    public static EngineHandle R;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
