/*
 * The fragment requests a university's score lines once, with the cid and pici arguments and the
 * user's exam area, and keeps them in allScores. It shows the subset for the subject in wl. wl
 * starts from the user's selected grade and is switched by the adapter's primary-click callback.
 * Each switch only refilters the stored list, with no new request.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_univ.adapter.UnivEnrollScoreAdapter;
import com.prinetra.university.component_univ.api.MajorScoreApi;
import com.prinetra.university.component_univ.bean.UnivScoreListShowBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.databinding.FragmentDetailEnrollTabBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The college score line tab: the university's lowest score of each year in the user's exam area,
 * for the subject type chosen on the tab (物理 / 历史), grouped by year.
 */
public class CollegeScoreLineFragment extends Fragment {
    private FragmentDetailEnrollTabBinding binding;
    private UnivEnrollScoreAdapter adapter;
    /**
     * Starts empty so a refilter before the response arrives shows nothing rather than failing.
     */
    private List<UnivScoreShowBean> allScores = new ArrayList<>();
    /**
     * "1" or "2"; scores are matched against it by their own wl value.
     */
    private String wl;

    public static Bundle createArguments(String cid, String pici, Constants.OriginType originType, boolean isSpring, YearBean yearBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("pici", pici);
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putBoolean("IS_SPRING", isSpring);
        bundle.putSerializable("yearBean", yearBean);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailEnrollTabBinding.inflate(inflater, container, false);
        YearBean yearBean = (YearBean) requireArguments().getSerializable("yearBean");
        // A missing yearBean argument is replaced by a new YearBean, so the adapter always gets
        // one.
        adapter = UnivEnrollScoreAdapter.newInstance(binding.rvScore, binding.layoutHeader, yearBean == null ? new YearBean() : yearBean);
        // 3+1+2 grades carry wl "3" and the first subject in wuli/ls
        GradeRankBean grade = UserInstance.getInstance().getSelectGrade();
        // "2" when the grade's wl is "2" or its ls is "1", otherwise "1"; a grade with wl "3" and
        // ls "1" gives "2", and one with wl "3" and ls "0" gives "1".
        wl = TextUtils.equals(grade.getWl(), "2") || TextUtils.equals(grade.getLs(), "1") ? "2" : "1";
        adapter.setPrimaryClickListener(new ItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean isWu) {
                // true selects "1", false "2", and the list is refiltered from allScores.
                wl = isWu ? "1" : "2";
                showScores();
            }
        });
        load();
        return binding.getRoot();
    }

    private void load() {
        Bundle args = requireArguments();
        // The query is the cid and pici arguments plus the user's current exam area, read at
        // request time.
        MajorScoreApi.getCollegeScoreLine(this, args.getString("cid"), UserInstance.getInstance().getKQ(), args.getString("pici"),
                new SimpleResponseCallback<BaseBean<List<UnivScoreShowBean>>>(getContext()) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<UnivScoreShowBean>>> response) {
                        super.onSimpleSuccess(response);
                        List<UnivScoreShowBean> scores = response.body().getExtraData();
                        // A null body list is stored as an empty list so showScores can iterate
                        // it.
                        allScores = scores == null ? new ArrayList<>() : scores;
                        showScores();
                    }
                });
    }

    /**
     * The shown list is rebuilt from allScores on every call, so the subject can be switched
     * freely without reloading.
     */
    private void showScores() {
        List<UnivScoreShowBean> shown = new ArrayList<>();
        for (UnivScoreShowBean score : allScores) {
            // Scores with no wl are shown for either subject; with wl "1", entries marked "1", "2"
            // and "" keep the "1" and "" ones.
            if (TextUtils.isEmpty(score.getWl()) || TextUtils.equals(score.getWl(), wl)) {
                shown.add(score);
            }
        }
        adapter.setPrimaryScores(shown);
        // The empty tip text is set on each refilter, before the items are rebuilt.
        adapter.setEmptyTip(true, "暂无该院校在本省的分数线");
        adapter.rebuildItems(true, true, false, false, false);
        // the header (always the first row here) selects the subject shown
        ((UnivScoreListShowBean) adapter.getItems().get(0).getData()).setIsWu("1".equals(wl));
    }
}
