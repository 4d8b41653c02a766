package com.by.yuquan.app.material;

import com.by.yuquan.app.base.BaseFragment;

public class DailyGoodsFragment extends BaseFragment {
}
