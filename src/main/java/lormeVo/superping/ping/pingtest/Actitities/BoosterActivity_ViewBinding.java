/*
 * Fills BoosterActivity's mInfo, mGlow and mShield from the source view when
 * ButterKnife.bind(this) runs in BoosterActivity.onCreate. A missing id or a wrong view type
 * throws there.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeVo.superping.ping.pingtest.R;

public class BoosterActivity_ViewBinding implements Unbinder {
  public BoosterActivity_ViewBinding(BoosterActivity target, View source) {
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.mInfo, "field 'mInfo'", TextView.class);
    target.mGlow = Utils.findRequiredViewAsType(source, R.id.mGlow, "field 'mGlow'", ImageView.class);
    target.mShield = Utils.findRequiredViewAsType(source, R.id.mShield, "field 'mShield'", ImageView.class);
  }

  /**
   * Leaves the three fields pointing at their views.
   */
  @Override
  public void unbind() {
  }
}
