/*
 * A serializable type with no fields or methods, so an instance carries no data.
 */
package com.prinetra.university.bean.vip;

import java.io.Serializable;

public class NumBean implements Serializable {
}
