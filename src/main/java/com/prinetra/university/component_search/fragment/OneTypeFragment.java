/*
 * Drives one search-type panel of a search page. initFragmentData reads the parcelled type map and
 * may fetch hot words. search sends a keyword either to a component's result fragment in
 * result_container or to ApiRequests.searchOneType, and showState decides which of the hot words,
 * routed container, own list and empty text show. The field keyword is the shared state: an empty
 * one means no search yet, and each own-search answer is dropped unless its keyword still equals
 * it. The RxJava subscription in searching is disposed before a new own search, on reset and when
 * the view goes.
 */
package com.prinetra.university.component_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.adapter.MajorSearchAdapter2;
import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.api.SearchApi;
import com.prinetra.university.component_search.view.SearchFragmentView;
import com.prinetra.university.component_search.view.SearchView;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The part of a search page for one search type (a SearchTypeAndContentMap). Before a search,
 * when the map names no hot fragment (the page shows that one above), it shows the type's hot
 * words, which search when tapped. A search shows the result fragment of the map with the keyword,
 * or without one the type's results from the search API; a search with no result says so.
 */
public class OneTypeFragment extends BaseMvpFragment<BaseView, BasePresent<BaseView>> implements SearchFragmentView {
    /**
     * Key under which createArguments stores the type map and initViews reads it back.
     */
    private static final String KEY_TYPE_MAP = "SEARCH_TYPE_CONTENT_MAP";
    /**
     * Type ids 1 and 2 also pick the Gson element type and the list adapter in searchOwn and
     * showResults.
     */
    private static final int TYPE_UNIV = 1;
    private static final int TYPE_MAJOR = 2;
    /**
     * Own searches ask only for page 1, with this many items.
     */
    private static final int PAGE_SIZE = 20;

    private SearchTypeAndContentMap typeMap;
    private View layoutHot;
    private LinearLayout layoutHotWords;
    private View resultContainer;
    private RecyclerView rvResult;
    private TextView tvEmpty;
    /**
     * The keyword of the latest search; null or empty means the panel is in its before-search
     * state.
     */
    private String keyword;
    private Disposable searching;

