/*
 * Lists the years of a university's admission rules. newInstance stores the university id, name,
 * spring flag and year list under fixed keys; onCreateView passes the first three to the adapter
 * setup and gives the years to the adapter as its rows.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.university.component_univ.adapter.AdmissionRuleAdapter;
import com.prinetra.university.component_univ.databinding.FragmentRulesBinding;

import java.util.ArrayList;

/**
 * The admission rules of a university, one row a year; a row opens that year's rules.
 */
public class RulesFragment extends Fragment {

    public static Bundle newInstance(String cid, String name, ArrayList<String> years, boolean spring) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("name", name);
        // The year strings become the rows; a null list is stored as it is and read back as an
        // empty list.
        bundle.putStringArrayList("years", years);
        bundle.putBoolean("IS_SPRING", spring);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRulesBinding binding = FragmentRulesBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // A missing "IS_SPRING" reads as false and missing strings read as null. This call must
        // come before the adapter cast below.
        AdmissionRuleAdapter.setupRules(binding.rvRules, args.getString("cid"), args.getString("name"), args.getBoolean("IS_SPRING"));
        ArrayList<String> years = args.getStringArrayList("years");
        ((AdmissionRuleAdapter) binding.rvRules.getAdapter()).replaceItems(years == null ? new ArrayList<>() : years);
        return binding.getRoot();
    }
}
