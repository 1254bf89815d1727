package com.prinetra.university.common_work.bean;

/**
 * Event: the web page of the current tab goes back one page.
 */
public class WebviewBackPage {
}
