package com.prinetra.university.component_raise.bean;

import java.io.Serializable;

/**
 * A textbook of a subject; an empty book stands for all of them.
 */
public class Book implements Serializable {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }
}
