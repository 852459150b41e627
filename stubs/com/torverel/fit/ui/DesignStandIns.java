// Stand-in for two support-design internals: its R.id holder and ViewUtils' frame setter.
package com.torverel.fit.ui;

import android.view.View;

final class ResourceIds {
    static final int mtrl_internal_children_alpha_tag = android.support.design.R.id.mtrl_internal_children_alpha_tag;
}

final class ViewBounds {
    static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
