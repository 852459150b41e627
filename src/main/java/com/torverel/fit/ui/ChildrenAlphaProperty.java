/*
 * Animatable property that sets one alpha on every child of a ViewGroup, keeping the last value in
 * a view tag so get() can report it.
 */
package com.torverel.fit.ui;

import android.support.design.R;
import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
      new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    // No tag means set() has never run on this group, so full opacity 1 is reported.
    Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    if (alpha != null) {
      return alpha;
    }
    return Float.valueOf(1f);
  }

  @Override
  public void set(ViewGroup viewGroup, Float alpha) {
    float alphaValue = alpha;
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alphaValue);
    // Only children present now are changed; views added later keep their own alpha.
    int childrenCount = viewGroup.getChildCount();
    for (int i = 0; i < childrenCount; i++) {
      viewGroup.getChildAt(i).setAlpha(alphaValue);
    }
  }
}
