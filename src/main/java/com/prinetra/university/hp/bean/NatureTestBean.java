package com.prinetra.university.hp.bean;

import java.io.Serializable;

/**
 * An answer chosen in the personality test, handed on by NatureTestListener.onChoose.
 */
public class NatureTestBean implements Serializable {
}
