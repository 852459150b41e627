/*
 * A styled dialog whose title, message and icon callers fill in through the setters, with an OK
 * button that dismisses it.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

/** Announces an unlocked milestone. */
public class AchievementDialog extends Dialog {
    public TextView titleText;
    public TextView messageText;
    public ImageView iconView;
    public int dialogId;

    public AchievementDialog(Context context) {
        // The layout is set in the constructor, so the views exist and the setters work even
        // before show() is called.
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_achievement);
        titleText = findViewById(R.id.achievementTitle);
        messageText = findViewById(R.id.achievementMessage);
        iconView = findViewById(R.id.achievementIcon);
        findViewById(R.id.achievementOk).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /** The milestone id (10000 + streak, 20000 + workouts, 30000 + exercises). */
    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }
}
