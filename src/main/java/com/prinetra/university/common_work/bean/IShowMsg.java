package com.prinetra.university.common_work.bean;

/**
 * An entry that a list chooser can show.
 */
public interface IShowMsg {
    String htjyDesc();
}
