/*
 * Edits the user's real name. The stored USERINFO JSON is parsed in onCreate and prefills the
 * field, and a watcher shows the clear control while there is text. Submit sends the name through
 * changeUserInfo. On success the name is posted to the handler, which writes it into USERINFO,
 * saves it and finishes. finish always returns result code 3 with a "realname" extra, which stays
 * "" unless a change succeeded.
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

public class ChangeRealNameActivity extends BaseActivity {


	@BindView(R.id.userRealName)
	public EditText userRealName;

	@BindView(R.id.clearEdit)
	public LinearLayout clearEdit;




	/**
	 * Parsed copy of the stored user info, changed in place and written back whole when a change
	 * succeeds.
	 */
	private JsonObject USERINFO=null;
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changerealnameactivity_layout);
		unbinder = ButterKnife.bind(this);
		String userInfo = String.valueOf(SharedPreferencesUtils.get(ChangeRealNameActivity.this, "USERINFO", "{}"));
		try{
		USERINFO = new Gson().fromJson(userInfo, JsonObject.class);
		}catch (Exception e){
			// On a parse failure, onCreate stops here, so no prefill, text watcher or handler is
			// set up.
			return;
		}
		initView();
		// Runs after a successful change. It replaces realname in USERINFO with the name that was
		// sent, saves the whole object back, records the name for the result and closes.
		handler=new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
				USERINFO.remove("realname");
				USERINFO.addProperty("realname",(String) msg.obj);
				SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
				backRealName=(String) msg.obj;
				finish();
				return false;
			}
		});
	}


	@Override
	public void onClick(View v) {

	}



	@OnClick(R.id.clearEdit)
	public void clearEdit(){
		userRealName.setText("");
	}
	@OnClick(R.id.submit)
	public void submit(){
		String name=userRealName.getText().toString().trim();
		if(!TextUtils.isEmpty(name)){
			// Only the name argument is filled; the other five are passed as empty strings.
			MySelfService.getInstance(ChangeRealNameActivity.this).changeUserInfo("", "", name, "", "", "", new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
				@Override
				public void success(HashMap map) {
					// The trimmed name is posted as msg.obj for the handler to store; the empty
					// fail callback leaves the screen unchanged.
					handler.obtainMessage(0, name).sendToTarget();
				}

				@Override
				public void fail(HashMap map) {

				}
			}, ChangeRealNameActivity.this));

		}else{
			ToastUtils.showCenter(ChangeRealNameActivity.this,"真实姓名不能为空");
		}

	}
	private Handler handler;
	/**
	 * Stays "" unless the handler records a successful change, so other closes return an empty
	 * name.
	 */
	private String backRealName="";

	@Override
	public void finish() {
		Intent intent=new Intent();
		intent.putExtra("realname", backRealName);
		// Code 3 is set on every close that goes through finish, including the handler's finish
		// after a change.
		setResult(3,intent);
		super.finish();
	}

	private void initView() {
		setTitleName("真实姓名");
		// JsonElement.toString keeps the quotes, so "\"Ann\"" becomes Ann. A missing key gives
		// String.valueOf(null), which is "null" and is treated as empty.
		String realname=String.valueOf(USERINFO.get("realname")).replaceAll("\"","");
		if (TextUtils.isEmpty(realname) || "null".equals(realname)) {
			userRealName.setText("");
		}else {
			userRealName.setText(realname);
		}
		// The watcher is added after the prefill, so the first visibility of clearEdit comes from
		// the layout rather than from this callback.
		userRealName.addTextChangedListener(new TextWatcher() {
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


}
