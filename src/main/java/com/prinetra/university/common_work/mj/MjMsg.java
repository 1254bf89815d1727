/*
 * Fixed channel flags: each method returns a constant, and isGkzyzs is the only one that returns
 * true.
 */
package com.prinetra.university.common_work.mj;

/***
 * 用于管理相关渠道的标志变量
 */
public class MjMsg {
    public static boolean isGkzyzs() {
        return true;
    }

    public static boolean isZj() {
        return false;
    }

    public static boolean isCuccMj() {
        return false;
    }

    public static boolean isMjBaokao() {
        return false;
    }

    public static boolean isGkj() {
        return false;
    }

    public static boolean isBkdx() {
        return false;
    }

}
