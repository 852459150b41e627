/*
 * Click listener that forwards each click to the activity's invokeOnDayClicked, along with the
 * clicked view and the schedule items read at click time.
 */
package com.torverel.fit.ui;

import android.view.View;

import com.torverel.fit.activitys.SevenDayFemActivity_nali;

public class SevenDayClickListener implements View.OnClickListener {

  public final SevenDayFemActivity_nali activity;

  public SevenDayClickListener(SevenDayFemActivity_nali activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SevenDayFemActivity_nali.invokeOnDayClicked(activity, SevenDayFemActivity_nali.getScheduleItems(activity), v);
  }
}
