package com.by.yuquan.app.base;

import android.view.View;

public class Theme {
    public static void setThemeColor(View view, int type) {
    }
}
