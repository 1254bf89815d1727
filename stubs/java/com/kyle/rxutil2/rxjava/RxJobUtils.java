// Stands in for rxutil2 (com.kyle.rxutil2): the same task runner as RxTaskUtils, under the name
// some callers use.
package com.kyle.rxutil2.rxjava;

public class RxJobUtils extends RxTaskUtils {
}
