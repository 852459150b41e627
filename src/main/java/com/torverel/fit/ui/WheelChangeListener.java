/*
 * Forwards a wheel selection to its WheelDialog, passing only the selected index and ignoring the
 * item text.
 */
package com.torverel.fit.ui;

import com.torverel.fit.widget.WheelView;

public class WheelChangeListener extends WheelView.OnWheelViewListener {
    public final WheelDialog owner;
    public WheelChangeListener(WheelDialog wheelDialog) {
        this.owner = wheelDialog;
    }

    @Override
    public void onItemSelected(int selectedIndex, String item) {
        WheelDialog.handleItemSelected(this.owner, selectedIndex);
    }
}
