package com.fenvitro.app.future.handler;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.torbeno.android.agm.lib.base.future.main.MainEvent;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.fenvitro.app.future.base.OuerMainHandler;

import java.io.File;

/**
 * Clears the app's caches: Fresco's image caches and whatever the app keeps in its cache
 * folders (internal and external). The data cache and the downloaded files are cleared by the
 * caller once this completes.
 */
public class ClearCacheHandler extends OuerMainHandler {

    public ClearCacheHandler(Context context) {
        super(context);
    }

    @Override
    public void onHandle(MainEvent event) throws Exception {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearCaches();
        }
        for (File dir : new File[] {mContext.getCacheDir(), mContext.getExternalCacheDir()}) {
            if (dir != null) {
                for (File file : UtilFile.readFilePathToList(dir.getAbsolutePath())) {
                    UtilFile.deleteFile(file.getAbsolutePath());
                }
            }
        }
        event.getFuture().commitComplete(null);
    }
}
