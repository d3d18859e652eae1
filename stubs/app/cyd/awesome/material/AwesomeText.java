// Stand-in for the icon-font text view of a library that is not served: a plain text view.
package cyd.awesome.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AwesomeText extends TextView {

  public AwesomeText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
