/*
 * Asks MySelfService for the agreement whose type code came in the intent. It fills the title bar
 * and the text view from the reply's data map on the handler's thread. The request starts in
 * onCreate, so each opening fetches the text again.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows the agreement of the intent's "type" ("1" privacy policy, "2" user agreement, "3" trade
 * agreement) that the server holds: its title in the title bar, its text below.
 */
public class AboutAgreementActivity extends BaseActivity {
    private TextView content;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        content = findViewById(R.id.agreement_content);
        // msg.obj is the reply's "data" map; a missing title or content shows as the text null.
        handler = new Handler(msg -> {
            HashMap data = (HashMap) msg.obj;
            setTitleName(String.valueOf(data.get("title")));
            content.setText(String.valueOf(data.get("content")));
            return true;
        });
        // The type code is passed on unchanged; MyLoginSelectFragment sends "1" or "2".
        MySelfService.getInstance(this).getAgreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.obtainMessage(0, map.get("data")).sendToTarget();
            }

            // On failure nothing is posted, so the title and text stay as the layout set them.
            @Override
            public void fail(HashMap map) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
