/*
 * Gives the university search its own names for UnivAdapter2's setSelected and setData, and
 * attaches it as a vertical list.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.ui.view.UnivClickListener;

import java.util.List;
import java.util.Map;

/**
 * The universities found by name on the preferred-university search, the ones already chosen
 * marked.
 */
public class SearchUnivAdapter extends UnivAdapter2 {

    public static void attach(RecyclerView recyclerView, UnivClickListener listener) {
        attach(recyclerView, new SearchUnivAdapter(), listener);
    }

    /**
     * The map replaces the marked set and every row is redrawn.
     */
    public void setChooseUnivMap(Map<String, Univ> chooseUnivMap) {
        setSelected(chooseUnivMap);
    }

    /**
     * If refresh is true the rows are replaced; otherwise the list is appended as a further page.
     */
    public void updateData(List<Univ> list, boolean refresh) {
        setData(list, refresh);
    }
}
