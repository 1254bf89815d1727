/*
 * Lists a university's scholarships. newInstance copies the list into a Serializable ArrayList
 * under "scholarships"; onCreateView reads it back, falls back to an empty list, and gives it to
 * the adapter that setupScholarships prepares.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.component_univ.adapter.ScholarshipAdapter;
import com.prinetra.university.component_univ.databinding.FragmentScholarshipBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The scholarships and grants of a university.
 */
public class ScholarshipFragment extends Fragment {

    public static Bundle newInstance(List<SsBean> scholarships) {
        Bundle bundle = new Bundle();
        // A null list throws here; an empty one gives an empty screen.
        bundle.putSerializable("scholarships", new ArrayList<>(scholarships));
        return bundle;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentScholarshipBinding binding = FragmentScholarshipBinding.inflate(inflater, container, false);
        ScholarshipAdapter.setupScholarships(binding.rvScholarship);
        // The unchecked cast holds as long as only newInstance writes this key; the cast of
        // getAdapter needs the setup call above to have run.
        List<SsBean> scholarships = (List<SsBean>) requireArguments().getSerializable("scholarships");
        ((ScholarshipAdapter) binding.rvScholarship.getAdapter()).replaceItems(scholarships == null ? new ArrayList<>() : scholarships);
        return binding.getRoot();
    }
}
