package com.by.yuquan.app.myselft.profit.v3;

/**
 * 我的收益 (new version): the same screen and layout, bound through its own binding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
