package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.widget.FilterItem;

import java.util.List;

/**
 * View contract for a book filter screen: showFilterItems delivers the options for one filter
 * column by index, and showBookList delivers the matching books.
 */
public interface RaiseBookFilterView extends BaseView {
    void showFilterItems(int index, List<FilterItem> datalist);
    void showBookList(List<Book> datalist);
}
