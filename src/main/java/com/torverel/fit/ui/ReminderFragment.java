/*
 * Shows the reminders stored in ClockDao in a vertical RecyclerView, with separate listener
 * objects for adding, dialog results, item clicks, toggles and scrolling. initView binds the views
 * and has to run before initData, because initData needs recyclerView to attach the adapter. The
 * fragment owns one reminders list that the adapter shows, and loadReminders refills that list
 * from the DAO. Static accessors let code holding the fragment read and change the paging fields.
 */
package com.torverel.fit.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends BaseFragment {
    public ReminderAdapter adapter;
    public ImageButton addButton;
    public RecyclerView recyclerView;
    public List<ReminderItem> reminders;
    public int pageIndex;
    public int pageSize;

    public View.OnClickListener addClickListener = new ReminderAddClickListener(this);
    public ReminderDialog.OnResultListener itemListener = new ReminderResultListener(this);

    public RecyclerView.OnScrollListener scrollListener = new ReminderScrollListener(this);

    @Override
    public String getFragmentTag() {
        return ReminderFragment.class.getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reminder;
    }

    @Override
    public void initData() {
        super.initData();
        // A fresh list is filled here instead of using the DAO's result directly, so later clear
        // and addAll calls act on a list the fragment owns.
        this.reminders = new ArrayList();
        this.reminders.addAll(ClockDao.getInstance(getActivity()).getAll());
        this.adapter = new ReminderAdapter(getActivity(), this.reminders);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.adapter.setOnItemClickListener(new ReminderItemClickListener(this));
        this.adapter.setOnToggleListener(new ReminderToggleListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        this.recyclerView = this.rootView.findViewById(R.id.reminderRecycleView);
        this.addButton = this.rootView.findViewById(R.id.addText);
        this.addButton.setOnClickListener(this.addClickListener);
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void initListener() {
    }

    /**
     * Needs initData to have run first, because it uses the reminders list and adapter created
     * there. The same list is handed to setItems, and then the whole adapter is refreshed.
     */
    public final void loadReminders() {
        List<ReminderItem> all = ClockDao.getInstance(getActivity()).getAll();
        // An empty result clears the shown list too; only a null result leaves it as it was.
        if (all != null) {
            this.reminders.clear();
            this.reminders.addAll(all);
            this.adapter.setItems(this.reminders);
            this.adapter.notifyDataSetChanged();
        }
    }

    public static void reloadReminders(ReminderFragment reminderFragment) {
        reminderFragment.loadReminders();
    }

    public static RecyclerView getRecyclerView(ReminderFragment reminderFragment) {
        return reminderFragment.recyclerView;
    }

    public static int getPageIndex(ReminderFragment reminderFragment) {
        return reminderFragment.pageIndex;
    }

    public static int getPageSize(ReminderFragment reminderFragment) {
        return reminderFragment.pageSize;
    }

    /**
     * Returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static int setPageIndex(ReminderFragment reminderFragment, int pageIndex) {
        reminderFragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int setPageSize(ReminderFragment reminderFragment, int pageSize) {
        reminderFragment.pageSize = pageSize;
        return pageSize;
    }
}
