// Stands in for SpinKit (com.github.ybq.android.spinkit), which no registry serves: the kinds of
// loading animation.
package com.github.ybq.android.spinkit;

public enum Style {
    CIRCLE
}
