/*
 * An empty serializable type; an instance carries no data.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

public class PointPrizeBean implements Serializable {
}
