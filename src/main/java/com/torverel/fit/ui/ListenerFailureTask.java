/*
 * Task that hands a new stream to the connection's listener; if the listener throws an
 * IOException, the error is logged at INFO with the host name and the stream is closed with
 * PROTOCOL_ERROR.
 */
package com.torverel.fit.ui;

import android.util.Log;

import java.io.IOException;

public class ListenerFailureTask extends BaseTask {
    public final Dispatcher.ReaderTask connection;
    public final HttpStream stream;

    public ListenerFailureTask(Dispatcher.ReaderTask readerTask, String name, Object[] args, HttpStream httpStream) {
        super(name, args);
        this.connection = readerTask;
        this.stream = httpStream;
    }

    @Override
    public void execute() {
        try {
            this.connection.dispatcher.listener.onStream(this.stream);
        } catch (IOException e) {
            HttpPlatform.get().log(Log.INFO, "Http2Connection.Listener failure for " + this.connection.dispatcher.hostname, e);
            // A failure while closing the stream is ignored, since the original error has already
            // been logged.
            try {
                this.stream.close(StreamErrorCode.PROTOCOL_ERROR);
            } catch (IOException e2) {
            }
        }
    }
}
