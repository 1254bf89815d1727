package com.prinetra.university.common_work;

/**
 * Ids of the binding variables of this module's layouts, as passed to setVariable and
 * notifyPropertyChanged. _all (0) stands for every property of an object; the others count up
 * from 1 in ASCII order of their names.
 */
public class BR {
  public static final int _all = 0;
  public static final int alert = 1;
  public static final int batchText = 2;
  public static final int batchVisible = 3;
  public static final int bean = 4;
  public static final int canSelect = 5;
  public static final int checked = 6;
  public static final int clearVisible = 7;
  public static final int click = 8;
  public static final int clickListener = 9;
  public static final int content = 10;
  public static final int coupon = 11;
  public static final int domain = 12;
  public static final int hint = 13;
  public static final int scoreText = 14;
  public static final int subtitle = 15;
  public static final int tip = 16;
  public static final int title = 17;
}
