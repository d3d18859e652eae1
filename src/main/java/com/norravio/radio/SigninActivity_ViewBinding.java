/*
 * Assigns SigninActivity's six view fields from a source view by id and clears them on unbind,
 * matching the @BindView declarations in that activity. The single-argument constructor takes the
 * window's decor view, which holds the content only after setContentView. The field names and ids
 * here must stay in step with the activity and its layout, because a missing or mistyped view
 * makes binding fail at once.
 */
package com.norravio.radio;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyd.awesome.material.AwesomeText;

public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  public SigninActivity_ViewBinding(SigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigninActivity_ViewBinding(SigninActivity target, View source) {
    this.target = target;

    target.mTxtAppName = Utils.findRequiredViewAsType(source, R.id.txt_app_name, "field 'mTxtAppName'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", AwesomeText.class);
    target.mBtnKirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'mBtnKirim'", TextView.class);
    target.mtxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mtxtEmail'", EditText.class);
    target.mtxtPassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'mtxtPassword'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppName = null;
    target.mBtnBack = null;
    target.mBtnKirim = null;
    target.mtxtEmail = null;
    target.mtxtPassword = null;
    target.mBtnRegister = null;
  }
}
