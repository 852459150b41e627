/*
 * Maps a ConfigData to a new RequestParams for the stored context, copying the config's id and its
 * source as text, and adding the option from itemOptions and the entry from cacheStore.
 */
package com.torverel.fit.ui;

import android.content.Context;

public final class ItemMapper implements ValueMapper {
    public final Context context;
    public final ItemOptions itemOptions;
    public final CacheStore cacheStore;

    public ItemMapper(Context context, ItemOptions itemOptions, CacheStore cacheStore) {
        this.context = context;
        this.itemOptions = itemOptions;
        this.cacheStore = cacheStore;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigData configData = (ConfigData) obj;
        RequestParams params = new RequestParams(context);
        params.setId(configData.id);
        // source is dereferenced directly, so a ConfigData with a null source throws here.
        params.setSource(configData.source.toString());
        params.setOption(itemOptions.option);
        params.setEntry(cacheStore.entry);
        return params;
    }
}
