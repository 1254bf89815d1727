/*
 * Shows a university's featured majors as tags on the spring-exam page. The arguments carry the
 * whole university detail; onCreateView takes its wpzt name list, turns each name into an
 * IdAndName and gives the result to the tag adapter.
 */
package com.prinetra.university.component_univ.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.component_univ.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_univ.databinding.FragmentDetailMajorSpringBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured majors of a university on the spring-exam page (its wpzt names), as tags.
 */
public class SpecialMajorFragment extends Fragment {

    public static Bundle newInstance(UnivDetailBean univDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("univ_detail", univDetail);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDetailMajorSpringBinding binding = FragmentDetailMajorSpringBinding.inflate(inflater, container, false);
        // Must come before the adapter cast further down.
        SpecialMajorAdapter.setupMajorTags(binding.rvMajor);
        UnivDetailBean univDetail = (UnivDetailBean) requireArguments().getSerializable("univ_detail");
        // The list starts empty, so a missing detail or wpzt list shows no tags instead of
        // failing.
        List<IdAndName> majors = new ArrayList<>();
        if (univDetail != null && univDetail.getWpzt() != null) {
            for (String name : univDetail.getWpzt()) {
                // The name serves as both fields; for example, a wpzt of two names gives two
                // items, each with an id equal to its name.
                majors.add(new IdAndName(name, name));
            }
        }
        ((SpecialMajorAdapter) binding.rvMajor.getAdapter()).replaceItems(majors);
        return binding.getRoot();
    }
}
