/*
 * Lists permission explanations: setup wires a holder that shows each bean's icon, name and
 * description, and setData replaces the whole list and redraws it. Rows have no click handling.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.PermissionTipBean;
import com.prinetra.university.common_work.listener.CommonItemPermissionTipBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class PermissionTipAdapter extends BaseListAdapter{
    public static void setup(RecyclerView rv){
        final PermissionTipAdapter adapter = new PermissionTipAdapter();
        adapter.setLayout(R.layout.common_item_permission_tip);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemPermissionTipBinding binding;
                    @Override
                    public void bind(List<ListItem> data, ListItem t, int position) {
                        super.bind(data, t, position);
                        PermissionTipBean bean = (PermissionTipBean) t.getData();
                        binding.ivIcon.setImageResource(bean.getIcon());
                        // An icon resource of 0 hides the icon so the row shows text only;
                        // visibility is set on every bind because holders are recycled.
                        binding.ivIcon.setVisibility(bean.getIcon() == 0 ? View.GONE : View.VISIBLE);
                        binding.tvName.setText(bean.getPermName());
                        binding.tvDesc.setText(bean.getPermDesc());
                    }

                    @Override
                    public void initBinding(ViewDataBinding b) {
                        this.binding = (CommonItemPermissionTipBinding) b;
                    }
                };
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int padding = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_38);
        // The same dimen_38 size goes to the first three spacing arguments and zero to the fourth.
        rv.addItemDecoration(new SpacingItemDecoration(padding,padding,padding,0,null));
        rv.setAdapter(adapter);
    }


    /**
     * Uses setList rather than appending, so each call shows exactly the given beans.
     */
    public void setData(List<PermissionTipBean> beans){
        setList(ListItem.ofList(beans));
        notifyDataSetChanged();
    }
}
