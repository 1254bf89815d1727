/*
 * Binds one child record to a row and routes the row's taps. bind fills the avatar letter, the
 * name, school, grade, class and relation labels, and it sets the delete and default views.
 * initBinding attaches listeners that read the holder's current item when tapped, so a reused
 * holder reports whichever child it shows now. Relation, edit and delete taps go to the factory's
 * listeners; the web login tap runs WebLoginCall through SingleCall with a LoginRule; the child
 * page tap opens a web page for that child.
 */
package com.prinetra.university.component_children.e;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_children.databinding.ChildItemMychildBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

class ChildHolder extends BaseListAdapter.BindingHolder {
    final ChildHolderFactory factory;
    /**
     * Set in initBinding and used by bind, so initBinding must run before bind.
     */
    private ChildItemMychildBinding binding;

    ChildHolder(ChildHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> records, ListItem item, int position) {
        super.bind(records, item, position);
        ChildBean bean = (ChildBean) item.getData();
        String name = bean.getChild_name();
        // Only the first character is shown, for example "Lily" gives "L"; an empty or null name
        // gives an empty avatar instead of calling substring on it.
        binding.tvAvatar.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        binding.tvName.setText(name);
        // Each label is formatted with %s, so a null field shows as the text "null" after the
        // prefix.
        binding.tvSchool.setText(String.format("学校：%s", bean.getSchool_name()));
        binding.tvGrade.setText(String.format("年级：%s", bean.getGrade()));
        binding.tvClass.setText(String.format("班级：%s", bean.getClass_name()));
        binding.tvRelation.setText(String.format("关系：%s", bean.getRelation()));
        // the default child cannot be deleted and shows the default tag
        boolean isdefalult = TextUtils.equals(bean.getIs_default(), "1");
        // is_default must equal "1" exactly; any other value, null included, leaves both delete
        // views enabled and hides the default view.
        binding.layoutDelete.setEnabled(!isdefalult);
        binding.viewDelete.setEnabled(!isdefalult);
        binding.viewDefault.setVisibility(isdefalult ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (ChildItemMychildBinding) binding;
        this.binding.tvRelation.setOnClickListener(v -> {
            if (factory.relationListener != null) {
                // item is the ListItem stored by super.bind, so the listener gets the child bound
                // at tap time, not the one bound when the listener was set.
                factory.relationListener.onClick((ChildBean) item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.binding.tvEdit.setOnClickListener(v -> {
            if (factory.editListener != null) {
                factory.editListener.onClick((ChildBean) item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.binding.layoutDelete.setOnClickListener(v -> {
            if (factory.deleteListener != null) {
                factory.deleteListener.onClick((ChildBean) item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.binding.tvLoginWeb.setOnClickListener(v -> {
            // WebLoginCall is added first and LoginRule last on the default SingleCall before
            // execute; how the rule gates the call is up to SingleCall.
            SingleCall.getDefault()
                    .addFirst(new WebLoginCall(this, factory.activity))
                    .addRuleLast(new LoginRule(factory.activity))
                    .execute();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.binding.viewChildPage.setOnClickListener(v -> {
            ChildBean bean = (ChildBean) item.getData();
            // The URL is built from a one-element list holding only this child's id.
            String url = ApiUrls.buildChildrenUrl(Arrays.asList(bean.getChild_id()));
            WebLauncher.openUrl(v.getContext(), url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
