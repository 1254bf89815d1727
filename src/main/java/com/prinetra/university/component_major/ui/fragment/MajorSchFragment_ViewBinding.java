/*
 * Connects each view field of the fragment to the view with the matching id in the source view. If
 * a view is missing or has another type, it fails with an error that names the field. unbind
 * clears every field set here and may run only once: target is nulled first, so a second call
 * throws.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.prinetra.university.view.DropDownMultiBtn;

public class MajorSchFragment_ViewBinding implements Unbinder {
  private MajorSchFragment target;

  @UiThread
  public MajorSchFragment_ViewBinding(MajorSchFragment target, View source) {
    this.target = target;

    target.provinceDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'", DropDownMultiBtn.class);
    target.schLxDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'", DropDownMultiBtn.class);
    target.majorSchList = Utils.findRequiredViewAsType(source, R.id.majorSchList, "field 'majorSchList'", ListView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    // tipBar, layout_condition_spring and layout_condition are plain Views, so they are looked up
    // without a type check.
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.layout_condition_spring = Utils.findRequiredView(source, R.id.layout_condition_spring, "field 'layout_condition_spring'");
    target.multiBtnLoc = Utils.findRequiredViewAsType(source, R.id.multiBtn_loc, "field 'multiBtnLoc'", CommonDropDownMultiBtn.class);
    target.multiBtnType = Utils.findRequiredViewAsType(source, R.id.multiBtn_type, "field 'multiBtnType'", CommonDropDownMultiBtn.class);
    target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSchFragment target = this.target;
    // Guards against a double unbind. The first call nulls target, so a repeat call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views it was bound to.
    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.majorSchList = null;
    target.refresh_view = null;
    target.tipBar = null;
    target.layout_condition_spring = null;
    target.multiBtnLoc = null;
    target.multiBtnType = null;
    target.layout_condition = null;
  }
}