    /**
     * The arguments hold no SHOW_HOT flag; initFragmentData treats a missing one as true.
     */
    public static Bundle createArguments(SearchTypeAndContentMap typeAndContentMap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TYPE_MAP, typeAndContentMap);
        return bundle;
    }

    /**
     * The type_id of the search API for a search type: universities 1, majors 2, news 3, career
     * planning 4, score raising 5.
     */
    public static int typeIdOf(SearchType searchType) {
        // A null type, and any type not listed below, gives 0.
        if (searchType == null) {
            return 0;
        }
        switch (searchType) {
            // Three college search types share the university id, so they get the same hot words,
            // search type id and university list.
            case Colleges:
            case ProbColleges:
            case FormColleges:
                return TYPE_UNIV;
            case Major:
                return TYPE_MAJOR;
            case Message:
                return 3;
            case CareerPlanning:
                return 4;
            case GaoKaoTiFen:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.search_fragment_one_type;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments the map stays null, and initFragmentData and search then return early.
        typeMap = getArguments() == null ? null : getArguments().getParcelable(KEY_TYPE_MAP);
        // getView() must already be non-null here; each lookup below would throw otherwise.
        View root = getView();
        layoutHot = root.findViewById(R.id.layout_hot);
        layoutHotWords = root.findViewById(R.id.layout_hot_words);
        resultContainer = root.findViewById(R.id.result_container);
        rvResult = root.findViewById(R.id.rv_result);
        tvEmpty = root.findViewById(R.id.tv_empty);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        // With no map nothing loads and showState is not run, so the views keep the visibility the
        // layout gives them.
        if (typeMap == null) {
            return;
        }
        // getArguments() is non-null here, since the map came from it; hot words load only when
        // the map names no component and SHOW_HOT is not false.
        if (TextUtils.isEmpty(typeMap.getComponentName()) && getArguments().getBoolean("SHOW_HOT", true)) {
            loadHotWords();
        }
        // This runs before the words arrive, so layoutHot stays hidden while layout_hot_words has
        // no children.
        showState();
    }

    @Override
    protected void lazyLoad() {
    }

    private int typeId() {
        return typeMap == null ? 0 : typeIdOf(typeMap.getSearchType());
    }

    private void loadHotWords() {
        // The request carries the type id; for a type mapped to 0, that 0 is what the server gets.
        SearchApi.getHotWords(getActivity(), typeId(), new SimpleResponseCallback<BaseBean<List<String>>>(getActivity()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                if (layoutHotWords == null) {
                    return;
                }
                // Clearing first keeps a second load from adding its words after the first set.
                layoutHotWords.removeAllViews();
                // A null word list leaves the layout empty, and layoutHot then stays hidden.
                List<String> words = response.body().getExtraData();
                if (words != null) {
                    for (String word : words) {
                        TextView wordView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_item_word, layoutHotWords, false);
                        wordView.setText(word);
                        // Each view captures its own word, so a tap searches exactly the label
                        // shown.
                        wordView.setOnClickListener(v -> searchFromPage(word));
                        layoutHotWords.addView(wordView);
                    }
                }
                // Shows layoutHot now that it has children, unless a search has set keyword in the
                // meantime.
                showState();
            }
        });
    }

    /**
     * A hot word searches through the page, so that its search bar and history follow.
     */
    private void searchFromPage(String word) {
        // Outside a SearchView activity the panel searches by itself, without the page's bar or
        // history.
        if (getActivity() instanceof SearchView) {
            ((SearchView) getActivity()).jumpToResult(word);
        } else {
            search(word);
        }
    }

    @Override
    public void search(String keyword) {
        // The keyword is kept even when the early return below is taken, so a later showState
        // already counts the panel as searched.
        this.keyword = keyword;
        if (typeMap == null || getView() == null) {
            return;
        }
        // A result component in the map takes the keyword to its own fragment; otherwise the
        // search API is used.
        if (!TextUtils.isEmpty(typeMap.getResultComponent())) {
            showRouted(typeMap.getResultComponent(), typeMap.getResultAction(), typeMap.getResultBundle(), R.id.result_container, keyword);
        } else {
            searchOwn(keyword);
        }
        // Hides the hot words; for an own search, the list and empty text are left for showResults
        // or showFailure to set.
        showState();
    }

    @Override
    public void reset() {
        // With keyword null, showResults and showFailure drop any answer for the old keyword.
        keyword = null;
        if (searching != null) {
            searching.dispose();
        }
        // reset may come before the view exists or after it is gone, and showState needs the
        // views.
        if (getView() != null) {
            showState();
        }
    }

    /**
     * The results of the search API, shown with the list of the type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void searchOwn(String keyword) {
        // Only one own search runs at a time: the previous subscription is disposed, so its answer
        // never arrives.
        if (searching != null) {
            searching.dispose();
        }
        // The empty text of an earlier search is hidden while the new one loads; the old list
        // stays until the answer comes.
        tvEmpty.setVisibility(View.GONE);
        int typeId = typeId();
        // The TypeToken sets what Gson builds the list items as: Univ for type 1, MajorName for
        // type 2, plain objects for every other id.
        Type type = typeId == TYPE_UNIV ? new TypeToken<BaseBean<List<Univ>>>() {
        }.getType() : typeId == TYPE_MAJOR ? new TypeToken<BaseBean<List<MajorName>>>() {
        }.getType() : new TypeToken<BaseBean<List<Object>>>() {
        }.getType();
        // The request runs on the io scheduler and its answer is handled on the main thread, where
        // the views may be touched.
        searching = ApiRequests.searchOneType(type, keyword, typeId, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The raw casts are needed because the item type was chosen at run time; a
                    // null extraData counts as an empty result.
                    List results = (List) ((BaseBean) bean).getExtraData();
                    showResults(keyword, results);
                }, error -> showFailure(keyword));
    }

    private void showFailure(String keyword) {
        // Drops a failure for an old keyword: if "a" is searched, then "b", and the failure of "a"
        // arrives, nothing on screen changes.
        if (getView() == null || !TextUtils.equals(keyword, this.keyword)) {
            return;
        }
        rvResult.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        // A failure hides both the list and the empty text, so it does not look like an empty
        // result.
        Toast.makeText(getContext(), "搜索失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    private void showResults(String keyword, List results) {
        // The same check as in showFailure: only the answer for the current keyword is shown, and
        // only while the view exists.
        if (getView() == null || !TextUtils.equals(keyword, this.keyword)) {
            return;
        }
        int typeId = typeId();
        // The adapter is attached once, on the first answer; type ids other than 1 and 2 get no
        // adapter here.
        if (rvResult.getAdapter() == null) {
            if (typeId == TYPE_UNIV) {
                UnivListAdapter2.bindUnivList(rvResult, false);
            } else if (typeId == TYPE_MAJOR) {
                MajorSearchAdapter2.setup(rvResult);
            }
        }
        // The adapter's class, not the type id, decides how the results are handed over.
        if (rvResult.getAdapter() instanceof UnivListAdapter2) {
            ((UnivListAdapter2) rvResult.getAdapter()).updateUnivs(keyword, (List<Univ>) results, true);
        } else if (rvResult.getAdapter() instanceof MajorSearchAdapter2) {
            ((MajorSearchAdapter2) rvResult.getAdapter()).setData(keyword, (List<MajorName>) results, true);
        }
        // Null counts as empty: a null or empty list hides rvResult and shows the empty text.
        boolean empty = results == null || results.isEmpty();
        rvResult.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the component for its result fragment class ("KEY_FRAGMENT"), shows it in the container
     * and has it search the keyword (ISearchCaller). The first time it is made with the arguments
     * and given the keyword before it is added, so that its own first load searches the keyword.
     */
    private void showRouted(String component, String action, Bundle arguments, int containerId, String keyword) {
        ComponentRouter.routeWithCallback(new ComponentParameter(component, action), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // A failed route, or a panel no longer added, leaves the container as it is.
                if (!result.isSuccess() || !isAdded()) {
                    return;
                }
                // The fragment class comes from the result under KEY_FRAGMENT and must be
                // non-null, as its name is read below.
                Class<? extends Fragment> fragmentClass = result.getDataItem("KEY_FRAGMENT");
                // The class name serves as the fragment tag, so a later search of the same
                // component finds the fragment added by the first one and reuses it.
                Fragment shown = FragmentSwitcher.findFragment(getChildFragmentManager(), containerId, fragmentClass.getName());
                if (shown == null) {
                    shown = FragmentSwitcher.createFragment(fragmentClass, arguments);
                    if (shown instanceof ISearchCaller) {
                        ((ISearchCaller) shown).forceLoad(keyword);
                    }
                    // commitNowAllowingStateLoss adds the fragment at once and still works after
                    // the state is saved, so a late callback does not fail.
                    getChildFragmentManager().beginTransaction().add(containerId, shown, fragmentClass.getName()).commitNowAllowingStateLoss();
                } else {
                    // An existing fragment is shown again and then given the new keyword.
                    FragmentSwitcher.showFragment(getChildFragmentManager(), containerId, fragmentClass, arguments, fragmentClass.getName());
                    if (shown instanceof ISearchCaller) {
                        ((ISearchCaller) shown).forceLoad(keyword);
                    }
                }
            }
        });
    }

    /**
     * Before a search the hot part shows; after it the results.
     */
    private void showState() {
        boolean searched = !TextUtils.isEmpty(keyword);
        boolean routedResult = typeMap != null && !TextUtils.isEmpty(typeMap.getResultComponent());
        // The hot part shows only before a search, and only once it holds words.
        layoutHot.setVisibility(!searched && layoutHotWords.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // The routed container shows only for a search answered by a result component.
        resultContainer.setVisibility(searched && routedResult ? View.VISIBLE : View.GONE);
        // Before a search, or when a component shows the results, the own list and empty text are
        // hidden; after an own search they are left to showResults and showFailure. For example,
        // keyword "math" with no result component hides layoutHot and resultContainer but leaves
        // rvResult as it was.
        if (!searched || routedResult) {
            rvResult.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps an own search from answering into views that are gone.
        if (searching != null) {
            searching.dispose();
        }
        super.onDestroyView();
    }
}
