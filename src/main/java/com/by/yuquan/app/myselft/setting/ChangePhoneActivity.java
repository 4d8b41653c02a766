/*
 * Lets the user change their phone number. They first request an SMS code for the old number, then
 * submit the old number, the code and the new number. Both server replies are routed through
 * listener(what) as messages to the one Handler built in initHandler. The code countdown is handed
 * that same handler, so all button-label and toast updates happen in its switch. The handler is
 * created in onCreate, after the views are bound, and must exist before any click or countdown
 * posts to it.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {


	/**
	 * The four view fields are set by ChangePhoneActivity_ViewBinding when onCreate binds, and are
	 * set to null again by its unbind.
	 */
	@BindView(R.id.userOldPhone)
	public EditText userOldPhone;
	@BindView(R.id.userYZM)
	public EditText userYZM;

	@BindView(R.id.getYzmBtn)
	public TextView getYzmBtn;

	@BindView(R.id.userNewPhone)
	public EditText userNewPhone;




	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown, whose messages write to the button that unbind clears.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changephoneactivity_layout);
		// Binding comes before initView so the bound views exist before the handler that uses them
		// is built; unbinder is inherited from BaseActivity.
		unbinder = ButterKnife.bind(this);
		initView();

	}


	@Override
	public void onClick(View v) {

	}


	@OnClick(R.id.getYzmBtn)
	public void getYzmBtn(View view){
		// The countdown starts right after the request is sent, without waiting for the reply; an
		// empty old number stops before either happens.
		String oldPhone = userOldPhone.getText().toString().trim();
		if (TextUtils.isEmpty(oldPhone)) {
			ToastUtils.showCenter(this, "请输入原手机号");
			return;
		}
		MySelfService.getInstance(this).sendSmsCode(oldPhone, new OnLoadLifefulListener<>(listener(2), this));
		// Giving the countdown this handler lets its updates reach the same switch that relabels
		// getYzmBtn.
		countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
			@Override
			public void execute() {

			}
		});
	}


	@OnClick(R.id.submit)
	public void submit(){
		String oldPhone = userOldPhone.getText().toString().trim();
		String code = userYZM.getText().toString().trim();
		String newPhone = userNewPhone.getText().toString().trim();
		// Only emptiness is checked here; any further validation of the numbers or the code is
		// left to the server reply.
		if (TextUtils.isEmpty(oldPhone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newPhone)) {
			ToastUtils.showCenter(this, "请填写原手机号、验证码和新手机号");
			return;
		}
		// A successful reply arrives as message 3, which saves the new number and closes the
		// screen; a failure arrives as message 4.
		MySelfService.getInstance(this).changeMobile(oldPhone, code, newPhone, new OnLoadLifefulListener<>(listener(3), this));
	}

	/**
	 * Hands the reply to the handler: what (2 code sent, 3 phone changed) on success, 4 on failure.
	 */
	private OnLoadListener<HashMap> listener(final int what) {
		return new OnLoadListener<HashMap>() {
			@Override
			public void success(HashMap map) {
				// The reply's "data" value becomes msg.obj and is shown through String.valueOf, so
				// a missing value shows as "null".
				handler.obtainMessage(what, map.get("data")).sendToTarget();
			}

			@Override
			public void fail(HashMap map) {
				// Failures of both requests share code 4, so they cannot be told apart in the
				// handler.
				handler.obtainMessage(4, map.get("msg")).sendToTarget();
			}
		};
	}

	private void initView() {
		setTitleName("修改手机号");
		try {
			initHandler();
		}catch (Exception e){

		}

	}

	/**
	 * Stays null until initHandler runs in onCreate; the callbacks and onDestroy use it.
	 */
	private Handler handler;
	private CountDownTime countdowntime=new CountDownTime();
	/**
	 * What 0 shows arg1 plus "S" (arg1 = 42 gives "42S"), what 1 restores the label, 2 to 4 show
	 * the server's message (3 also stores the new mobile in USERINFO and closes), and other
	 * codes are ignored. Returning false lets the Handler's own handleMessage run too.
	 */
	private void initHandler() throws Exception{
		handler=new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
					case 0:
						getYzmBtn.setText(msg.arg1+"S");
						break;
					case 1:
						getYzmBtn.setText("获取验证码");
						break;
					case 2:
					case 4:
						ToastUtils.showCenter(ChangePhoneActivity.this, String.valueOf(msg.obj));
						break;
					case 3:
						ToastUtils.showCenter(ChangePhoneActivity.this, String.valueOf(msg.obj));
						// A missing preference falls back to "{}", so the new mobile is added to
						// an empty object.
						JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "{}")), JsonObject.class);
						// The number is read from the field when the reply arrives, not when
						// submit ran, so an edit made in between is what gets stored.
						user.addProperty("mobile", userNewPhone.getText().toString().trim());
						SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(user));
						finish();
						break;
					default:
						break;
				}
				return false;

			}
		});



	}


}
