/*
 * Single-method contract for supplying a ResultData on request.
 */
package com.torverel.fit.ui;

public interface ResultSource {
    ResultData getResult();
}
