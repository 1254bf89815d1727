package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * Declares no members; an instance carries nothing beyond its type.
 */
public class FormChangeMajorHttpBean implements Serializable {
}
