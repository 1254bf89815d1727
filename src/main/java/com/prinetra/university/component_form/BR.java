/*
 * Gives each variable used in this component's layouts an int id, from _all at 0 up to
 * userProvince at 37. FormDataBinderMapper's InnerBrLookup maps the same numbers back to the same
 * names, so adding or renumbering a variable means changing both.
 */
package com.prinetra.university.component_form;

/**
 * Ids of the variables of the form component's layouts, as data binding numbers them: _all is 0
 * and the names follow in alphabetical order.
 */
public class BR {
  /**
   * Id 0 is taken by _all, so the named variables start at 1.
   */
  public static final int _all = 0;
  public static final int allTbNum = 1;
  public static final int alreadyTbNum = 2;
  public static final int batch = 3;
  public static final int batchTitle = 4;
  public static final int bean = 5;
  public static final int chooseText = 6;
  public static final int click = 7;
  public static final int clickHandler = 8;
  public static final int count = 9;
  public static final int icon = 10;
  public static final int idAndName = 11;
  public static final int index = 12;
  public static final int isCommon = 13;
  public static final int isMajorGroup = 14;
  public static final int isManage = 15;
  public static final int isSave = 16;
  public static final int isSpecial = 17;
  public static final int loading = 18;
  public static final int major = 19;
  public static final int majorNum = 20;
  public static final int name = 21;
  public static final int pass = 22;
  public static final int pici = 23;
  /**
   * Example: position is 24, and InnerBrLookup turns 24 back into "position".
   */
  public static final int position = 24;
  public static final int ratio = 25;
  public static final int region = 26;
  public static final int selectedIds = 27;
  public static final int senior = 28;
  public static final int showSmart = 29;
  public static final int tbNum = 30;
  public static final int tbStyle = 31;
  public static final int tip = 32;
  public static final int title = 33;
  public static final int titleBean = 34;
  public static final int total = 35;
  public static final int univ = 36;
  /**
   * 37 is the highest id, which is why InnerBrLookup is sized to 38 slots.
   */
  public static final int userProvince = 37;
}
