package com.prinetra.baselibrary.base;

/**
 * Marker for the view side of a screen. Each screen's view interface extends it and declares the
 * callbacks its presenter makes.
 */
public interface BaseView {
}
