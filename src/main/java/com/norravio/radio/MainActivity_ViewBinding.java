/*
 * Binds MainActivity's views for ButterKnife. The constructor looks up sixteen views by id inside
 * a source view and stores each in the matching package-visible field of the activity. unbind()
 * clears the same fields and forgets the activity. The fields are usable only between those two
 * calls. The one-argument constructor searches the activity's whole window, so it must run after
 * the activity has set its layout.
 */
package com.norravio.radio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the content view, so every id in the layout set by setContentView can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the named class, and
    // the quoted text names the field in that error, so a layout change that drops or retypes a
    // view fails here rather than later.
    target.mfacebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'mfacebook'", ImageView.class);
    target.minstagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'minstagram'", ImageView.class);
    target.myoutube = Utils.findRequiredViewAsType(source, R.id.youtube, "field 'myoutube'", ImageView.class);
    target.mlike = Utils.findRequiredViewAsType(source, R.id.like, "field 'mlike'", ImageView.class);
    target.mshare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mshare'", ImageView.class);
    target.mTxtUrl = Utils.findRequiredViewAsType(source, R.id.txt_url, "field 'mTxtUrl'", EditText.class);
    target.mTxtProgram = Utils.findRequiredViewAsType(source, R.id.txt_program, "field 'mTxtProgram'", TextView.class);
    target.mTxtNextProgram = Utils.findRequiredViewAsType(source, R.id.txt_next_program, "field 'mTxtNextProgram'", TextView.class);
    target.mTxtNextTime = Utils.findRequiredViewAsType(source, R.id.txt_next_time, "field 'mTxtNextTime'", TextView.class);
    target.mTxtNextAuthor = Utils.findRequiredViewAsType(source, R.id.txt_next_author, "field 'mTxtNextAuthor'", TextView.class);
    target.mLayoutProgram = Utils.findRequiredViewAsType(source, R.id.layout_program, "field 'mLayoutProgram'", RelativeLayout.class);
    target.mBtnTags = Utils.findRequiredViewAsType(source, R.id.btn_tags, "field 'mBtnTags'", TextView.class);
    target.mBtnDesc = Utils.findRequiredViewAsType(source, R.id.btn_desc, "field 'mBtnDesc'", TextView.class);
    target.mBtnThumb = Utils.findRequiredViewAsType(source, R.id.btn_thumb, "field 'mBtnThumb'", TextView.class);
    target.mBarContent = Utils.findRequiredViewAsType(source, R.id.bar_content, "field 'mBarContent'", LinearLayout.class);
    target.mFAB = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'mFAB'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even if a later
    // step were to fail.
    this.target = null;

    // After this, any code that still uses one of these fields gets a NullPointerException.
    target.mfacebook = null;
    target.minstagram = null;
    target.myoutube = null;
    target.mlike = null;
    target.mshare = null;
    target.mTxtUrl = null;
    target.mTxtProgram = null;
    target.mTxtNextProgram = null;
    target.mTxtNextTime = null;
    target.mTxtNextAuthor = null;
    target.mLayoutProgram = null;
    target.mBtnTags = null;
    target.mBtnDesc = null;
    target.mBtnThumb = null;
    target.mBarContent = null;
    target.mFAB = null;
  }
}
