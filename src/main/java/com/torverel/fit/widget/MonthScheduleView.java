/*
 * Renders a month of workout days as eight reusable cells and records on each cell which day it
 * currently stands for. setData stores the day list and a preferences key, then refreshDays reads
 * the selected day index under that key and passes every WorkoutInfo to setIndex. setIndex looks
 * up the day's DayRecord and picks a cell from the day index, so indices 0, 8, 16 and 24 share
 * cell one, and so on. A matching showInTab method then switches that cell between a completion
 * image and the 1-based day number. Each cell also gets a DayTag, so a listener installed with
 * setProgressClick can tell which tab and day a tap hit.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.fit.ui.AppPrefs;
import com.torverel.fit.ui.AppLogger;
import com.torverel.fit.ui.DayRecordDb;
import com.torverel.fit.ui.DayRecord;
import com.torverel.fit.ui.DayTag;
import com.torverel.fit.ui.WorkoutInfo;
import com.myfitness.beauty.female.gym.R;

import java.util.List;

public class MonthScheduleView extends FrameLayout implements View.OnClickListener {
    public Context context;
    public RelativeLayout progressLayout1;
    public RelativeLayout progressLayout2;
    public RelativeLayout progressLayout3;
    public RelativeLayout progressLayout4;
    public RelativeLayout progressLayout5;
    public RelativeLayout progressLayout6;
    public RelativeLayout progressLayout7;
    public RelativeLayout progressLayout8;
    public ImageView progressImage1;
    public ImageView progressImage2;
    public ImageView progressImage3;
    public ImageView progressImage4;
    public ImageView progressImage5;
    public ImageView progressImage6;
    public ImageView progressImage7;
    public ImageView progressImage8;
    public ImageView restImage4;
    public ImageView restImage8;
    public ImageView progressTab1;
    public ImageView progressTab2;
    public ImageView progressTab3;
    public ImageView progressTab4;
    public ImageView progressTab6;
    public ImageView progressTab7;
    public ImageView progressTab8;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    public TextView text6;
    public TextView text7;
    public TextView text8;
    public View root;

    /**
     * Read from the first styleable attribute; when true, cells seven and eight are GONE so the
     * layout gives them no space.
     */
    public boolean restHidden;

    /**
     * Set only through setData; refreshDays iterates it, so it must be non-null before that runs.
     */
    public List<WorkoutInfo> days;
    /**
     * Preferences key under which refreshDays looks up the selected day index.
     */
    public String monthKey;
    /**
     * Compared against each day's index to set the selected state of that cell's text and tab
     * views.
     */
    public int selectedDay;

    public MonthScheduleView(Context context) {
        this(context, null);
    }

    public MonthScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        // Index 0 is the first attribute declared in R.styleable.MonthScheduleView; recycle
        // returns the TypedArray to the framework, and the array must not be read afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MonthScheduleView);
        restHidden = a.getBoolean(0, false);
        a.recycle();

        // Inflated without a parent, so layout parameters on the XML root are not applied; the
        // view is attached below with addView.
        root = LayoutInflater.from(context).inflate(R.layout.schedule_view, null);

        progressLayout1 = root.findViewById(R.id.progress1);
        progressLayout2 = root.findViewById(R.id.progress2);
        progressLayout3 = root.findViewById(R.id.progress3);
        progressLayout4 = root.findViewById(R.id.progress4);
        progressLayout5 = root.findViewById(R.id.progress5);
        progressLayout6 = root.findViewById(R.id.progress6);
        progressLayout7 = root.findViewById(R.id.progress7);
        progressLayout8 = root.findViewById(R.id.progress8);

        // Until setProgressClick runs, these cells report to this view's own onClick, which does
        // nothing.
        progressLayout1.setOnClickListener(this);
        progressLayout2.setOnClickListener(this);
        progressLayout3.setOnClickListener(this);
        progressLayout4.setOnClickListener(this);
        progressLayout5.setOnClickListener(this);
        progressLayout6.setOnClickListener(this);
        progressLayout7.setOnClickListener(this);

        progressImage1 = root.findViewById(R.id.progressImage1);
        progressImage2 = root.findViewById(R.id.progressImage2);
        progressImage3 = root.findViewById(R.id.progressImage3);
        progressImage4 = root.findViewById(R.id.progressImage4);
        progressImage5 = root.findViewById(R.id.progressImage5);
        progressImage6 = root.findViewById(R.id.progressImage6);
        progressImage7 = root.findViewById(R.id.progressImage7);
        progressImage8 = root.findViewById(R.id.progressImage8);
        restImage4 = root.findViewById(R.id.restImage4);
        restImage8 = root.findViewById(R.id.restImage8);

        progressTab1 = root.findViewById(R.id.progressTab1);
        progressTab2 = root.findViewById(R.id.progressTab2);
        progressTab3 = root.findViewById(R.id.progressTab3);
        progressTab4 = root.findViewById(R.id.progressTab4);
        progressTab6 = root.findViewById(R.id.progressTab6);
        progressTab7 = root.findViewById(R.id.progressTab7);
        progressTab8 = root.findViewById(R.id.progressTab8);

        text1 = root.findViewById(R.id.progressText1);
        text2 = root.findViewById(R.id.progressText2);
        text3 = root.findViewById(R.id.progressText3);
        text4 = root.findViewById(R.id.progressText4);
        text5 = root.findViewById(R.id.progressText5);
        text6 = root.findViewById(R.id.progressText6);
        text7 = root.findViewById(R.id.progressText7);
        text8 = root.findViewById(R.id.progressText8);

        // Hiding happens once at construction; setIndex still updates the children of hidden
        // cells.
        if (restHidden) {
            progressLayout7.setVisibility(GONE);
            progressLayout8.setVisibility(GONE);
        }
        // Clearing first keeps exactly one child, the freshly inflated root, even if initViews is
        // called again.
        removeAllViews();
        addView(root);
    }

    public void setData(List<WorkoutInfo> days, String monthKey) {
        this.days = days;
        this.monthKey = monthKey;
        // Redraws immediately, so days must be non-null here or days.size() throws.
        refreshDays();
    }

    public final void refreshDays() {
        // 0 is passed as the fallback, so with no stored value the first day is shown as selected.
        selectedDay = AppPrefs.getInstance().getInt(monthKey, 0);

        // Days are applied in list order; when two days map to the same cell, the later one's
        // number, completion state and tag win.
        for (int i = 0; i < days.size(); i++) {
            setIndex(days.get(i));
        }
    }

    /**
     * Only this day's cell is redrawn; the cell of the previously selected day keeps its selected
     * look until refreshDays runs.
     */
    public void updateDay(WorkoutInfo day, int position) {
        selectedDay = position;
        setIndex(day);
    }

    public void setIndex(WorkoutInfo day) {
        int i = day.getDayIndex();
        // Completion comes from the stored record looked up by record id, not from WorkoutInfo
        // itself.
        DayRecord dayTypeInfo = DayRecordDb.getInstance(getContext()).getRecord(day.getRecordId());
        // Addition is evaluated left to right, so i + 1 is computed as an int before the string
        // join: index 10 gives "11", not "101".
        final String text  = i + 1 + "";
        final boolean isComplete = dayTypeInfo.isComplete();
        DayTag tag;

        // For indices 0 to 29 the cell is the index modulo 8. For example, index 18 falls in the
        // case 2 group and goes to cell three. Any other index matches no case and leaves every
        // cell unchanged.
        switch (i) {
            case 0:
            case 8:
            case 16:
            case 24:
                showInTab1(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 0;
                tag.dayIndex = i;
                progressLayout1.setTag(tag);
                break;

            case 1:
            case 9:
            case 17:
            case 25:
                AppLogger.log("TAG", "i: " + i + ", dayTypeInfo.isComplete() : " + isComplete);
                showInTab2(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 1;
                tag.dayIndex = i;
                progressLayout2.setTag(tag);
                break;

            case 2:
            case 10:
            case 18:
            case 26:
                showInTab3(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 2;
                tag.dayIndex = i;
                progressLayout3.setTag(tag);
                break;

            case 3:
            case 11:
            case 19:
            case 27:
                // Cell four takes no day text, so text4 keeps whatever it already shows;
                // restImage4 reflects completion instead.
                showInTab4(selectedDay == i, isComplete);
                tag = new DayTag();
                tag.tabIndex = 3;
                tag.dayIndex = i;
                progressLayout4.setTag(tag);
                break;

            case 4:
            case 12:
            case 20:
            case 28:
                showInTab5(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 4;
                tag.dayIndex = i;
                progressLayout5.setTag(tag);
                break;

            case 5:
            case 13:
            case 21:
            case 29:
                showInTab6(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 5;
                tag.dayIndex = i;
                progressLayout6.setTag(tag);
                break;

            case 6:
            case 14:
            case 22:
                showInTab7(selectedDay == i, isComplete, text);
                tag = new DayTag();
                tag.tabIndex = 6;
                tag.dayIndex = i;
                progressLayout7.setTag(tag);
                break;

            case 7:
            case 15:
            case 23:
                // Like cell four, cell eight shows no day number and uses restImage8 for
                // completion.
                showInTab8(selectedDay == i, isComplete);
                tag = new DayTag();
                tag.tabIndex = 7;
                tag.dayIndex = i;
                progressLayout8.setTag(tag);
                break;
        }
    }

    /**
     * If the day is complete, progressImage1 is shown and text1 is hidden; otherwise the reverse.
     * The tab's enabled state mirrors completion, and its selected state mirrors the selection.
     */
    private void showInTab1(boolean selected, boolean isComplete, String text) {
        progressImage1.setVisibility(isComplete ? View.VISIBLE : GONE);
        text1.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text1.setText(text);
        progressTab1.setEnabled(isComplete);
        text1.setSelected(selected);
        progressTab1.setSelected(selected);
    }

    private void showInTab2(boolean selected, boolean isComplete, String text) {
        progressImage2.setVisibility(isComplete ? View.VISIBLE : GONE);
        text2.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text2.setSelected(selected);
        text2.setText(text);

        progressTab2.setEnabled(isComplete);
        progressTab2.setSelected(selected);
    }

    private void showInTab3(boolean selected, boolean isComplete, String text) {
        progressImage3.setVisibility(isComplete ? View.VISIBLE : GONE);
        text3.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text3.setSelected(selected);
        text3.setText(text);
        progressTab3.setSelected(selected);
        progressTab3.setEnabled(isComplete);
    }

    private void showInTab4(boolean selected, boolean isComplete) {
        progressImage4.setVisibility(isComplete ? View.VISIBLE : GONE);
        text4.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text4.setSelected(selected);
        progressTab4.setSelected(selected);
        progressTab4.setEnabled(isComplete);
        restImage4.setSelected(isComplete);
    }

    /**
     * Cell five has no tab view, so only its image, its text and the text's selected state are
     * updated.
     */
    private void showInTab5(boolean selected, boolean isComplete, String text) {
        progressImage5.setVisibility(isComplete ? View.VISIBLE : GONE);
        text5.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text5.setText(text);
        text5.setSelected(selected);
    }

    private void showInTab6(boolean selected, boolean isComplete, String text) {
        progressImage6.setVisibility(isComplete ? View.VISIBLE : GONE);
        text6.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text6.setText(text);
        text6.setSelected(selected);

        progressTab6.setSelected(selected);
        progressTab6.setEnabled(isComplete);

    }

    private void showInTab7(boolean selected, boolean isComplete, String text) {
        progressImage7.setVisibility(isComplete ? View.VISIBLE : GONE);
        text7.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text7.setSelected(selected);
        text7.setText(text);

        progressTab7.setSelected(selected);
        progressTab7.setEnabled(isComplete);
    }

    private void showInTab8(boolean selected, boolean isComplete) {
        progressImage8.setVisibility(isComplete ? View.VISIBLE : GONE);
        text8.setVisibility(!isComplete ? View.VISIBLE : GONE);
        text8.setSelected(selected);

        progressTab8.setSelected(selected);
        progressTab8.setEnabled(isComplete);
        restImage8.setSelected(isComplete);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Replaces the listener on all eight cells, including this view's own; the handler can read
     * the DayTag set in setIndex from view.getTag() to learn the tapped tab and day index.
     */
    public void setProgressClick(OnClickListener listener) {
        progressLayout1.setOnClickListener(listener);
        progressLayout2.setOnClickListener(listener);
        progressLayout3.setOnClickListener(listener);
        progressLayout4.setOnClickListener(listener);
        progressLayout5.setOnClickListener(listener);
        progressLayout6.setOnClickListener(listener);
        progressLayout7.setOnClickListener(listener);
        progressLayout8.setOnClickListener(listener);
    }
}
