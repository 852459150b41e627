/*
 * Builds a FactoryResult from a route and a response, with a shared default implementation.
 */
package com.torverel.fit.ui;

public interface ViewFactory {

    ViewFactory DEFAULT = new DefaultViewFactory();

    FactoryResult create(FactoryRoute route, FactoryResponse response);
}
