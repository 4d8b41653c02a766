/*
 * Checks under Robolectric that Url.init picks its server from the stored preferences: ip_state 1
 * and 2 expect the OFFICIAL_URL and TEST_URL constants, and 3 expects the custom ip_zdy_url, with
 * API_URL as that address plus "/api/" and BASE_HTML_URL taken from ip_h5_url.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores the state with the same custom address, then calls init on the shared singleton again
     * so it reads the new values, and returns the BASEURL that init chose.
     */
    private String baseUrlFor(int state) {
        SharedPreferencesUtils.put(context, "ip_state", state);
        SharedPreferencesUtils.put(context, "ip_zdy_url", "http://127.0.0.1:9");
        Url.getInstance().init(context);
        return Url.getInstance().BASEURL;
    }

    @Test
    public void theStoredStateChoosesTheServer() {
        assertEquals(Url.OFFICIAL_URL, baseUrlFor(1));
        assertEquals(Url.TEST_URL, baseUrlFor(2));
        assertEquals("http://127.0.0.1:9", baseUrlFor(3));
        assertEquals("http://127.0.0.1:9/api/", Url.getInstance().API_URL);
        // ip_state is still 3 from the last baseUrlFor call, so this re-init keeps the custom
        // server and only adds the H5 address.
        SharedPreferencesUtils.put(context, "ip_h5_url", "http://127.0.0.1:9/h5#");
        Url.getInstance().init(context);
        assertEquals("http://127.0.0.1:9/h5#", Url.getInstance().BASE_HTML_URL);
    }
}
