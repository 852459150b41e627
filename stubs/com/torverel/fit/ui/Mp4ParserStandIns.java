// Stand-in for the mp4parser box base classes (org.mp4parser / com.googlecode.mp4parser).
package com.torverel.fit.ui;

import java.nio.ByteBuffer;

abstract class BaseBox {
    /**
     * The type is dropped; mp4parser's AbstractBox keeps it.
     */
    BaseBox(String type) {
    }
}

abstract class ContentBox extends BaseBox {
    ContentBox(String type) {
        super(type);
    }

    abstract void storeData(ByteBuffer buffer);
}
