package com.by.yuquan.app.myselft.profit.v3;

import com.by.yuquan.app.R;

public class ProfitMainActivity1 extends ProfitMainActivity {

}
