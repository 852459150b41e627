/*
 * Task that writes an HTTP/2 window update for one stream through the connection's writer. An
 * IOException is not rethrown but passed to Http2Connection.handleFailure.
 */
package com.torverel.fit.ui;

import java.io.IOException;

/**
 * Sends a window update for a stream of the connection.
 */
public class WindowUpdateTask extends BaseTask {
  public final Http2Connection connection;
  public final int streamId;
  public final long windowIncrement;

  /**
   * name and args go unchanged to BaseTask.
   */
  public WindowUpdateTask(Http2Connection connection, String name, Object[] args, int streamId, long windowIncrement) {
    super(name, args);
    this.connection = connection;
    this.streamId = streamId;
    this.windowIncrement = windowIncrement;
  }

  @Override
  public void execute() {
    try {
      this.connection.writer.windowUpdate(this.streamId, this.windowIncrement);
    } catch (IOException e) {
      Http2Connection.handleFailure(this.connection);
    }
  }
}
