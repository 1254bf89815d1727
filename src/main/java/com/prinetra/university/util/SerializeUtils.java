package com.prinetra.university.util;

/**
 * The name some screens use for CommonUtils (deep copies, names of codes).
 */
public class SerializeUtils extends CommonUtils {
}
