/*
 * Lists a university's featured major kinds. newInstance stores the list under "specials";
 * onCreateView reads it back into the adapter that setupMajorList prepares on rvMajor, falling
 * back to an empty list when the key is absent.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_univ.adapter.SpecialMajorListAdapter;
import com.prinetra.university.component_univ.databinding.FragmentSpecialMajorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A university's featured majors (特色专业), by kind, each kind with its majors.
 */
public class SpecialMajorFragment extends Fragment {

    public static Bundle newInstance(List<IdAndName> specials) {
        Bundle bundle = new Bundle();
        // The copy into an ArrayList makes the value Serializable for the Bundle; a null argument
        // throws before any Bundle is returned.
        bundle.putSerializable("specials", new ArrayList<>(specials));
        return bundle;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSpecialMajorBinding binding = FragmentSpecialMajorBinding.inflate(inflater, container, false);
        // Runs before the cast of getAdapter below, which needs a SpecialMajorListAdapter in
        // place.
        SpecialMajorListAdapter.setupMajorList(binding.rvMajor);
        List<IdAndName> specials = (List<IdAndName>) requireArguments().getSerializable("specials");
        ((SpecialMajorListAdapter) binding.rvMajor.getAdapter()).replaceItems(specials == null ? new ArrayList<>() : specials);
        return binding.getRoot();
    }
}
