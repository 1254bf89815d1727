/*
 * Wraps the list of replies (DetailComment) under one comment; getTwoComment returns the stored
 * list as it is, or null.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;
import java.util.List;

public class OneComment implements Serializable {
    private List<DetailComment> twoComment;

    public List<DetailComment> getTwoComment() {
        return twoComment;
    }
}
