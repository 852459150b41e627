/*
 * Shows the app's main pages in one container, switched from a side drawer. initViews wires the
 * five menu entries to this activity and opens the training plans page. Each tap on an entry
 * replaces the container's fragment with a new instance, sets the matching title and closes the
 * drawer. Back first closes an open drawer. Otherwise the activity finishes only on a second press
 * within two seconds, timed through lastBackTime.
 */
package com.torverel.fit;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torverel.fit.ui.AchievementFragment;
import com.torverel.fit.ui.BaseActivity;
import com.torverel.fit.ui.DrawerOpenListener;
import com.torverel.fit.ui.MusicSettings;
import com.torverel.fit.ui.RecordFragment;
import com.torverel.fit.ui.ReminderFragment;
import com.torverel.fit.ui.TrainingPlansFragment;
import com.myfitness.beauty.female.gym.R;

/**
 * The main screen: a drawer whose five entries each show their page; back twice exits.
 */
public class JSMainActivity_nali extends BaseActivity implements View.OnClickListener {
    public DrawerLayout drawerLayout;
    public TextView titleText;
    /**
     * This is the time of the last back press that showed the exit tip. It stays 0 until then, so
     * the first press always shows the tip instead of finishing.
     */
    public long lastBackTime;

    /**
     * Gives code outside this activity access to its drawer.
     */
    public static DrawerLayout drawerOf(JSMainActivity_nali activity) {
        return activity.drawerLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_js_main;
    }

    @Override
    public void initViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        titleText = findViewById(R.id.mainTitle);
        findViewById(R.id.menuButton).setOnClickListener(new DrawerOpenListener(this));
        findViewById(R.id.menuTrainingPlans).setOnClickListener(this);
        findViewById(R.id.menuReport).setOnClickListener(this);
        findViewById(R.id.menuAchievement).setOnClickListener(this);
        findViewById(R.id.menuReminder).setOnClickListener(this);
        findViewById(R.id.menuSettings).setOnClickListener(this);
        // The app opens on the training plans page. That is also the page showPage's final else
        // picks for any id it does not list.
        showPage(R.id.menuTrainingPlans);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the page, so only the five menu entries should use this
        // listener. Any other id falls back to training plans.
        showPage(v.getId());
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Each call builds a new fragment, and replace removes whatever the container held. The title
     * and the page are always set together, so they cannot disagree.
     */
    public final void showPage(int entryId) {
        Fragment page;
        int titleId;
        if (entryId == R.id.menuReport) {
            page = new RecordFragment();
            titleId = R.string.menu_report;
        } else if (entryId == R.id.menuAchievement) {
            page = new AchievementFragment();
            titleId = R.string.menu_achievement;
        } else if (entryId == R.id.menuReminder) {
            page = new ReminderFragment();
            titleId = R.string.menu_reminder;
        } else if (entryId == R.id.menuSettings) {
            page = new MusicSettings();
            titleId = R.string.menu_settings;
        } else {
            page = new TrainingPlansFragment();
            titleId = R.string.menu_training_plans;
        }
        titleText.setText(titleId);
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, page).commit();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        long now = System.currentTimeMillis();
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, under 2000, so the second
        // one finishes. A press at 13000 ms after the one at 10000 ms would instead reset
        // lastBackTime and show the tip again.
        if (now - lastBackTime < 2000) {
            finish();
        } else {
            lastBackTime = now;
            Toast.makeText(this, R.string.tip_press_exit_again, Toast.LENGTH_SHORT).show();
        }
    }
}
