/*
 * Connects MainActivityApp's view fields to the views of its layout, and ButterKnife.bind runs it
 * by building this class with the activity and its window's decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws IllegalStateException naming the quoted field when an
 * id is missing or the view has another type. Layout ids and field types must therefore stay in
 * step.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import lormeVo.superping.ping.pingtest.R;

public class MainActivityApp_ViewBinding implements Unbinder {
  public MainActivityApp_ViewBinding(MainActivityApp target, View source) {
    // The history field is bound to the instructions view, the same view onCreate later fetches by
    // id to attach its click handler.
    target.history = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'history'", AppCompatImageView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.mSettings, "field 'mSettings'", AppCompatImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // These two lines fill the same views that onCreate stores again in fbBannerContainer and
    // admobBannerView.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.bannerAdmob = Utils.findRequiredViewAsType(source, R.id.banner_admob, "field 'bannerAdmob'", AdView.class);
    target.switchPacketSize = Utils.findRequiredViewAsType(source, R.id.switchPacketSize, "field 'switchPacketSize'", TextView.class);
    target.progressBottom = Utils.findRequiredViewAsType(source, R.id.progress_bottom, "field 'progressBottom'", ProgressBar.class);
    target.radioSmaLL = Utils.findRequiredViewAsType(source, R.id.radioSmaLL, "field 'radioSmaLL'", RadioButton.class);
    target.radioMedium = Utils.findRequiredViewAsType(source, R.id.radioMedium, "field 'radioMedium'", RadioButton.class);
    target.radioLarge = Utils.findRequiredViewAsType(source, R.id.radioLarge, "field 'radioLarge'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.switchPing = Utils.findRequiredViewAsType(source, R.id.switchPing, "field 'switchPing'", TextView.class);
    target.progressPing = Utils.findRequiredViewAsType(source, R.id.progress_ping, "field 'progressPing'", ProgressBar.class);
    target.radioHightMode = Utils.findRequiredViewAsType(source, R.id.radioHightMode, "field 'radioHightMode'", RadioButton.class);
    target.radioMediumMode = Utils.findRequiredViewAsType(source, R.id.radioMediumMode, "field 'radioMediumMode'", RadioButton.class);
    target.radioLowMode = Utils.findRequiredViewAsType(source, R.id.radioLowMode, "field 'radioLowMode'", RadioButton.class);
    target.radioGroupPing = Utils.findRequiredViewAsType(source, R.id.radioGroupPing, "field 'radioGroupPing'", RadioGroup.class);
    // onCreate attaches a click handler to this button that opens the OtherApps activity.
    target.OtherApps = Utils.findRequiredViewAsType(source, R.id.otherApps, "field 'OtherApps'", Button.class);
    target.mainAppInsta = Utils.findRequiredViewAsType(source, R.id.mainAppInsta, "field 'mainAppInsta'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
