/*
 * A ClassicsFooter with no behaviour of its own; both constructors reach the library's
 * two-argument constructor, so code and layout inflation build it the same way.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Refresh footer of HTSmartRefreshLayout: the classic load-more footer.
 */
public class HTSmartFooter extends ClassicsFooter {

    public HTSmartFooter(Context context) {
        // Passes null attributes so both constructors run the same library setup.
        this(context, null);
    }

    public HTSmartFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
