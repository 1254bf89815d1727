/*
 * Shows a grid of service icons whose list comes in through the fragment arguments. onCreateView
 * inflates the layout, binds the RecyclerView through ButterKnife and attaches an adapter holding
 * an empty list. onViewCreated then swaps in the list stored under SERVICE_DATA_KEY, and
 * OnFragmentTrueResume redraws it. The grid has 4 columns when MjMsg.isGkzyzs() is true and 5
 * otherwise.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.adapter.HomePageMenuIconAdapter;
import com.prinetra.university.component_hp.ui.present.FreeServicePresenter;
import com.prinetra.university.component_hp.ui.view.FreeServiceView;

import java.util.ArrayList;
import java.util.List;

public class FreeServiceFragment extends BaseMvpFragment<FreeServiceView, FreeServicePresenter> {

  public static final String SERVICE_DATA_KEY = "SERVICE_DATA";

  @BindView(R.id.rv_freeService)
  RecyclerView rv_freeService;

  private HomePageMenuIconAdapter adapter;


  @Override
  protected void initViews(Bundle savedInstanceState) {

  }

  @Override
  protected FreeServicePresenter initPresenter() {
    return new FreeServicePresenter();
  }

  @Override
  public void OnFragmentTrueResume() {
    super.OnFragmentTrueResume();
    // The adapter exists only after onCreateView, so a resume that comes before the view is built
    // does nothing here.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public int getCreateViewLayoutId() {
    return R.layout.fragment_freeservice;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_freeservice, container, false);
    ButterKnife.bind(this, view);
    if (MjMsg.isGkzyzs()) {
      rv_freeService.setLayoutManager(new GridLayoutManager(getContext(), 4));
    } else {
      rv_freeService.setLayoutManager(new GridLayoutManager(getContext(), 5));
    }

    // Nested scrolling is off, so the grid takes no part in an enclosing container's nested
    // scroll.
    rv_freeService.setNestedScrollingEnabled(false);
    adapter = new HomePageMenuIconAdapter(new ArrayList<>());
    rv_freeService.setAdapter(adapter);
    return view;
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void initFragmentData() {

  }

  @Override
  protected void lazyLoad() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments must be set with a list under SERVICE_DATA_KEY. If no arguments were set,
    // getArguments() returns null and this line throws.
    List serviceList = (List) getArguments().getSerializable(SERVICE_DATA_KEY);
    adapter.replaceData(serviceList);
  }
}
