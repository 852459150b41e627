/*
 * A base list loader that runs loadData off the main thread through AsyncTaskLoader. With no
 * override it delivers null. onStartLoading forces a new load every time the loader starts, and
 * readText reads a whole asset into a string for subclasses to parse.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loads a list in the background; subclasses give loadData (or override loadInBackground).
 */
public class AsyncLoader<T> extends AsyncTaskLoader<List<T>> {
    public Context context;

    public AsyncLoader(Context context) {
        super(context);
        this.context = context;
    }

    public List<T> loadData() {
        return null;
    }

    @Override
    public List<T> loadInBackground() {
        return loadData();
    }

    @Override
    protected void onStartLoading() {
        // A new load is forced on every start, with no check for an earlier result, so each start
        // reloads the data.
        forceLoad();
    }

    /** Reads an asset as UTF-8 text; null when it cannot be read. */
    public String readText(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is read in 4 KB chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // try-with-resources closes the stream both when this returns and when an IOException
            // leads to the null result.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String readAsset(String path, Context context) {
        return readText(path, context);
    }
}
