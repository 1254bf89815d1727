/*
 * Reads the IS_MAJOR argument in initViews and titles the block. In initFragmentData it asks the
 * presenter for hot majors or colleges. The presenter calls back showUnivs or showMajors, which
 * reduce the items to names for showWords. showWords rebuilds one tappable word view per name and
 * hides the whole fragment view when there are none. A tap hands the name to jumpToResult only
 * when the host activity is a SearchView.
 */
package com.prinetra.university.component_spring.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_search.view.SearchView;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.presenter.SpringUnivMajorPresenter;
import com.prinetra.university.component_spring.view.SpringUnivMajorView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot colleges, or with majorBundle the hot majors, of the spring exam above a search; a tap
 * searches the name on the host's search page.
 */
public class SpringSearchHotFragment extends BaseMvpFragment<SpringUnivMajorView, SpringUnivMajorPresenter> implements SpringUnivMajorView {
    private TextView tvHotTitle;
    private LinearLayout layoutHotWords;
    private boolean major;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.spring_fragment_search_hot;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected SpringUnivMajorPresenter initPresenter() {
        return new SpringUnivMajorPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // No arguments, or no IS_MAJOR flag, means colleges.
        major = getArguments() != null && getArguments().getBoolean("IS_MAJOR", false);
        tvHotTitle = getView().findViewById(R.id.tv_hot_title);
        layoutHotWords = getView().findViewById(R.id.layout_hot_words);
        // Set before any data, so the title matches the request made in initFragmentData.
        tvHotTitle.setText(major ? "热门专业" : "热门院校");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        // The flag read in initViews picks the request, so initViews must run first.
        presenter.loadHot(getContext(), major);
    }

    @Override
    protected void lazyLoad() {
    }

    private void showWords(List<String> words) {
        // The answer may arrive after the view is gone.
        if (getView() == null) {
            return;
        }
        // Old words are removed, so each answer replaces the list.
        layoutHotWords.removeAllViews();
        for (String word : words) {
            // Inflated without attaching, then added below; the word layout's root must be a
            // TextView.
            TextView wordView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_item_word, layoutHotWords, false);
            wordView.setText(word);
            // Each listener captures its own word, so a tap searches that name.
            wordView.setOnClickListener(v -> {
                // Taps do nothing in a host that is not a SearchView.
                if (getActivity() instanceof SearchView) {
                    ((SearchView) getActivity()).jumpToResult(word);
                }
            });
            layoutHotWords.addView(wordView);
        }
        // An empty answer hides the whole block, title included.
        getView().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUnivs(@NotNull List<? extends Univ> univs) {
        // Only names are kept; the rest of each item is dropped.
        List<String> names = new ArrayList<>();
        for (Univ univ : univs) {
            names.add(univ.getName());
        }
        showWords(names);
    }

    @Override
    public void showMajors(@NotNull List<? extends MajorName> majorNames) {
        List<String> names = new ArrayList<>();
        for (MajorName majorName : majorNames) {
            names.add(majorName.getName());
        }
        showWords(names);
    }
}
