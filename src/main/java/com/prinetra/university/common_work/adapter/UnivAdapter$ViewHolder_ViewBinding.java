/*
 * Binds and releases the views of a UnivAdapter.ViewHolder. The constructor looks up fifteen
 * required views in the row by id, casts each to its expected type and stores it in the matching
 * holder field. unbind reverses this by nulling every field and dropping the holder reference, so
 * a second unbind call fails with IllegalStateException.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class UnivAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; a null value marks the binding as already
   * released.
   */
  private UnivAdapter.ViewHolder holder;

  @UiThread
  public UnivAdapter$ViewHolder_ViewBinding(final UnivAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    // Each lookup gets a description naming the target field, which is used when the view is
    // missing or has the wrong type.
    holder.img = Utils.findRequiredViewAsType(source, R.id.univ_item_ic, "field 'img'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.univ_item_name_tv, "field 'name'", AlwaysMarqueeTextView.class);
    holder.is211 = Utils.findRequiredViewAsType(source, R.id.univ_item_211_tv, "field 'is211'", TextView.class);
    holder.is985 = Utils.findRequiredViewAsType(source, R.id.univ_item_985_tv, "field 'is985'", TextView.class);
    holder.issyl = Utils.findRequiredViewAsType(source, R.id.univ_item_syl_tv, "field 'issyl'", TextView.class);
    holder.type = Utils.findRequiredViewAsType(source, R.id.univ_item_type_tv, "field 'type'", TextView.class);
    holder.bz = Utils.findRequiredViewAsType(source, R.id.univ_item_bz_tv, "field 'bz'", TextView.class);
    holder.prov = Utils.findRequiredViewAsType(source, R.id.univ_item_province_tv, "field 'prov'", TextView.class);
    holder.score = Utils.findRequiredViewAsType(source, R.id.univ_item_score_tv, "field 'score'", TextView.class);
    holder.prob = Utils.findRequiredViewAsType(source, R.id.univ_item_pro_tv, "field 'prob'", TextView.class);
    holder.univProLayout = Utils.findRequiredViewAsType(source, R.id.univProLayout, "field 'univProLayout'", LinearLayout.class);
    holder.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
    holder.mUnivItemKqTv = Utils.findRequiredViewAsType(source, R.id.univ_item_kq_tv, "field 'mUnivItemKqTv'", TextView.class);
    holder.mUnivItemYearTv = Utils.findRequiredViewAsType(source, R.id.univ_item_year_tv, "field 'mUnivItemYearTv'", TextView.class);
    holder.mUnivXgkLayout = Utils.findRequiredViewAsType(source, R.id.univXgkLayout, "field 'mUnivXgkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivAdapter.ViewHolder holder = this.holder;
    // Guards against releasing twice. The holder reference is cleared before the fields, so any
    // repeated call hits this check.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each field means the holder no longer keeps the row's views reachable after release.
    holder.img = null;
    holder.name = null;
    holder.is211 = null;
    holder.is985 = null;
    holder.issyl = null;
    holder.type = null;
    holder.bz = null;
    holder.prov = null;
    holder.score = null;
    holder.prob = null;
    holder.univProLayout = null;
    holder.collectTv = null;
    holder.mUnivItemKqTv = null;
    holder.mUnivItemYearTv = null;
    holder.mUnivXgkLayout = null;
  }
}
