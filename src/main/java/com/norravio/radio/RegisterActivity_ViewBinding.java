/*
 * Binds RegisterActivity's view fields by hand. The constructor looks up each view id in a source
 * view and assigns it to the matching field of the activity, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the source, so it must run after
 * setContentView. The target reference records whether bindings are live, which makes binding and
 * unbinding one-shot.
 */
package com.norravio.radio;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyd.awesome.material.AwesomeText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of leaving a field null when an id is missing or has
    // another view type, and the quoted field name goes into that error.
    target.mTxtAppName = Utils.findRequiredViewAsType(source, R.id.txt_app_name, "field 'mTxtAppName'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", AwesomeText.class);
    target.mBtnKirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'mBtnKirim'", TextView.class);
    target.mtxtNama = Utils.findRequiredViewAsType(source, R.id.txt_nama, "field 'mtxtNama'", EditText.class);
    target.mtxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mtxtEmail'", EditText.class);
    target.mtxt_hp = Utils.findRequiredViewAsType(source, R.id.txt_hp, "field 'mtxt_hp'", EditText.class);
    target.mtxt_domisili = Utils.findRequiredViewAsType(source, R.id.txt_domisili, "field 'mtxt_domisili'", EditText.class);
    target.mtxt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'mtxt_password'", EditText.class);
    target.mtxt_retype_password = Utils.findRequiredViewAsType(source, R.id.txt_retype_password, "field 'mtxt_retype_password'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppName = null;
    target.mBtnBack = null;
    target.mBtnKirim = null;
    target.mtxtNama = null;
    target.mtxtEmail = null;
    target.mtxt_hp = null;
    target.mtxt_domisili = null;
    target.mtxt_password = null;
    target.mtxt_retype_password = null;
  }
}
