package com.prinetra.university.component_art;

/**
 * The variable ids of this module's layouts, as part of its bindings name them (the same ids as BR).
 */
public class CodeConstants extends BR {
}
