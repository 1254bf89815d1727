package com.prinetra.university.common_work.bean.bundle;

import android.os.Bundle;

/**
 * Builds fragment argument bundles.
 */
public class BundleManage {
    private final Bundle bundle = new Bundle();

    public static BundleManage create() {
        return new BundleManage();
    }

    /**
     * One bundle holding the entries of all given bundles; later ones win on equal keys.
     */
    public static Bundle combine(Bundle... bundles) {
        Bundle result = new Bundle();
        for (Bundle b : bundles) {
            if (b != null) {
                result.putAll(b);
            }
        }
        return result;
    }

    public BundleManage putValue(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
