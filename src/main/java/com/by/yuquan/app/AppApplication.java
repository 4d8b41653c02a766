/*
 * Runs once when the process starts: it initialises Url with the application, then requests the
 * app config through MySelfService and copies data.nodata_text into NODATA_TEXT when the reply
 * arrives.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class AppApplication extends Application {
    /**
     * Text of the empty-list state, from the server's app config.
     */
    public static String NODATA_TEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        Url.getInstance().init(this);
        MySelfService.getInstance(this).getAppConfig(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                NODATA_TEXT = String.valueOf(((HashMap) map.get("data")).get("nodata_text"));
            }

            // A failed request leaves NODATA_TEXT unchanged, which is null on a fresh start.
            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }
}
