/*
 * Builds the "about" screen: it shows the installed version name, opens a version dialog, launches
 * the agreement screens and drives an update check. onCreateView inflates and binds the layout,
 * creates the Handler and then starts an automatic update check that reports back through that
 * Handler. The Handler writes the result into isupdate_app_txt, and updateApp later reads that
 * label as its only record of whether an update exists. The agreement handlers differ only in the
 * "type" string they put on the intent.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment{

    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    /**
     * Created in initHandler and handed to the automatic update check, so it must exist before
     * that call.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params come from whatever container
        // the base class attaches it to.
        mView = inflater.inflate(R.layout.aboutfragment_layout,null);
        // The returned unbinder is kept on the base class so the bindings can be cleared when the
        // view goes away.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try {
            // Runs before the update call below so that a non-null Handler is passed in; a failure
            // here is only logged.
            initHandler();
        }catch (Exception e){
            e.printStackTrace();
        }
        // 自动检查版本更新
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHandler() throws Exception {
        // Created on the main thread in onCreateView, so its callbacks run on the main thread and
        // may touch views.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Any other code leaves the label untouched; exceptions (for example from a
                    // view already unbound) are swallowed.
                    switch (msg.what) {
                        // 版本更新[发现新版本]
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                }catch (Exception e){
                }
                // Returning false lets the Handler's own handleMessage run as well, which does
                // nothing for a plain Handler.
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(v->{
            // The message mixes the app version name with the interface version, joined by an HTML
            // line break and flattened to plain text by Html.fromHtml. The close listener ignores
            // both buttons, so the dialog only informs.
            CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog,  String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext()) + "<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                }
            }).setTitle("");
            // Hides the cancel button so the dialog shows a single action.
            dialog.isShowCancel(View.GONE);
            dialog.show();
        });
    }

    /**
     *交易协议
     */
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi(){
        // Continues only when ClickUtils.isFastClick() returns true, which gates rapid repeat
        // taps.
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    /**
     *使用协议
     */
    @OnClick(R.id.userxieyi)
    public void userxieyi(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     *隐私政策
     */
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The label text is the state: only after message 0 has set it to the new-version text
        // does a tap start the interactive update (true, no Handler); "暂无更新" or the layout default
        // makes the tap do nothing.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }
}
