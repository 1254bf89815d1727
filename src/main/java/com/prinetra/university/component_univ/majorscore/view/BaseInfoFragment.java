/*
 * The fragment fills the header block of a university's page from its arguments. The name comes
 * from a serialized UnivDetailBean and a label from a spring flag.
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
import com.prinetra.university.component_univ.databinding.FragmentDetailBaseBinding;

/**
 * The block over the picture at the top of a university's page: its name, and whether the page is
 * the spring-exam one.
 */
public class BaseInfoFragment extends Fragment {

    /**
     * Returns only the arguments Bundle; the caller creates the fragment and sets it, under the
     * keys read in onCreateView.
     */
    public static Bundle newInstance(UnivDetailBean univDetail, boolean spring) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("univ_detail", univDetail);
        bundle.putBoolean("IS_SPRING", spring);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDetailBaseBinding binding = FragmentDetailBaseBinding.inflate(inflater, container, false);
        // requireArguments throws if no arguments were set; a missing detail only leaves the name
        // as the layout has it.
        UnivDetailBean univDetail = (UnivDetailBean) requireArguments().getSerializable("univ_detail");
        if (univDetail != null) {
            binding.tvName.setText(univDetail.getName());
        }
        // The label is empty when the page is not the spring one.
        binding.tvInfo.setText(requireArguments().getBoolean("IS_SPRING") ? "春季高考" : "");
        return binding.getRoot();
    }
}
