package com.prinetra.university.common_work.http.callback;

import android.content.Context;

/**
 * The callback of a paged collection list: the body comes as the JSON text that the list parses
 * itself, and the list's own refresh state shows the loading.
 */
public class CollectListCallback extends SimpleResponseCallback<String> {

    public CollectListCallback(Context context) {
        super(context, false, false, false);
    }
}
