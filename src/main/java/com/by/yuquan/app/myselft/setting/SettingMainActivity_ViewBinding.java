/*
 * Connects SettingMainActivity's settings layout to the activity. The constructor finds every
 * required view under the root and assigns the ones the activity declares as fields. It also
 * routes clicks on eighteen views to the matching activity methods through debouncing listeners.
 * Each clicked view is also kept in a private field of this binder, because unbind needs those
 * references to detach the listeners after it has nulled the activity's view fields. The binder
 * holds the activity until unbind, and calling unbind a second time throws.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private SettingMainActivity target;

  /**
   * Each View field from here down holds one clicked view found in the constructor, and unbind
   * clears that view's listener before dropping the reference.
   */
  private View view2131297755;

  private View view2131296389;

  private View view2131296489;

  private View view2131298042;

  private View view2131296502;

  private View view2131296488;

  private View view2131298041;

  private View view2131296710;

  private View view2131298789;

  private View view2131297379;

  private View view2131296392;

  private View view2131296391;

  private View view2131297411;

  private View view2131296486;

  private View view2131296485;

  private View view2131297822;

  private View view2131297580;

  private View view2131298203;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    // The click listeners capture the final target parameter rather than this field, so only
    // removing them in unbind stops them from calling the activity.
    this.target = target;

    // Scratch reference reused for each view that is a click source, whether or not the activity
    // also stores it as a field.
    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and the method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    // castView checks the same view against LinearLayout before assigning it, so a layout that
    // uses another type for this id fails here instead of at a later use.
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131297755 = view;
    // Every handler in this constructor is a DebouncingOnClickListener, which filters rapid repeat
    // clicks before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    // The next run of views is bound as fields only; the activity reads or fills them, but no
    // click from them is routed here.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
    target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
    // The mobile binding row is both a RelativeLayout field and the click source for setMobile, so
    // it takes the find, cast and store steps.
    view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
    target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMobile();
      }
    });
    target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
    target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
    target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
    target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
    target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
    target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
    // This view is typed as a TextView and dispatches to the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
    target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRealname();
      }
    });
    // The setting_ip row is stored as a RelativeLayout field and also handles clicks.
    view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
    target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other handler here, onSettingIPClcik receives the clicked view.
        target.onSettingIPClcik(p0);
      }
    });
    // From here to the end each view is a click source only; the activity has no field for it, so
    // this binder's field is the only stored reference.
    view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkappupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLoginClick();
      }
    });
    // The number row opens addWeiNumber; the activity keeps no field for this view either.
    view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
    view2131298789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeiNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMsgRemid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPWD();
      }
    });
    // Bound like the rows above, with setTransactionPWD as the target method.
    view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTransactionPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrivacy();
      }
    });
    // Last of the eighteen listeners; each one added to the constructor needs a matching clear
    // step in unbind.
    view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
    view2131298203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taobaorenzheng();
      }
    });
  }

  /**
   * Releases in three steps: mark the binder released, null the activity's view fields, then
   * detach and drop each clicked view.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingMainActivity target = this.target;
    // Guards against a second call, since the first call nulls target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the binder stops holding the activity whatever happens
    // later in the method.
    this.target = null;

    // Only the nineteen fields assigned in the constructor are nulled; views used solely for
    // clicks were never stored on the activity.
    target.right_text_layout = null;
    target.right_text = null;
    target.userid = null;
    target.nicheng_text = null;
    target.wxNumber_text = null;
    target.user_logo = null;
    target.totalcachesize = null;
    target.weixin_right_txt = null;
    target.bingding_mobile_layout = null;
    target.bingding_mobile_txt = null;
    target.bingding_zfb_txt = null;
    target.zfbNumber_text = null;
    target.weixin_binding_right_txt = null;
    target.versionName = null;
    target.taobao_shouquan = null;
    target.realname_label = null;
    target.realname_text = null;
    target.changeRealname = null;
    target.setting_ip = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the view calling the activity through the captured target.
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131298789.setOnClickListener(null);
    view2131298789 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    // Any clicked view added to the constructor needs a matching pair here, or its listener keeps
    // the activity reachable from the view tree.
    view2131298203.setOnClickListener(null);
    view2131298203 = null;
  }
}
