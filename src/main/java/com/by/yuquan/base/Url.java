/*
 * Holds the base addresses in one lazily created instance shared by the app. The constructor
 * starts from the test addresses, init replaces them from the stored settings, and
 * setAttributeValue derives API_URL from BASEURL.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Server addresses. At app start they come from what the IP setting screen stores: ip_state 1
 * official, 2 test, 3 custom (ip_zdy_url), and ip_h5_url for the H5 pages.
 */
public class Url {
    public static final String OFFICIAL_URL = "http://api.prod.example";
    public static final String TEST_URL = "http://api.test.example";
    private static Url instance;

    public String BASEURL = TEST_URL;
    public String BASE_HTML_URL = TEST_URL + "/dist/#";
    /**
     * Root of every API endpoint, rebuilt from BASEURL.
     */
    public String API_URL;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void init(Context context) {
        // An unset state reads as 2; any value other than 1 and 3 falls back to TEST_URL.
        int state = (int) SharedPreferencesUtils.get(context, "ip_state", 2);
        if (state == 1) {
            BASEURL = OFFICIAL_URL;
        } else if (state == 3) {
            BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", TEST_URL));
        } else {
            BASEURL = TEST_URL;
        }
        // The H5 address is read on its own and does not follow ip_state.
        BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", TEST_URL + "/dist/#"));
        setAttributeValue();
    }

    public void setAttributeValue() {
        // Has to run again whenever BASEURL changes, or API_URL keeps the old root; a BASEURL X
        // becomes X + "/api/".
        API_URL = BASEURL + "/api/";
    }
}
