/*
 * Serializable type with no fields, so instances compare by identity only.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class MemberCouponBean2 implements Serializable {
}
