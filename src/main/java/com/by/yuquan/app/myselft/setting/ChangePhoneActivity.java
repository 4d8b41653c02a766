package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.CountDownTime;

public class ChangePhoneActivity extends BaseActivity {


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

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changephoneactivity_layout);
		// Binding needs setContentView first, because views are looked up in the inflated layout.
		unbinder = ButterKnife.bind(this);
		initView();

	}


	@Override
	public void onClick(View v) {

	}


	@OnClick(R.id.getYzmBtn)
	public void getYzmBtn(View view){
		// Counter text reaches the button only through handler; it stays null if initHandler threw
		// in initView.
		countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
			@Override
			public void execute() {

			}
		});
	}


	@OnClick(R.id.submit)
	public void submit(){

	}

	private void initView() {
		setTitleName("修改手机号");
		try {
			initHandler();
		}catch (Exception e){

		}

	}

	private Handler handler;
	private CountDownTime countdowntime=new CountDownTime();
	/**
	 * What 0 shows arg1 plus "S" (arg1 = 42 gives "42S"), what 1 restores the label, and other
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
					default:
						break;
				}
				return false;

			}
		});



	}


}
