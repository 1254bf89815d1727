package com.prinetra.baselibrary.base;

/**
 * The name that older screens and TaskRunCaller use for BaseActivity; it adds nothing.
 */
public abstract class BaseAcitvity extends BaseActivity {
}
