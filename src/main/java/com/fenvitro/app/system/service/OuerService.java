package com.fenvitro.app.system.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's started service, started by OuerDispatcher.startOuerService. Nothing binds to it and
 * nothing in the app hands it work or listens for it, so it only keeps a started service running
 * for the app's process.
 */
public class OuerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
