/*
 * Shows the user's avatar, the chosen batch, a score line and a wave animation that can be
 * switched on and off. Callers build the arguments with newInstance, and initViews reads the batch
 * from them and loads the avatar. initFragmentData then requests the grade list. Its callback
 * ignores the returned list and composes the score text from values held by UserInstance.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormFragmentSmartBinding;
import com.prinetra.university.component_form.ui.clear.FormSmartPresenter;
import com.prinetra.university.component_form.ui.view.FormSmartView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.util.List;

public class FormSmartFragment extends BaseMvpFragment<FormSmartView, FormSmartPresenter> implements FormSmartView {

    private FormFragmentSmartBinding binding;

    /**
     * Returns only the argument Bundle, not a fragment. The caller must attach it with
     * setArguments for initViews to find the batch under "pici".
     */
    public static Bundle newInstance(String batch) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", batch);
        return bundle;
    }

    private void loadGradeInfo() {
        UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> grades) {
                // Score and subject are read from UserInstance, not from the grades list passed
                // in, so the list only signals that the request succeeded.
                String score = UserInstance.getInstance().getKFShow();
                String subject = "";
                // Subject types other than COMMON show the subject saved in preferences, with a
                // fixed placeholder when none is stored. COMMON shows the batch name derived from
                // the WL value.
                if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
                    subject = PreferenceHelper.getInstance(mActivity).getString("subject", "未选科");
                } else {
                    subject = CommonUtils.getBatchName(UserInstance.getInstance().getWL());
                }
                // For example, score "600" and subject "X" produce "600分 X".
                binding.tvScore.setText(String.format("%s分 %s", score, subject));
            }

            @Override
            public void error(String msg, Object object) {
            }
        });
    }

    @Override
    protected FormSmartPresenter initPresenter() {
        return new FormSmartPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Starts the wave and sets the binding's loading flag together. stopLoading clears both, so
     * calls should be paired to keep the animation and the flag in step.
     */
    public void startLoading() {
        binding.waveView.setWaveStart(true);
        binding.setLoading(true);
    }

    public void stopLoading() {
        binding.waveView.setWaveStart(false);
        binding.setLoading(false);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_smart;
    }

    @Override
    protected void initFragmentData() {
        loadGradeInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields an empty batch string instead of null.
            String batch = bundle.getString("pici", "");
            binding.setBatch(batch);
        }

        String headUrl = UserInstance.getInstance().getProfile().getHead();
        // The stored head path is turned into an absolute URL, then loaded as a circle with
        // user_default_icon passed as the placeholder resource.
        headUrl = ConfigUtil.toAbsoluteUrl(headUrl);
        ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.drawable.user_default_icon, binding.ivHead);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentSmartBinding) getContentViewByBinding(contentView);
    }
}
