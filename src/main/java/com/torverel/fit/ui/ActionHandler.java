/*
 * Handles calendar callbacks. Selecting a day can send an action report, but only when a runtime
 * flag allows it. The report is built from the context, the logger, the stored identifier and the
 * event sink's cookie. Change notifications are ignored.
 */
package com.torverel.fit.ui;

import android.content.Context;

public final class ActionHandler implements CalendarListener {

    public final Context context;
    public final CacheStore settings;
    public final EventLogger logger;
    public final EventSink eventSink;
    public final SessionStore sessionStore;

    public ActionHandler(Context context, CacheStore settings, EventLogger logger, EventSink eventSink, SessionStore sessionStore) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
        this.eventSink = eventSink;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void onCalendarSelect(CalendarDay calendarDay) {
        if (FlagRegistry.getInstance().getValue(Flags.ACTION_REPORT_ENABLED)) {
            CookieInfo bcookie = this.eventSink.getCookie();
            ActionReporter.getInstance().report(this.context, this.logger, this.settings.identifier, bcookie);
        }
        // This runs whether or not a report was sent, so the session store is committed on every
        // selection.
        this.sessionStore.commit();
    }

    @Override
    public final void onCalendarChange(UpdateInfo change) {
    }

}
