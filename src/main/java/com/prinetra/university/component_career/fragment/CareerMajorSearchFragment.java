/*
 * Shows the majors returned by a keyword search. The keyword arrives through forceLoad and may
 * come before or after the view exists: onCreateView searches if a keyword is already set, and
 * forceLoad searches if the list already exists. search cancels any earlier request, asks
 * ApiRequests for one page of majors on the io scheduler, and delivers the reply on the main
 * thread to showResults. showResults fills the adapter and shows or hides the empty text.
 * onDestroyView cancels the request in flight.
 */
package com.prinetra.university.component_career.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.adapter.MajorSearchAdapter2;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_career.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The results of 专业查选科's search (COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL): the majors
 * whose names hold the keyword; a tap opens the major.
 */
public class CareerMajorSearchFragment extends Fragment implements ISearchCaller {
    /**
     * Type code passed to searchOneType to ask for majors.
     */
    private static final int TYPE_MAJOR = 2;
    /**
     * Only page 1 of this size is requested, and nothing loads further pages.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView rvResult;
    private TextView tvEmpty;
    private String keyword;
    private Disposable searching;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.career_fragment_major_search, container, false);
        rvResult = view.findViewById(R.id.rv_result);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // showResults casts the list's adapter to MajorSearchAdapter2, so this call has to leave
        // one installed.
        MajorSearchAdapter2.setup(rvResult);
        if (keyword != null) {
            search();
        }
        return view;
    }

    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        if (rvResult != null) {
            search();
        }
    }

    @SuppressWarnings("unchecked")
    private void search() {
        // Cancelling the older request keeps a slow earlier reply from replacing the results of a
        // newer keyword.
        if (searching != null) {
            searching.dispose();
        }
        final String word = keyword;
        // An error is shown as an empty result, so the empty text appears in both cases.
        searching = ApiRequests.searchOneType(new TypeToken<BaseBean<List<MajorName>>>() {
                }.getType(), word, TYPE_MAJOR, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> showResults(word, (List<MajorName>) (List<?>) bean.getExtraData()),
                        error -> showResults(word, null));
    }

    private void showResults(String word, List<MajorName> majors) {
        // Replies that arrive after the view is gone are dropped; this also covers a forceLoad
        // made after onDestroyView, since rvResult keeps its old value.
        if (getView() == null) {
            return;
        }
        ((MajorSearchAdapter2) rvResult.getAdapter()).setData(word, majors == null ? new ArrayList<MajorName>() : majors, true);
        boolean empty = majors == null || majors.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (searching != null) {
            searching.dispose();
        }
        super.onDestroyView();
    }
}
