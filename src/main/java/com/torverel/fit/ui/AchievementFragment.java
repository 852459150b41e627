/*
 * Renders three groups of achievement badges, keyed by the category codes 10000, 20000 and 30000,
 * each in its own row container. onResume clears the containers and buckets the presenter's data
 * by category. For each group it adds a header and stores the header's subtitle in textViews, then
 * calls addAchievementRow, which fills a 3x3 grid and writes the achieved count into that
 * subtitle. Enabled but unfinished badges pulse through animateIcon, whose Y listener receives the
 * active icon. The word-splitting methods work on strings alone and touch no view state.
 */
package com.torverel.fit.ui;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AchievementFragment extends BaseFragment<AchievementRepository> {
    /**
     * Slot ids indexed by an item's position in its group, so a list passed to addAchievementRow
     * must hold at most nine items.
     */
    public static final int[] achievementIconIds = {R.id.achievementIcon1, R.id.achievementIcon2, R.id.achievementIcon3,
            R.id.achievementIcon4, R.id.achievementIcon5, R.id.achievementIcon6, R.id.achievementIcon7,
            R.id.achievementIcon8, R.id.achievementIcon9};
    /**
     * Parallel to achievementIconIds: entry i labels the icon at entry i.
     */
    public static final int[] achievementTextIds = {R.id.achievementText1, R.id.achievementText2, R.id.achievementText3,
            R.id.achievementText4, R.id.achievementText5, R.id.achievementText6, R.id.achievementText7,
            R.id.achievementText8, R.id.achievementText9};
    public LinearLayout contentLayout;
    public LinearLayout rowLayout1;
    public LinearLayout rowLayout2;
    public LinearLayout rowLayout3;
    /**
     * Keyed by typeIndex, so a later item with the same typeIndex replaces the earlier view;
     * entries are overwritten, not cleared, on each resume.
     */
    public Map<Integer, ImageView> iconViews = new HashMap<>();
    /**
     * Header subtitle views keyed by category code, registered in onResume just before the
     * matching addAchievementRow call reads them.
     */
    public Map<Integer, TextView> textViews = new HashMap<>();

    /**
     * Fills one freshly inflated grid from the items in order, attaches it to the row chosen by
     * tier, and writes the enabled count into that tier's header. For example, four enabled items
     * give a subtitle built from "4/9"; the denominator stays nine whatever the list size.
     */
    public final void addAchievementRow(List<Achievement> items, int tier) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_achievement_3x3, null);
        int achievedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            Achievement item = items.get(i);
            ImageView iconView = layout.findViewById(achievementIconIds[i]);
            TextView textView = layout.findViewById(achievementTextIds[i]);
            boolean isEnabled = item.isEnabled();
            boolean isFinished = item.isFinished();
            int typeIndex = item.getTypeIndex();
            // Enabled items count as achieved and get the tinted text; disabled ones keep the
            // inflated text colour and show the normal icon.
            if (isEnabled) {
                achievedCount++;
                // An enabled but unfinished item shows the normal icon, and the active icon id
                // goes to the animation; a finished item shows the active icon at once.
                if (!isFinished) {
                    iconView.setImageResource(AchievementIcons.normalIcons.get(typeIndex).intValue());
                    animateIcon(iconView, AchievementIcons.activeIcons.get(Integer.valueOf(typeIndex)).intValue(), typeIndex);
                } else {
                    AppLogger.log("TAG", "add3x3Layout - i = : " + i + ",finishMaps : " + AchievementIcons.activeIcons + ",typeIndex : " + typeIndex);
                    iconView.setImageResource(AchievementIcons.activeIcons.get(typeIndex).intValue());
                }
                textView.setTextColor(0xFF929DFB);
            } else {
                iconView.setImageResource(AchievementIcons.normalIcons.get(typeIndex).intValue());
            }
            // The label follows the item's own category, not tier; any other category leaves the
            // slot's text as inflated.
            switch (item.getCategory()) {
                case 10000:
                    textView.setText(getString(R.string.tip_consecutive_days, String.valueOf(item.getTarget())));
                    break;
                case 20000:
                    textView.setText(getString(R.string.tip_days, String.valueOf(item.getTarget())));
                    break;
                case 30000:
                    textView.setText(getString(R.string.tip_workouts, String.valueOf(item.getTarget())));
                    break;
            }
            iconViews.put(item.getTypeIndex(), iconView);
        }
        // A tier outside the three codes attaches the grid nowhere, and textViews holds no header
        // for it, so nothing is shown.
        switch (tier) {
            case 10000:
                rowLayout1.addView(layout);
                break;
            case 20000:
                rowLayout2.addView(layout);
                break;
            case 30000:
                rowLayout3.addView(layout);
                break;
        }
        // Null when onResume registered no header for this tier, in which case the count is
        // dropped.
        TextView achievedView = textViews.get(tier);
        if (achievedView != null) {
            achievedView.setText(getString(R.string.tip_badges_achieved, String.valueOf(achievedCount) + "/9"));
        }
    }

    /**
     * Pulses the icon to 1.5x and back over 600 ms on both axes. resId and typeIndex reach only the Y
     * animator's listener.
     */
    public final void animateIcon(ImageView imageView, int resId, int typeIndex) {
        // Both axes use the same 600 ms keyframes and start back to back, so the icon scales
        // evenly.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.5f, 1.0f);
        scaleAnimator.addListener(new AnimationEndListener(this));
        scaleAnimator.setDuration(600);
        scaleAnimator.start();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.5f, 1.0f);
        scaleYAnimator.addListener(new ScaleEndListener(this, imageView, resId, typeIndex));
        scaleYAnimator.setDuration(600);
        scaleYAnimator.start();
    }

    /**
     * Returns every split of s into dictionary words as space-separated sentences. dp[j] lists the
     * words that end at j and start at an index some split reaches; the empty list in dp[0] marks
     * the start as reachable. For "catsdog" and {cat, cats, s, dog}: dp[3] = [cat], dp[4] = [cats,
     * s], dp[7] = [dog], giving ["cats dog", "cat s dog"]. An empty s yields one empty sentence.
     */
    public List<String> wordBreak(String s, Set<String> wordDict) {
        ArrayList<String>[] dp = new ArrayList[s.length() + 1];
        dp[0] = new ArrayList<String>();
        for (int i = 0; i < s.length(); i++) {
            // No split ends here, so no word may start from this index.
            if (dp[i] == null) continue;
            for (int j = i + 1; j <= s.length(); j++) {
                String sub = s.substring(i, j);
                if (wordDict.contains(sub)) {
                    if (dp[j] == null) {
                        ArrayList<String> list = new ArrayList<String>();
                        list.add(sub);
                        dp[j] = list;
                    } else {
                        dp[j].add(sub);
                    }
                }
            }
        }
        if (dp[s.length()] == null) {
            return new ArrayList<String>();
        }
        ArrayList<String> result = new ArrayList<String>();
        buildSentences(dp, result, "", s.length());
        return result;
    }

    public boolean wordBreak2(String s, Set<String> wordDict) {
        List<String> res = wordBreak(s, wordDict);
        return wordBreakHelper(s, wordDict, 0);
    }

    /**
     * True when s from start onward splits fully into dictionary words; each word matching at
     * start is tried recursively and the first branch to reach the end wins. For "catsdog" with
     * {cat, s, dog}: "cat" reaches 3, "s" reaches 4, and "dog" reaches 7, the length.
     */
    public boolean wordBreakHelper(String s, Set<String> wordDict, int start) {
        if (start == s.length()) {
            return true;
        }
        for (String a : wordDict) {
            int len = a.length();
            int end = start + len;
            if (end > s.length()) {
                continue;
            }
            if (s.substring(start, end).equals(a)) {
                if (wordBreakHelper(s, wordDict, end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks dp back from keyId, prepending each word that ends there and jumping to where it
     * starts; at 0 the sentence is done, and trim drops the trailing space. Each listed word
     * starts at a reachable index, so the next dp entry is never null.
     */
    public void buildSentences(ArrayList<String>[] dp, ArrayList<String> result,
                               String current, int keyId) {
        if (keyId == 0) {
            result.add(current.trim());
            return;
        }
        for (String word : dp[keyId]) {
            String newCurrent = word + " " + current;
            buildSentences(dp, result, newCurrent, keyId - word.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public String getFragmentName() {
        return AchievementFragment.class.getName();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        this.presenter = new AchievementRepository(getActivity());
    }

    @Override
    public void initViews() {
        super.initViews();
        // onResume and addAchievementRow use these containers without null checks.
        this.contentLayout = this.rootView.findViewById(R.id.contentLayout);
        this.rowLayout1 = this.rootView.findViewById(R.id.layout1);
        this.rowLayout2 = this.rootView.findViewById(R.id.layout2);
        this.rowLayout3 = this.rootView.findViewById(R.id.layout3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so that repeated resumes rebuild the rows instead of stacking another
        // header and grid.
        rowLayout1.removeAllViews();
        rowLayout2.removeAllViews();
        rowLayout3.removeAllViews();
        List<Achievement> achievements = presenter.getData();
        List<Achievement> list1 = new ArrayList<Achievement>();
        List<Achievement> list2 = new ArrayList<Achievement>();
        List<Achievement> list3 = new ArrayList<Achievement>();
        // An achievement whose category matches none of the three codes is left out.
        for (Achievement achievement : achievements) {
            if (achievement.getCategory() == 10000) {
                list1.add(achievement);
            }
            if (achievement.getCategory() == 20000) {
                list2.add(achievement);
            }
            if (achievement.getCategory() == 30000) {
                list3.add(achievement);
            }
        }
        // Each pass adds the header before the grid so it sits above, and registers the subtitle
        // before addAchievementRow looks it up.
        for (int i = 0; i < 3; i++) {
            View topView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_achievement_top, null);
            TextView titleView = topView.findViewById(R.id.topTitle);
            TextView descView = topView.findViewById(R.id.topSubTitle);
            switch (i) {
                case 0:
                    rowLayout1.addView(topView);
                    titleView.setText(R.string.tip_achievement_top1);
                    textViews.put(10000, descView);
                    addAchievementRow(list1, 10000);
                    break;
                case 1:
                    rowLayout2.addView(topView);
                    titleView.setText(R.string.tip_achievement_top2);
                    textViews.put(20000, descView);
                    addAchievementRow(list2, 20000);
                    break;
                case 2:
                    rowLayout3.addView(topView);
                    titleView.setText(R.string.tip_achievement_top3);
                    textViews.put(30000, descView);
                    addAchievementRow(list3, 30000);
                    break;
            }
        }
    }
}
