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

import c.b.a_2;

import com.google.android.gms.ads.AdView;

import lormeVo.superping.ping.pingtest.R;

public class MainActivityApp_ViewBinding implements Unbinder {
  /**
   * Every id here must exist in the layout set by setContentView before ButterKnife.bind runs.
   */
  public MainActivityApp_ViewBinding(MainActivityApp target, View source) {
    // history is bound to R.id.instructions, the same view that onCreate gives the Instructions
    // click handler.
    target.history = a_2.a(source, R.id.instructions, "field 'history'", AppCompatImageView.class);
    target.mSettings = a_2.a(source, R.id.mSettings, "field 'mSettings'", AppCompatImageView.class);
    target.text1 = a_2.a(source, R.id.text1, "field 'text1'", TextView.class);
    // onCreate also looks up these two ids into fbBannerContainer and admobBannerView, so both
    // pairs of fields point at the same views.
    target.bannerContainer = a_2.a(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.bannerAdmob = a_2.a(source, R.id.banner_admob, "field 'bannerAdmob'", AdView.class);
    target.switchPacketSize = a_2.a(source, R.id.switchPacketSize, "field 'switchPacketSize'", TextView.class);
    target.progressBottom = a_2.a(source, R.id.progress_bottom, "field 'progressBottom'", ProgressBar.class);
    target.radioSmaLL = a_2.a(source, R.id.radioSmaLL, "field 'radioSmaLL'", RadioButton.class);
    target.radioMedium = a_2.a(source, R.id.radioMedium, "field 'radioMedium'", RadioButton.class);
    target.radioLarge = a_2.a(source, R.id.radioLarge, "field 'radioLarge'", RadioButton.class);
    target.radioGroup = a_2.a(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.switchPing = a_2.a(source, R.id.switchPing, "field 'switchPing'", TextView.class);
    target.progressPing = a_2.a(source, R.id.progress_ping, "field 'progressPing'", ProgressBar.class);
    target.radioHightMode = a_2.a(source, R.id.radioHightMode, "field 'radioHightMode'", RadioButton.class);
    target.radioMediumMode = a_2.a(source, R.id.radioMediumMode, "field 'radioMediumMode'", RadioButton.class);
    target.radioLowMode = a_2.a(source, R.id.radioLowMode, "field 'radioLowMode'", RadioButton.class);
    target.radioGroupPing = a_2.a(source, R.id.radioGroupPing, "field 'radioGroupPing'", RadioGroup.class);
    lormeVo.superping.ping.pingtest.Actitities.OtherApps = a_2.a(source, R.id.otherApps, "field 'OtherApps'", Button.class);
    target.mainAppInsta = a_2.a(source, R.id.mainAppInsta, "field 'mainAppInsta'", ImageView.class);
  }

  /**
   * unbind does nothing, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
