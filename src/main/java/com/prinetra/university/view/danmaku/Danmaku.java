package com.prinetra.university.view.danmaku;

/**
 * One line of text that DanmakuManager sends across its container: the text, its size in
 * pixels and its colour ("#rrggbb").
 */
public class Danmaku {
    public String text;
    public int textSize;
    public String textColor;
}
