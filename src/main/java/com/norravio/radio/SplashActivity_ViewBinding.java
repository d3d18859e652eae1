/*
 * Binds SplashActivity's txtBack field to the btn_back view as an AwesomeText and sets it to null
 * on unbind. The same one-shot rule holds here: a second unbind throws IllegalStateException.
 */
package com.norravio.radio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyd.awesome.material.AwesomeText;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.txtBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'txtBack'", AwesomeText.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBack = null;
  }
}
