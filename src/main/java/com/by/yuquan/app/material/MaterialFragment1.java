package com.by.yuquan.app.material;

import android.os.Handler;

import com.by.yuquan.app.base.BaseFragment;

public class MaterialFragment1 extends BaseFragment {
    public Handler handler;
}
