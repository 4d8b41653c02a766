package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMainActivity extends BaseActivity {
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    public static String ORDER_TYPE_INTO = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
    }

    @Override
    public void onClick(View v) {
    }
}
