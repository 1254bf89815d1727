/*
 * Runs a tabbed search screen whose tabs come from a list of search types passed in the intent.
 * Each type becomes a OneTypeFragment page in a ViewPager. A separately routed history fragment
 * sits in fragmentContainer, and each tab may also have a routed header fragment. The search bar's
 * callbacks drive performSearch and clearSearch. Both store the keyword, switch the history and
 * result containers, and forward the keyword or a reset to every page that implements
 * SearchFragmentView. The keyword and the keyboard state reported through updateKeys together
 * decide what updateEmptyViews shows.
 */
package com.prinetra.university.component_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.databinding.SearchMultiTypeBinding;
import com.prinetra.university.component_search.fragment.OneTypeFragment;
import com.prinetra.university.component_search.presenter.SearchPresenter;
import com.prinetra.university.component_search.view.SearchFragmentView;
import com.prinetra.university.component_search.view.SearchView;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchMultiTypeActivity extends BaseMvpActivity<SearchView, SearchPresenter> implements SearchView, IHistoryReceiver {

    private SearchMultiTypeBinding binding;
    /**
     * Replaced in initViews by the intent extra. loadTabHeader and updateSearchHint index it by
     * the current page, so it needs at least one entry; with an empty list those calls throw
     * IndexOutOfBoundsException.
     */
    private ArrayList<SearchTypeAndContentMap> searchTypes = new ArrayList<>();
    /**
     * Built in setupViewPager in the same order as searchTypes, so a page index matches its search
     * type.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Null before the first search and "" after clearSearch; either counts as "no active search"
     * through TextUtils.isEmpty.
     */
    private String keyword;
    /**
     * Last value passed to updateKeys; read only by updateEmptyViews.
     */
    private boolean keyboardShown;

    /**
     * These three intent extras pick the component, action and arguments used by
     * loadSearchFragment to build the history fragment.
     */
    private String componentName;
    private String actionName;
    private Bundle historyArguments;

    /**
     * Makes the edit text unfocusable and disabled, and hides the soft keyboard. The
     * layout-content click listener and the clear callback enable it again.
     */
    private void disableSearchInput() {
        binding.searchBar.getEditText().setFocusable(false);
        binding.searchBar.getEditText().setFocusableInTouchMode(false);
        binding.searchBar.getEditText().setEnabled(false);
        binding.searchBar.getEditText().setClickable(false);
        CommonUtils.hideKeyboardOnBlur(this);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Routes asynchronously. On success it reads the fragment Class stored under "KEY_FRAGMENT"
     * and shows it in fragmentContainer with historyArguments. On failure nothing is shown.
     */
    private void loadSearchFragment() {
        ComponentRouter.routeWithCallback(new ComponentParameter(componentName, actionName), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class fragment = (Class) result.getDataItem("KEY_FRAGMENT");
                    FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), fragment, historyArguments, null);
                }
            }
        });


    }

    private void setupListeners() {
        disableSearchInput();
        binding.searchBar.getLayout_content().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TextUtils.isEmpty(keyword);
                // Reopens the input for typing and hides the results, so the history area is what
                // remains in view.
                binding.searchBar.getEditText().setEnabled(true);
                CommonUtils.showKeyboardOnFocus(binding.searchBar.getEditText());
                binding.resultContainer.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Finishes the screen only when there is no keyword and the results are not GONE. With
        // keyword "abc", or with an empty keyword while the input is open (results GONE), it
        // clears the search and locks the input instead.
        binding.searchBar.setCancelCallBack(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                int resultVisibility = binding.resultContainer.getVisibility();
                if (TextUtils.isEmpty(keyword) && resultVisibility != View.GONE) {
                    finishPost();
                } else {
                    clearSearch();
                    disableSearchInput();
                }
                return null;
            }
        });
        // Unlike cancel, clear resets the search but leaves the input open with the keyboard up
        // and the results hidden.
        binding.searchBar.setClearCallBack(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                clearSearch();
                binding.searchBar.getEditText().setEnabled(true);
                CommonUtils.showKeyboardOnFocus(binding.searchBar.getEditText());
                binding.resultContainer.setVisibility(View.GONE);
                return null;
            }
        });
        // Locks the input before searching, so the keyboard is gone when results appear.
        binding.searchBar.setToSearch(new kotlin.jvm.functions.Function1<String, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(String s) {
                disableSearchInput();
                performSearch(s);
                return null;
            }
        });
    }

    private void setupViewPager() {

        List<String> types = new ArrayList<>();
        fragments = new ArrayList<>();
        for (SearchTypeAndContentMap searchType : searchTypes) {
            types.add(searchType.getSearchType().getTitle());
            Fragment fragment = new OneTypeFragment();
            fragment.setArguments(OneTypeFragment.createArguments(searchType));
            fragments.add(fragment);
        }
        // Tab titles come from each search type's title, in the same order as fragments.
        binding.tabLayout.setViewPager(binding.viewPager, types.toArray(new String[0]), this, fragments);

        binding.tabLayout.setSnapOnTabClick(true);
        binding.tabLayout.onPageSelected(0);
        // Setting the limit to the page count keeps every page retained by the ViewPager, so
        // off-screen pages are not destroyed when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.viewPager.setNoScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                loadTabHeader();
                updateSearchHint();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One-shot listener: it unregisters itself first so it runs only after the first layout
        // pass, then moves focus onto the tab layout.
        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.tabLayout.setFocusable(true);
                binding.tabLayout.setFocusableInTouchMode(true);
                binding.tabLayout.requestFocus();
            }
        });

        // The listener above fires only on changes, so page 0 needs an explicit first hint and
        // header here.
        updateSearchHint();
        loadTabHeader();
    }

    /**
     * The keyword is stored first because updateEmptyViews reads the field. The history fragment
     * gets the text through updateContent, and every SearchFragmentView page then receives the
     * same keyword.
     */
    private void performSearch(String inKeyword) {
        keyword = inKeyword;
        updateEmptyViews();
        updateContent(keyword);
        binding.searchBar.enterSearchMode();
        binding.searchBar.setSearchText(keyword);
        binding.searchBar.exitSearchMode();
        binding.resultContainer.setVisibility(View.VISIBLE);
        for (Fragment fragment : fragments) {
            if (fragment instanceof SearchFragmentView) {
                ((SearchFragmentView) fragment).search(keyword);
            }
        }
    }

    /**
     * Mirrors performSearch with an empty keyword. The history layout becomes visible again and
     * pages are told to reset instead of search.
     */
    private void clearSearch() {
        keyword = "";
        updateEmptyViews();
        binding.searchBar.enterSearchMode();
        binding.searchBar.setSearchText("");
        binding.searchBar.exitSearchMode();
        binding.resultContainer.setVisibility(View.VISIBLE);
        for (Fragment fragment : fragments) {
            if (fragment instanceof SearchFragmentView) {
                ((SearchFragmentView) fragment).reset();
            }
        }
    }

    /**
     * Empty keyword with the keyboard shown gives history visible and fragmentContainer GONE.
     * Empty keyword with the keyboard hidden shows both. A non-empty keyword hides history and
     * leaves fragmentContainer as it was.
     */
    private void updateEmptyViews() {
        if (TextUtils.isEmpty(keyword)) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            if (keyboardShown) {
                binding.fragmentContainer.setVisibility(View.GONE);
            }else {
                binding.fragmentContainer.setVisibility(View.VISIBLE);
            }
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * A tab whose type has no component name gets no header. Otherwise the routed fragment
     * replaces the container content, tagged with the Class's toString plus the page index
     * captured at call time. For example, index 2 gives a tag ending in "2", so each tab's header
     * has its own tag.
     */
    private void loadTabHeader() {
        int currentItem = binding.viewPager.getCurrentItem();
        SearchTypeAndContentMap searchTypeAndContentMap = searchTypes.get(currentItem);
        if (TextUtils.isEmpty(searchTypeAndContentMap.getComponentName())) {
            binding.tabHeaderContainer.setVisibility(View.GONE);
        } else {
            binding.tabHeaderContainer.setVisibility(View.VISIBLE);
            ComponentRouter.routeWithCallback(new ComponentParameter(searchTypeAndContentMap.getComponentName(), searchTypeAndContentMap.getActionName()), new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    if (result.isSuccess()) {
                        Class fragment = (Class) result.getDataItem("KEY_FRAGMENT");
                        FragmentSwitcher.replaceFragment(getSupportFragmentManager(), binding.tabHeaderContainer.getId(), fragment, searchTypeAndContentMap.getArguments(), fragment.toString() + currentItem);
                    }
                }
            });

        }

    }

    private void updateSearchHint() {
        // Inserts the current tab's title into the hint template, so the hint changes with the
        // selected tab.
        binding.searchBar.setHint(String.format("请输入%s名称进行搜索", searchTypes.get(binding.viewPager.getCurrentItem()).getSearchType().getTitle()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_multi_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // All four values come from intent extras. They must be read before the setup calls below,
        // which use searchTypes, componentName, actionName and historyArguments.
        searchTypes = getIntent().getParcelableArrayListExtra("SEARCH_TYPE_CONTENT_MAP_LIST");
        componentName = getIntent().getStringExtra("COMPONENTNAME_HISTORY");
        actionName = getIntent().getStringExtra("ACTION_HISTORY");
        historyArguments = getIntent().getBundleExtra("ARGUMENT_HISTORY");

        setupListeners();
        setupViewPager();
        loadSearchFragment();
    }

    @Override
    protected boolean haveListenerForKey() {
        return true;
    }

    /**
     * Runs the same path as submitting from the search bar, including updating the bar text and
     * results.
     */
    @Override
    public void jumpToResult(String searchString) {
        performSearch(searchString);
    }

    @Override
    protected void keyboardStatus(boolean isShouldHide, int keyboardHeight) {
        super.keyboardStatus(isShouldHide, keyboardHeight);
    }

    /**
     * Locks the input and hides the keyboard whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        disableSearchInput();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Every view access in this class goes through this binding.
        binding = (SearchMultiTypeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    /**
     * Finds whatever fragment currently occupies fragmentContainer and forwards the text only if
     * it implements IHistoryBroadcast; otherwise the call does nothing.
     */
    @Override
    public void updateContent(String searchString) {
        Fragment oldFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), null);

        if (oldFragment instanceof IHistoryBroadcast)
            ((IHistoryBroadcast) oldFragment).updateContent(searchString);
    }

    @Override
    public void updateContent(String majorString, String minorString) {
        Fragment oldFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), null);

        if (oldFragment instanceof IHistoryBroadcast)
            ((IHistoryBroadcast) oldFragment).updateContent(majorString, minorString);
    }

    @Override
    public void updateContent(String majorString, String minorString, String searchString) {
    }

    @Override
    public void updateKeys(boolean b) {
        // Stores the keyboard state and immediately re-evaluates which empty-state views are
        // visible.
        keyboardShown = b;
        updateEmptyViews();

    }
}
