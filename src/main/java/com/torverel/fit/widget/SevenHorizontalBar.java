/*
 * Inflates the layout_shbar layout once at construction and exposes its views as public fields for
 * callers to fill in; the class has no update logic of its own. Seven hook views and seven line
 * views are looked up alongside a week-day text, a percent text and cup8. Two four-entry arrays
 * hold cup image resources for callers to pick from.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.myfitness.beauty.female.gym.R;

public class SevenHorizontalBar extends FrameLayout {
    public SevenHorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SevenHorizontalBar(Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        // Inflated with no parent, so the root's XML layout parameters are dropped and addView
        // below attaches it with default parameters.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_shbar, null);

        weekDayText = root.findViewById(R.id.weekDayText);
        percentText = root.findViewById(R.id.percentText);

        cup8 = root.findViewById(R.id.cup8);

        hook1 = root.findViewById(R.id.hook1);
        hook2 = root.findViewById(R.id.hook2);
        hook3 = root.findViewById(R.id.hook3);
        hook4 = root.findViewById(R.id.hook4);
        hook5 = root.findViewById(R.id.hook5);
        hook6 = root.findViewById(R.id.hook6);
        hook7 = root.findViewById(R.id.hook7);

        line1 = root.findViewById(R.id.line1);
        line2 = root.findViewById(R.id.line2);
        line3 = root.findViewById(R.id.line3);
        line4 = root.findViewById(R.id.line4);
        line5 = root.findViewById(R.id.line5);
        line6 = root.findViewById(R.id.line6);
        line7 = root.findViewById(R.id.line7);

        addView(root);
    }

    public TextView weekDayText;

    public TextView percentText;

    public ImageView cup8;

    public ImageView hook1;
    public ImageView hook2;
    public ImageView hook3;
    public ImageView hook4;
    public ImageView hook5;
    public ImageView hook6;
    public ImageView hook7;

    public View line1;
    public View line2;
    public View line3;
    public View line4;
    public View line5;
    public View line6;
    public View line7;

    /**
     * Valid indices are 0 to 3; any index outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] cupImages = new int[] {
            R.mipmap.image_7x4_cup_1,
            R.mipmap.image_7x4_cup_2,
            R.mipmap.image_7x4_cup_3,
            R.mipmap.image_7x4_cup_4
    };

    /**
     * Has the same four-entry shape as cupImages, so one index picks the matching image from
     * either array.
     */
    public final int[] normalCupImages = new int[] {
            R.mipmap.image_7x4_nor_cup_1,
            R.mipmap.image_7x4_nor_cup_2,
            R.mipmap.image_7x4_nor_cup_3,
            R.mipmap.image_7x4_nor_cup_4
    };

}
