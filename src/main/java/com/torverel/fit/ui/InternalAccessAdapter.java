/*
 * Implements ConnectionAdapter by forwarding each call to one member of the connection classes,
 * covering header parsing, TLS spec application, connection pooling, route data and timeouts. No
 * method adds logic of its own, and every result is exactly what the delegated member returns.
 */
package com.torverel.fit.ui;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
 * Forwards internal calls to the connection classes.
 */
public class InternalAccessAdapter extends ConnectionAdapter {
    @Override
    public void addHeaderLenient(Headers.Builder builder, String line) {
        builder.addLenient(line);
    }

    @Override
    public void addHeaderLenient(Headers.Builder builder, String headerName, String value) {
        builder.addLenient(headerName, value);
    }

    @Override
    public void apply(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean sslEnabled) {
        tlsConfiguration.apply(sslSocket, sslEnabled);
    }

    @Override
    public boolean addressEquals(Address a, Address b) {
        return a.equalsNonHost(b);
    }

    @Override
    public int code(Response.Builder response) {
        return response.code;
    }

    @Override
    public RealConnection newStream(ConnectionPool connectionPool, Address address, StreamAllocation streamAllocation, Route route) {
        return connectionPool.get(address, streamAllocation, route);
    }

    @Override
    public boolean isReusable(ConnectionPool connectionPool, RealConnection stream) {
        // The answer is whatever connectionBecameIdle returns for this connection.
        return connectionPool.connectionBecameIdle(stream);
    }

    @Override
    public void releaseConnection(ConnectionPool connectionPool, RealConnection stream) {
        connectionPool.put(stream);
    }

    @Override
    public Socket deduplicate(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        return pool.deduplicate(address, streamAllocation);
    }

    @Override
    public RouteDatabase getPool(ConnectionPool pool) {
        return pool.routeDatabase;
    }

    @Override
    public IOException unwrap(Call call, IOException e) {
      // The call must be a RealCall, or the cast throws ClassCastException.
      return ((RealCall) call).timeoutExit(e);
    }
}
