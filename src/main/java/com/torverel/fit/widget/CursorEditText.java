/*
 * EditText that passes every selection change, after the base class has handled it, to an optional
 * listener and logs the range; equal start and end mean a plain cursor position.
 */
package com.torverel.fit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.torverel.fit.ui.AppLogger;

public class CursorEditText extends EditText {
    public SelectionChangeListener selectionListener;

    public CursorEditText(Context context) {
        super(context);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Changes that arrive before setSelectionChangeListener is called are only logged.
        if (selectionListener != null) {
            selectionListener.onSelectionRange(selStart, selEnd);
        }
        AppLogger.logDebug("TAG", "selStart: " + selStart + " , selEnd : " + selEnd);
    }

    public void setSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    public interface SelectionChangeListener {
        void onSelectionRange(int selStart, int selEnd);
    }
}
