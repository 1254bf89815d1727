/*
 * Shows the opening of a university's introduction text and, on a tap of the more link, opens the
 * full introduction screen. newInstance only builds the arguments Bundle, which the caller must
 * set on the fragment before onCreateView reads the same "univ_detail" key back.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.component_univ.databinding.FragmentDetailIntroBinding;
import com.prinetra.university.component_univ.newui.activity.UnivIntroDetailActivity;

/**
 * The start of a university's introduction; "查看全部" opens the whole of it.
 */
public class IntroFragment extends Fragment {

    public static Bundle newInstance(UnivDetailBean univDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("univ_detail", univDetail);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDetailIntroBinding binding = FragmentDetailIntroBinding.inflate(inflater, container, false);
        // requireArguments throws if no arguments were set; a missing key gives null, which leaves
        // the text empty and makes the more link do nothing.
        final UnivDetailBean univDetail = (UnivDetailBean) requireArguments().getSerializable("univ_detail");
        binding.tvIntro.setText(univDetail == null ? "" : univDetail.getIntr());
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (univDetail != null) {
                    // false here, where the spring-exam IntroFragment passes true.
                    UnivIntroDetailActivity.goHere(v.getContext(), univDetail, false);
                }
            }
        });
        return binding.getRoot();
    }
}
