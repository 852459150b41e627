// Stand-in for a support-design internal: ViewUtils' frame setter.
package com.torverel.fit.ui;

import android.view.View;

final class ViewBounds {
    static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
