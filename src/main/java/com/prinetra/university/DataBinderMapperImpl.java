/*
 * Supplies the app module's data-binding lookups, which all come back empty, plus the list of
 * mappers from the other modules in the build. Data binding walks the mappers returned by
 * collectDependencies in order, and the first one that gives a binding or layout id wins. So a
 * layout can only be bound if its module's mapper appears in that list.
 */
package com.prinetra.university;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the app module. The app module has no bound layouts of its own, so it
 * makes no binding and knows no tag; collectDependencies names the mapper of every module in the
 * build, which resolve their layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returning null means "not handled here", so the lookup moves on to the dependency mappers for
   * this single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * Same as the single-view version, but for layouts whose binding covers several root views. Null
   * sends the request on to the dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Zero means the tag is unknown here. A layout tag is matched only by the mapper of the module
   * that owns it.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Null means this mapper has no BR ids to name. The module mappers answer for their own ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The list order is the lookup order, so an earlier mapper wins over a later one. A module whose
   * mapper is not added here gets no bindings created for its layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 16 is only the starting capacity of the ArrayList. The 29 mappers added below simply
    // grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    result.add(new com.lyb.besttimer.pluginwidget.BestTimerPluginWidgetDataBinderMapper());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_form.FormDataBinderMapper());
    result.add(new com.prinetra.university.component_hp.HpDataBinderMapper());
    result.add(new com.prinetra.university.component_login.LoginDataBinderMapper());
    result.add(new com.prinetra.university.component_major.MajorDataBinderMapper());
    result.add(new com.prinetra.university.component_match.MatchDataBinderMapper());
    result.add(new com.prinetra.university.component_mine.MineDataBinderMapper());
    result.add(new com.prinetra.university.component_search.SearchDataBinderMapper());
    result.add(new com.prinetra.university.component_supersys.SupersysDataBinderMapper());
    result.add(new com.prinetra.university.component_univ.UnivDataBinderMapper());
    result.add(new com.prinetra.university.component_user.UserDataBinderMapper());
    result.add(new com.prinetra.university.component_vip.VipDataBinderMapper());
    result.add(new com.prinetra.university.component_prob.ProbDataBinderMapper());
    result.add(new com.prinetra.university.component_source.SourceDataBinderMapper());
    result.add(new com.prinetra.university.component_raise.RaiseDataBinderMapper());
    result.add(new com.prinetra.university.component_job.JobDataBinderMapper());
    result.add(new com.prinetra.university.component_career.CareerBindingMapper());
    result.add(new com.prinetra.university.component_children.ChildDataBinderMapper());
    result.add(new com.prinetra.university.component_control.ControlDataBinderMapper());
    result.add(new com.prinetra.university.component_live.LiveDataBinderMapper());
    result.add(new com.prinetra.university.component_scoretable.ScoretableDataBinderMapper());
    result.add(new com.prinetra.university.component_spring.SpringDataBinderMapper());
    result.add(new com.prinetra.university.component_art.ArtDataBinderMapper());
    result.add(new com.prinetra.university.component_consult.ConsultDataBinderMapper());
    return result;
  }
}
