/*
 * Connects ChangePhoneActivity to its layout. The constructor looks up the three text fields and
 * the code button in the source view and stores them in the activity's fields. It also attaches
 * debouncing click listeners that call getYzmBtn and submit. unbind clears those fields and
 * listeners once; calling it a second time throws.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * These keep the two clickable views so that unbind can detach their listeners.
   */
  private View view2131296783;

  private View view2131298165;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no source view given, lookups search the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userOldPhone, "field 'userOldPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    target.userNewPhone = Utils.findRequiredViewAsType(source, R.id.userNewPhone, "field 'userNewPhone'", EditText.class);
    // The code button is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYzmBtn(p0);
      }
    });
    // The submit view is needed only for its click, so no field stores it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target being null marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOldPhone = null;
    target.userYZM = null;
    target.userNewPhone = null;
    target.getYzmBtn = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // click classes.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
  }
}
