/*
 * Posts to app/version through BaseService and compares the reply's data.version with
 * AppUtils.getVerName. It then reports the result and, for manual checks, prompts. A failed
 * request sends no message at all.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest app version. The handler gets what 0 when it is newer than this
 * app and 201 when not; a manual check that finds a newer one offers its download.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh instance on every call, so nothing is shared between checks. When manual is
     * true, the context must be able to host a dialog, such as an Activity.
     */
    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean manual, final Handler handler) {
        BaseService.post("app/version", null, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                boolean newer = isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (manual && newer) {
                    final String url = String.valueOf(data.get("url"));
                    // The dialog is posted to the main looper because the callback's thread is not
                    // assumed.
                    new Handler(Looper.getMainLooper()).post(() -> offerDownload(url));
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    private void offerDownload(final String url) {
        new CommomDialog(context, R.style.dialog, "发现新版本，是否下载更新？", (dialog, confirm) -> {
            if (confirm) {
                // Confirming opens data.url with ACTION_VIEW; cancelling only closes the dialog.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }).setTitle("版本更新").show();
    }

    /**
     * Compares dotted version names number by number: "1.2.10" is newer than "1.2.9".
     */
    static boolean isNewer(String server, String local) {
        String[] a = server.split("\\.");
        String[] b = local.split("\\.");
        // Missing parts count as 0, so "1.2" and "1.2.0" are equal and give false; equal versions
        // never count as newer.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                // The first differing part decides: for "1.3" against "1.2.9", 3 beats 2 at the
                // second part.
                return x > y;
            }
        }
        return false;
    }

    /**
     * A part that is not a plain integer, such as "2b", counts as 0.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
