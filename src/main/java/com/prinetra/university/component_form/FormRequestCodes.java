package com.prinetra.university.component_form;

/**
 * The variable ids that FormCheckResultBinding sets by number: CODE_12 its click handler and CODE_55
 * its saved state.
 */
public class FormRequestCodes {
  public static final int CODE_12 = BR.clickHandler;
  public static final int CODE_55 = BR.isSave;
}
