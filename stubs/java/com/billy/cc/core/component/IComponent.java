// Stands in for the CC component bus (com.billy.cc), which no registry serves: a component that
// the bus calls by its name.
package com.billy.cc.core.component;

public interface IComponent {

    /** The name that callers pass to CC.obtainBuilder. */
    String getName();

    /**
     * Handles one call. Returns true when the component replies later with CC.sendCCResult, false
     * when it has already replied (a call that returns false without a reply ends with an error).
     */
    boolean onCall(CC cc);
}
