/*
 * Runs a search of one type. On creation it reads the search type, hint, background and routing
 * extras from the intent, shows OneTypeFragment in the main container, and routes hot and history
 * fragments into their containers when components are named. performSearch and clearSearch own the
 * keyword state: each rewrites the bar's text and tells the type fragment to search or reset.
 * Through updateHistoryVisibility, the history and hot areas are hidden while a keyword is set.
 * The own history list is fetched only when no history component is given and a user is logged in;
 * a routed history fragment is told each keyword through updateContent.
 */
package com.prinetra.university.component_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.api.SearchApi;
import com.prinetra.university.component_search.fragment.OneTypeFragment;
import com.prinetra.university.component_search.presenter.SearchPresenter;
import com.prinetra.university.component_search.view.SearchBarView;
import com.prinetra.university.component_search.view.SearchFragmentView;
import com.prinetra.university.component_search.view.SearchView;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

import java.util.List;

import kotlin.Unit;

/**
 * The search of one type (SearchSchoolParameter, SearchParameter): a search bar over the search
 * history, the hot fragment of the hot component and action given, and the type's OneTypeFragment
 * (hot words, then results). The history is the fragment of the history component and action
 * given, routed as SearchMultiTypeActivity routes it; without one, the logged-in user's history of
 * the type from the search API, with a clear. A history
 * entry or hot word searches at once; cancel with a keyword goes back to the history, without one
 * it closes the page.
 */
public class SearchOneTypeActivity extends BaseMvpActivity<SearchView, SearchPresenter> implements SearchView, IHistoryReceiver {

    private SearchBarView searchBar;
    private View historyContainer;
    private View hotContainer;
    /**
     * Defaults to true when the extra is absent. Together with hotComponent, it decides whether
     * the hot container is filled and shown.
     */
    private boolean showHot;
    private String hotComponent;
    private View layoutHistory;
    private LinearLayout layoutHistoryWords;
    private SearchType searchType;
    /**
     * Null or empty means no search is active; the history and hot areas then show, and cancel
     * closes the page.
     */
    private String keyword;
    /**
     * Defaults to true. Together with historyComponent, it chooses between the routed history
     * fragment and the own history list.
     */
    private boolean showHistory;
    private String historyComponent;

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_one_type;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extras bundle is replaced by an empty one, so every lookup below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        searchType = (SearchType) extras.getSerializable("SEARCH_TYPE");
        searchBar = findViewById(R.id.search_bar);
        historyContainer = findViewById(R.id.history_container);
        hotContainer = findViewById(R.id.hot_container);
        layoutHistory = findViewById(R.id.layout_history);
        layoutHistoryWords = findViewById(R.id.layout_history_words);
        // BACKGROUND_COLOR holds a color resource id, resolved through ContextCompat; without it
        // the layout's own background stays.
        if (extras.containsKey("BACKGROUND_COLOR")) {
            findViewById(R.id.layout_root).setBackgroundColor(ContextCompat.getColor(this, extras.getInt("BACKGROUND_COLOR")));
        }
        String hint = extras.getString("HINT");
        // Without a HINT extra the hint is built from the type's title; if both are missing, it
        // stays null.
        if (TextUtils.isEmpty(hint) && searchType != null) {
            hint = String.format("请输入%s名称进行搜索", searchType.getTitle());
        }
        searchBar.setHint(hint);

