/*
 * RequestHandler with two paths. handle builds a Session synchronously through the SessionFactory
 * and returns its result. handleAsync gives the raw JSON to the binding's RemoteAdapter and leaves
 * the outcome to a LoadCallback.
 */
package com.torverel.fit.ui;

import android.content.Context;

public final class SessionHandler implements RequestHandler {
  public final Context context;
  public final SessionFactory sessionFactory;

  public SessionHandler(Context context, SessionFactory sessionFactory) {
    this.context = context;
    this.sessionFactory = sessionFactory;
  }

  @Override
  public final Object handle(RequestInfo requestInfo, JsonSource jsonSource, AdapterBinding binding) {
    // The holder exists before the session so that SessionHost can carry it. It gets its event
    // handler only once the session is built.
    CallbackHolder holder = new CallbackHolder(jsonSource);
    RequestConfig config = new RequestConfig(requestInfo, jsonSource, binding.name);
    WebViewHolder webViewHolder = new WebViewHolder(new SessionHost(binding, holder));
    Session session = sessionFactory.create(config, webViewHolder);
    // binding.listener must be a ListenerProxy, or the following cast throws ClassCastException.
    holder.setEventHandler(session.getEventHandler());

    ((ListenerProxy) binding.listener).setListener(
        (SessionListener) session.getListener());
    return session.getResult();
  }

  /**
   * binding.adapter must be a RemoteAdapter and binding.listener a SessionListener, or the casts
   * throw. The JSON travels as its string form.
   */
  @Override
  public final void handleAsync(RequestInfo requestInfo, JsonSource jsonSource, AdapterBinding binding) {
    ((RemoteAdapter) binding.adapter).load(
            jsonSource.type,
            jsonSource.json.toString(),
            requestInfo.source.target.id,
            ViewUtil.fromContext(this.context),
            new LoadCallback(this, binding, null),
            (SessionListener) binding.listener);
  }
}
