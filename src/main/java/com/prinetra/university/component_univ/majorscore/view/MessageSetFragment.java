/*
 * Lists a university's schools in a RecyclerView. newInstance packs the list into an arguments
 * Bundle that the caller sets on the fragment; onCreateView reads it back under "schools" and
 * hands it to the adapter.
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
import com.prinetra.university.component_univ.adapter.MessageSettingAdapter;
import com.prinetra.university.component_univ.databinding.FragmentMsgSetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The schools of a university (院校设置), each with its departments.
 */
public class MessageSetFragment extends Fragment {

    public static Bundle newInstance(List<IdAndName> schools) {
        Bundle bundle = new Bundle();
        // Copying into an ArrayList gives the Bundle a Serializable value whatever List type the
        // caller passed; a null list throws here.
        bundle.putSerializable("schools", new ArrayList<>(schools));
        return bundle;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMsgSetBinding binding = FragmentMsgSetBinding.inflate(inflater, container, false);
        // The cast of getAdapter below needs the list's adapter to be a MessageSettingAdapter by
        // then, so this setup call comes first.
        MessageSettingAdapter.setupMessageList(binding.rvMsg);
        List<IdAndName> schools = (List<IdAndName>) requireArguments().getSerializable("schools");
        ((MessageSettingAdapter) binding.rvMsg.getAdapter()).replaceItems(schools == null ? new ArrayList<>() : schools);
        return binding.getRoot();
    }
}
