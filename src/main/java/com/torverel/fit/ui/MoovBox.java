/*
 * A BaseBox whose type name is always "moov", with no state of its own.
 */
package com.torverel.fit.ui;

public final class MoovBox extends BaseBox {
    public MoovBox() {
        super("moov");
    }
}
