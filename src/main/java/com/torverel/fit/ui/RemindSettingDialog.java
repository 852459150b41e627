/*
 * Shows four preset reminder times (7:00, 12:00, 18:00, 20:00) in a list whose rows toggle a
 * checked flag on tap. Save stores each checked time through ClockDao and dismisses, while the
 * later button dismisses without storing. Both buttons end in dismiss, and the dismiss listener
 * relays that to the optional callback.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The finish screen's first-visit prompt: tick reminder times and save them as reminders.
 * However it closes, the callback hears onClose.
 */
public class RemindSettingDialog extends Dialog {

    public interface RemindSettingCallback {
        void onClose();
    }

    public RemindSettingCallback callback;
    public ReminderTimeAdapter adapter;
    /**
     * Items start unchecked, so Save with nothing ticked stores nothing and just closes.
     */
    public List<ReminderItem> items = new ArrayList<>();

    public RemindSettingDialog(final Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_remind_setting);
        items.add(new ReminderItem(7, 0));
        items.add(new ReminderItem(12, 0));
        items.add(new ReminderItem(18, 0));
        items.add(new ReminderItem(20, 0));
        adapter = new ReminderTimeAdapter(items);
        adapter.itemClickListener = new ReminderTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the row's checked flag and redraws only that row.
                items.get(position).setChecked(!items.get(position).isChecked());
                adapter.notifyItemChanged(position);
            }
        };
        RecyclerView list = findViewById(R.id.remindList);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        findViewById(R.id.remindSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ReminderItem item : items) {
                    if (item.isChecked()) {
                        // Each checked preset is added as a new reminder; with the ReminderItem
                        // defaults it repeats on all seven days and is enabled.
                        ClockDao.getInstance(context).add(item);
                    }
                }
                dismiss();
            }
        });
        findViewById(R.id.remindLater).setOnClickListener(new DismissClickListener(this));
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // callback stays null if setCallback was never called, so the check is needed
                // before relaying.
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
    }

    public void setCallback(RemindSettingCallback callback) {
        this.callback = callback;
    }
}
