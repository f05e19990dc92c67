package com.fenvitro.app;

import android.os.Looper;

import com.torbeno.android.agm.lib.base.future.core.AgnettyManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Before each test: lets the futures that a test before it left running finish, then drops what
 * they posted to the main looper, so no answer meant for an earlier test reaches this one.
 */
public class QuietFutures implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = AgnettyManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            Object manager = instance.get(null);
            if (manager != null) {
                Field executor = AgnettyManager.class.getDeclaredField("mExecutor");
                executor.setAccessible(true);
                ThreadPoolExecutor pool = (ThreadPoolExecutor) executor.get(manager);
                long end = System.currentTimeMillis() + 20000;
                while (pool.getActiveCount() > 0 && System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (Looper.getMainLooper() != null) {
            Shadow.<ShadowPausedMessageQueue>extract(Looper.getMainLooper().getQueue()).reset();
        }
    }
}
