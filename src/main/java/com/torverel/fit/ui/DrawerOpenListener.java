/*
 * Click listener that opens the activity's drawer from its start edge, which is left in
 * left-to-right layouts and right in right-to-left ones.
 */
package com.torverel.fit.ui;

import android.view.Gravity;
import android.view.View;

import com.torverel.fit.JSMainActivity_nali;

public class DrawerOpenListener implements View.OnClickListener {
  public final JSMainActivity_nali activity;

  public DrawerOpenListener(JSMainActivity_nali activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    JSMainActivity_nali.drawerOf(activity).openDrawer(Gravity.START);
  }
}
