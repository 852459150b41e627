/*
 * Handles the closing of the remind-setting dialog by storing true under the tag_open_set_remind
 * key in the app preferences.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.FinishFemActivity_nali;

public class RemindSettingListener implements RemindSettingDialog.RemindSettingCallback {

    public final FinishFemActivity_nali activity;

    public RemindSettingListener(FinishFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        AppPrefs.getInstance().putBoolean("tag_open_set_remind", true);
    }
}
