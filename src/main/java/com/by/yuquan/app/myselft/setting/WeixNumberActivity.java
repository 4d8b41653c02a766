/*
 * Edits the wx_number value on a single screen. onCreate binds the views, then initView reads the
 * cached user-info JSON from shared preferences, prefills the field, and shows or hides a clear
 * button as the text changes. submit trims and checks the input and sends it through
 * MySelfService. On success it posts the number to a Handler created in onCreate, which updates
 * and re-saves the cached JSON, records the number and closes the screen. finish returns result
 * code 2 with the number saved during this visit.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    /**
     * Parsed from preferences in initView; the handler mutates this same object and writes it
     * back.
     */
    private JsonObject USERINFO;
    private Handler handler;
    /**
     * Starts empty and is set only after a successful save, so finish returns an empty string when
     * the user leaves without saving.
     */
    private String backWeiXinNumber = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        // Bound before initView, which writes to weixNumber and clearEdit.
        unbinder = ButterKnife.bind(this);
        initView();
        // Created in onCreate on the main thread, so handleMessage runs there and may touch views
        // and finish the activity.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // Replaces wx_number with the number that was sent, then writes the whole object
                // back under the same "USERINFO" key that initView reads.
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", (String) msg.obj);
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backWeiXinNumber = (String) msg.obj;
                finish();
                // Returning false lets the Handler's own handleMessage run as well; here that
                // method does nothing.
                return false;
            }
        });
    }

    private void initView() {
        // Defaults to an empty JSON object when nothing is stored, so a first run parses to an
        // object with no wx_number.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}"));
        try {
            USERINFO = new Gson().fromJson(userInfo, JsonObject.class);//获取个人信息对象
        } catch (Exception e) {
            // Stored text that is not valid JSON ends setup here, so no title, prefill or text
            // watcher is set.
            return;
        }

        setTitleName("微信号");
        // A missing key gives null, which String.valueOf turns into "null"; a string value prints
        // with its quotes, e.g. "abc123" becomes abc123 after the replace.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }
        // Added after the prefill, so the prefilled text does not change the clear button; only
        // later edits do.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        // Emptying the text fires the watcher, which hides the clear button.
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String wxNumber = weixNumber.getText().toString().trim();
        // Trimmed input, so a number made only of spaces is rejected as empty.
        if (TextUtils.isEmpty(wxNumber)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", wxNumber,
                new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        // Carries the submitted number as msg.obj, which the handler casts back to
                        // String.
                        handler.obtainMessage(0, wxNumber).sendToTarget();
                    }

                    // Nothing happens on failure, so the screen stays open with the typed text.
                    @Override
                    public void fail(HashMap data) {

                    }
                }, this));
    }

    @Override
    public void finish() {
        // The result code and the wx_number extra are set on every finish call, including the one
        // from the handler.
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }
}
