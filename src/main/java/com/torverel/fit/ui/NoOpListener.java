package com.torverel.fit.ui;

/**
 * A listener that ignores all events.
 */
public class NoOpListener implements EventObserver {
  /**
   * Empty body: every event is dropped with no side effect.
   */
  @Override
  public void onEvent(Event event) {
  }
}
