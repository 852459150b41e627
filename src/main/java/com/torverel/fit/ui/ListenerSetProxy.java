/*
 * Hands each refresh call to dispatch in the ListenerSet base, passing Refreshable::refresh as the
 * action for the listeners it holds.
 */
package com.torverel.fit.ui;

import java.util.Set;

public final class ListenerSetProxy
        extends ListenerSet<Refreshable>
        implements Refreshable {

    public ListenerSetProxy(
            Set<ListenerWrapper<Refreshable>> listeners) {
        super(listeners);
    }

    @Override
    public final void refresh() {
        dispatch(Refreshable::refresh);
    }

}
