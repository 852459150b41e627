package com.torverel.fit.ui;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

/**
 * Responds to our offset animation calls, setting the AppBar's offset.
 */
public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
  public final AppBarLayout.BaseBehavior behavior;
  public final CoordinatorLayout coordinatorLayout;
  public final AppBarLayout appBarLayout;

  public AppBarOffsetListener(AppBarLayout.BaseBehavior behavior,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
    this.behavior = behavior;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
  }

  /**
   * The animated value must be an Integer, as from ValueAnimator.ofInt. A Float value makes the
   * cast throw ClassCastException.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    behavior.setHeaderTopBottomOffset(coordinatorLayout, appBarLayout, (int) valueAnimator.getAnimatedValue());
  }
}
