package com.prinetra.university.common_work.bean;

/**
 * How an exam area (考区) is organised: how subjects are chosen and how a form is filled.
 */
public class KqType {
    /**
     * How the exam subjects are chosen: 文理 (COMMON), 3 of 6, 3 of 7, or 1 of 2 plus 2 of 4.
     */
    public enum SubjectType {
        COMMON, _3Of6, _3Of7, _1Of2_2Of4
    }

    /**
     * What a form entry is: a university (COMMON), a major group, or a single major (SPECIAL).
     */
    public enum MajorType {
        COMMON, MAJOR_GROUP, SPECIAL
    }
}