        SearchTypeAndContentMap typeMap = new SearchTypeAndContentMap().setSearchType(searchType);
        typeMap.setHotComponent(extras.getString("COMPONENTNAME_HOT"))
                .setHotAction(extras.getString("ACTION_HOT"))
                .setHotBundle(extras.getBundle("ARGUMENT_HOT"));
        typeMap.setResultComponent(extras.getString("COMPONENTNAME_RESULT"))
                .setResultAction(extras.getString("ACTION_RESULT"))
                .setResultBundle(extras.getBundle("ARGUMENT_RESULT"));
        Bundle arguments = OneTypeFragment.createArguments(typeMap);
        showHot = extras.getBoolean("SHOW_HOT", true);
        // The fragment receives the same SHOW_HOT flag that the activity uses for the hot
        // container.
        arguments.putBoolean("SHOW_HOT", showHot);
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.fragment_container, OneTypeFragment.class, arguments, null);
        hotComponent = extras.getString("COMPONENTNAME_HOT");
        // The hot fragment is routed only when hot is shown and a component is named;
        // updateHistoryVisibility uses the same test for the container.
        if (showHot && !TextUtils.isEmpty(hotComponent)) {
            loadRoutedFragment(hotComponent, extras.getString("ACTION_HOT"), extras.getBundle("ARGUMENT_HOT"), R.id.hot_container);
        }

        showHistory = extras.getBoolean("SHOW_HISTORY", true);
        historyComponent = extras.getString("COMPONENTNAME_HISTORY");
        // The history fragment is routed under the same kind of test; a routed history replaces
        // the own history list.
        if (showHistory && !TextUtils.isEmpty(historyComponent)) {
            loadRoutedFragment(historyComponent, extras.getString("ACTION_HISTORY"), extras.getBundle("ARGUMENT_HISTORY"), R.id.history_container);
        }
    }

    @Override
    protected void initListener() {
        // SearchBarView takes Kotlin function types, so each lambda returns Unit.INSTANCE.
        searchBar.setToSearch(s -> {
            performSearch(s);
            return Unit.INSTANCE;
        });
        searchBar.setClearCallBack(() -> {
            clearSearch();
            return Unit.INSTANCE;
        });
        // Cancel with no keyword closes the page; with a keyword, it clears the search and brings
        // the history back.
        searchBar.setCancelCallBack(() -> {
            if (TextUtils.isEmpty(keyword)) {
                finishPost();
            } else {
                clearSearch();
            }
            return Unit.INSTANCE;
        });
        // Clears the type's history through the search API; the word list is emptied and hidden
        // only in onSimpleSuccess.
        findViewById(R.id.tv_clear_history).setOnClickListener(v ->
                SearchApi.clearHistory(this, typeId(), new SimpleResponseCallback<BaseBean<String>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        layoutHistoryWords.removeAllViews();
                        updateHistoryVisibility();
                    }
                }));
    }

    @Override
    protected void initData() {
        // The own history loads first; an auto search then hides the history area right away
        // through performSearch.
        loadOwnHistory();
        Bundle extras = getIntent().getExtras();
        // An auto search needs both the AUTO_SEARCH flag and a non-empty KEYWORD.
        if (extras != null && extras.getBoolean("AUTO_SEARCH") && !TextUtils.isEmpty(extras.getString("KEYWORD"))) {
            performSearch(extras.getString("KEYWORD"));
        }
    }

    /**
     * The history API takes the type's id as OneTypeFragment maps it.
     */
    private int typeId() {
        return OneTypeFragment.typeIdOf(searchType);
    }

    /**
     * Asks the component for its fragment class ("KEY_FRAGMENT") and shows it in the container; a
     * failed call leaves the container empty.
     */
    private void loadRoutedFragment(String component, String action, Bundle arguments, int containerId) {
        ComponentRouter.routeWithCallback(new ComponentParameter(component, action), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // Nothing is shown once the activity is finishing or the route fails; otherwise
                // the class under KEY_FRAGMENT is shown with the given arguments.
                if (result.isSuccess() && !isFinishing()) {
                    Class<? extends Fragment> fragment = result.getDataItem("KEY_FRAGMENT");
                    FragmentSwitcher.showFragment(getSupportFragmentManager(), containerId, fragment, arguments, null);
                }
            }
        });
    }

    /**
     * The user's own history of the type, when no history component is given.
     */
    private void loadOwnHistory() {
        // With history off, a history component named or no logged-in user, only visibility is
        // refreshed and any earlier word list is kept.
        if (!showHistory || !TextUtils.isEmpty(historyComponent) || !UserUtils.isLogIn()) {
            updateHistoryVisibility();
            return;
        }
        // Runs before the request, so the current list shows or hides until the response replaces
        // it.
        updateHistoryVisibility();
        SearchApi.getHistory(this, typeId(), new SimpleResponseCallback<BaseBean<List<String>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                super.onSimpleSuccess(response);
                // Removing the old words first makes the response replace the list; a null list
                // leaves it empty.
                layoutHistoryWords.removeAllViews();
                List<String> words = response.body().getExtraData();
                if (words != null) {
                    for (String word : words) {
                        TextView wordView = (TextView) LayoutInflater.from(SearchOneTypeActivity.this)
                                .inflate(R.layout.search_item_word, layoutHistoryWords, false);
                        wordView.setText(word);
                        // Tapping a word runs the same search as typing it.
                        wordView.setOnClickListener(v -> jumpToResult(word));
                        layoutHistoryWords.addView(wordView);
                    }
                }
                updateHistoryVisibility();
            }
        });
    }

    /**
     * The history and the hot fragment show only while there is no keyword.
     */
    private void updateHistoryVisibility() {
        boolean noKeyword = TextUtils.isEmpty(keyword);
        // Each area needs an empty keyword plus its own flag and component; the own history also
        // needs at least one word. For example, keyword "math" hides all three, while an empty
        // keyword with two words shows layoutHistory.
        hotContainer.setVisibility(noKeyword && showHot && !TextUtils.isEmpty(hotComponent) ? View.VISIBLE : View.GONE);
        historyContainer.setVisibility(noKeyword && showHistory && !TextUtils.isEmpty(historyComponent) ? View.VISIBLE : View.GONE);
        layoutHistory.setVisibility(noKeyword && layoutHistoryWords.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private SearchFragmentView typeFragment() {
        // Returns null when the main container holds no SearchFragmentView.
        Fragment fragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), R.id.fragment_container, null);
        return fragment instanceof SearchFragmentView ? (SearchFragmentView) fragment : null;
    }

    private void performSearch(String inKeyword) {
        // The keyword is stored before updateHistoryVisibility runs, so the history and hot areas
        // hide.
        keyword = inKeyword;
        searchBar.enterSearchMode();
        // The bar is set to show the searched keyword even when it came from a history word or an
        // auto search.
        searchBar.setSearchText(keyword);
        searchBar.exitSearchMode();
        updateHistoryVisibility();
        // A routed history fragment receives the keyword as well.
        updateContent(keyword);
        SearchFragmentView fragment = typeFragment();
        if (fragment != null) {
            fragment.search(keyword);
        }
    }

    private void clearSearch() {
        // An empty string counts as no keyword, the same as null, because every check uses
        // TextUtils.isEmpty.
        keyword = "";
        searchBar.enterSearchMode();
        searchBar.setSearchText("");
        searchBar.exitSearchMode();
        SearchFragmentView fragment = typeFragment();
        if (fragment != null) {
            fragment.reset();
        }
        // Reloads the own history and, through its visibility update, shows the history and hot
        // areas again.
        loadOwnHistory();
    }

    @Override
    public void jumpToResult(String searchString) {
        // Called through SearchView and by history word taps; it runs a full search.
        performSearch(searchString);
    }

    /**
     * Hands the keyword to the history fragment, when it takes it.
     */
    @Override
    public void updateContent(String searchString) {
        Fragment history = FragmentSwitcher.findFragment(getSupportFragmentManager(), R.id.history_container, null);
        if (history instanceof IHistoryBroadcast) {
            ((IHistoryBroadcast) history).updateContent(searchString);
        }
    }

    /**
     * The two-string form is passed to the routed history fragment in the same way.
     */
    @Override
    public void updateContent(String majorString, String minorString) {
        Fragment history = FragmentSwitcher.findFragment(getSupportFragmentManager(), R.id.history_container, null);
        if (history instanceof IHistoryBroadcast) {
            ((IHistoryBroadcast) history).updateContent(majorString, minorString);
        }
    }

    /**
     * The three-string form and updateKeys do nothing in this activity.
     */
    @Override
    public void updateContent(String majorString, String minorString, String searchString) {
    }

    @Override
    public void updateKeys(boolean b) {
    }
}
