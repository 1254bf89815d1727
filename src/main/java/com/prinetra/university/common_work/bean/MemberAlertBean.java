/*
 * Serializable type with no fields, holding an equally empty nested Alert type.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class MemberAlertBean implements Serializable {
    public static class Alert implements Serializable {
    }
}
