/*
 * Ties an ActiveView to the "/updateActiveView" and "/untrackActiveViewUnit" channels through two
 * listeners built around this handler. The same listener instances are added to and removed from
 * either the shared EventDispatcher or a Destroyable, so each removal must target the object the
 * listeners were added to. matchesHashCode checks an event map's "hashCode" entry against
 * expectedHashCode.
 */
package com.torverel.fit.ui;

import android.text.TextUtils;

import java.util.Map;

public final class ActiveViewHandler {
    public final String expectedHashCode;
    public final EventDispatcher eventBus;
    public ActiveView activeView;
    public final EventListener<Object> updateListener = new ConfigUpdateListener(this);
    public final EventListener<Object> untrackListener = new ActiveViewUntrackHandler(this);

    public ActiveViewHandler(String expectedHashCode, EventDispatcher dispatcher) {
        this.expectedHashCode = expectedHashCode;
        this.eventBus = dispatcher;
    }

    public final void attach(ActiveView activeView) {
        this.eventBus.addListener("/updateActiveView", this.updateListener);
        this.eventBus.addListener("/untrackActiveViewUnit", this.untrackListener);
        this.activeView = activeView;
    }

    public final void attachTo(Destroyable destroyable) {
        destroyable.addListener("/updateActiveView", this.updateListener);
        destroyable.addListener("/untrackActiveViewUnit", this.untrackListener);
    }

    public final void detachFrom(Destroyable destroyable) {
        destroyable.removeListener("/updateActiveView", this.updateListener);
        destroyable.removeListener("/untrackActiveViewUnit", this.untrackListener);
    }

    /**
     * Removes the listeners but leaves activeView set.
     */
    public final void detach() {
        this.eventBus.removeListener("/updateActiveView", this.updateListener);
        this.eventBus.removeListener("/untrackActiveViewUnit", this.untrackListener);
    }

    /**
     * Returns false for a null map or a missing or empty "hashCode"; {"hashCode":"a1"} matches
     * only when expectedHashCode is "a1".
     */
    public final boolean matchesHashCode(Map<String, String> map) {
        if (map == null) {
            return false;
        }
        String hashCode = map.get("hashCode");
        if (!TextUtils.isEmpty(hashCode) && hashCode.equals(this.expectedHashCode)) {
            return true;
        }
        return false;
    }

    public static boolean checkHashCode(ActiveViewHandler handler, Map map) {
        return handler.matchesHashCode(map);
    }

    public static ActiveView getActiveView(ActiveViewHandler handler) {
        return handler.activeView;
    }
}
