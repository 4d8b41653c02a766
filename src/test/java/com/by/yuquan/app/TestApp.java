/*
 * Application subclass whose onCreate creates the ApiServer once per JVM and resets it on later
 * calls, reopens the two static click gates, and stores the IP setting that points Url at the
 * server. waitFor lets tests wait for replies that arrive on other threads.
 */
package com.by.yuquan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The app as tests start it: pointed at the API server stand-in through the stored IP setting, as
 * a user would on the IP screen, with the server's data fresh for each test.
 */
public class TestApp extends AppApplication {
    /**
     * Static, so one server serves every test in the JVM; later onCreate calls only reset its
     * data.
     */
    public static ApiServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = new ApiServer(0);
            } else {
                server.reset();
            }
            // Each test's clock starts again, so the click gate forgets the last test's clicks; and
            // ButterKnife's debouncer, which a click on a view that never gets attached leaves shut.
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // With the clock at 0 or later, now - (-1000) is at least 1000, past the 500 ms gate,
            // so the first click passes.
            last.setLong(null, -1000);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // State 3 makes Url.init use ip_zdy_url, so API calls go to this server; all three values
        // are stored before super.onCreate runs.
        SharedPreferencesUtils.put(this, "ip_state", 3);
        SharedPreferencesUtils.put(this, "ip_zdy_url", server.url());
        SharedPreferencesUtils.put(this, "ip_h5_url", server.url() + "/dist/#");
        super.onCreate();
    }

    /**
     * Runs the main looper until the condition holds; service replies arrive from other threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        // 1000 rounds of 10 ms give about 10 s; the looper is idled before each check, so replies
        // posted to the main thread are handled first.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in 10 s");
    }
}
