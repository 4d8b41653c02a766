/*
 * Copies text to the clipboard and shares the ticked images. share copies the text, then saves
 * each image into the system image store on a worker thread. Back on the main thread, send either
 * reports the count or opens the channel's app with the text and the saved images. Both steps
 * switch on the channel, which is the tapped view's id.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The share screens' copy and share: text to the clipboard, chosen images into the phone's
 * pictures, and both to the tapped channel's app through the system share intent.
 */
class ShareHelper {
    static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(context, "复制成功");
    }

    /**
     * channel: the tapped view's id; bc_layout only saves the images, down_copy_wenan_layout also
     * copies the text, the other channels copy it and send both to their app.
     */
    static void share(final Activity activity, final int channel, final String text, final List<String> urls) {
        // bc_layout only saves images, so it leaves the clipboard alone.
        if (channel != R.id.bc_layout) {
            copy(activity, text);
        }
        final Context context = activity.getApplicationContext();
        // Glide's blocking get must not run on the main thread, so the downloads and inserts
        // happen here. Only the final send is posted back.
        new Thread(() -> {
            final ArrayList<Uri> uris = new ArrayList<>();
            for (String url : urls) {
                // Glide fetches each image into its cache file, which is decoded and inserted. Any
                // failure, or a null insert result, drops just that image, so uris can be shorter
                // than urls but keeps their order.
                try (InputStream in = new FileInputStream(Glide.with(context).asFile().load(url).submit().get())) {
                    String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeStream(in), "share", null);
                    if (saved != null) {
                        uris.add(Uri.parse(saved));
                    }
                } catch (Exception e) {
                    // This image is left out.
                }
            }
            activity.runOnUiThread(() -> send(activity, channel, text, uris));
        }).start();
    }

    private static void send(Activity activity, int channel, String text, ArrayList<Uri> uris) {
        if (channel == R.id.bc_layout || channel == R.id.down_copy_wenan_layout) {
            ToastUtils.showCenter(activity, "已保存" + uris.size() + "张图片到相册");
            return;
        }
        // qq_layout picks index 1, qqkongjian_layout 2, and pyq_layout or weinxin_layout 0. The
        // same index chooses the package and the app name in the failure toast.
        int app = channel == R.id.qq_layout ? 1 : channel == R.id.qqkongjian_layout ? 2 : 0;
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND)
                .setType(uris.isEmpty() ? "text/plain" : "image/*").putExtra(Intent.EXTRA_TEXT, text)
                .setPackage(new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.qzone"}[app]);
        // pyq_layout targets a fixed activity inside the index-0 package instead of letting that
        // app choose.
        if (channel == R.id.pyq_layout) {
            intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        }
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed activity takes this intent, so the user is told which app is missing.
            ToastUtils.showCenter(activity, "未安装" + new String[]{"微信", "QQ", "QQ空间"}[app]);
        }
    }
}
