/*
 * Builds and shows the more-operations choice dialog for one row. On click it assembles coded
 * items from the row's Update, the adapter's operateType and bottomHidden, and the current user,
 * then gives the dialog a MoreOperateItemCallback that maps the chosen code back to adapter calls
 * using this listener's fields.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

class UpdateRecyclerMoreOperateClickListener implements View.OnClickListener {
    final UpdateRecyclerAdapter adapter;
    final Update update;
    final View itemView;
    final UpdateRecyclerAdapter.ViewHolder holder;
    final int adapterPosition;
    final int position;

    UpdateRecyclerMoreOperateClickListener(final UpdateRecyclerAdapter adapter, final Update update, final View itemView, final UpdateRecyclerAdapter.ViewHolder holder, final int adapterPosition, final int position) {
        this.adapter = adapter;
        this.update = update;
        this.itemView = itemView;
        this.holder = holder;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        final ArrayList<DialogListChooseAdapter.ChooseItem> list = new ArrayList<DialogListChooseAdapter.ChooseItem>();
        // Only RECOMMEND fills the list; any other operateType shows the dialog with no items.
        if (this.adapter.operateType == DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND) {
            // Code 5 goes first, and only while the adapter hides the bottom bar.
            if (this.adapter.bottomHidden) {
                list.add(new DialogListChooseAdapter.ChooseItem(5, "\u56de\u590d"));
            }
            CharSequence s;
            // Code 1 is always added; its label depends on whether issc is exactly "0".
            if ("0".equals(this.update.getIssc())) {
                s = "\u6536\u85cf";
            }
            else {
                s = "\u53d6\u6d88\u6536\u85cf";
            }
            list.add(new DialogListChooseAdapter.ChooseItem(1, (String)s));
            // Code 2, the follow toggle, is offered only to a logged-in user viewing someone
            // else's row; the Update's uid must not be null here.
            if (UserUtils.isLogIn() && !this.update.getUid().equals(UserUtils.getUid())) {
                CharSequence s2;
                if ("0".equals(this.update.getIsgz())) {
                    s2 = "\u5173\u6ce8";
                }
                else {
                    s2 = "\u53d6\u6d88\u5173\u6ce8";
                }
                list.add(new DialogListChooseAdapter.ChooseItem(2, (String)s2));
            }
            // Code 3 is always added, with a red colour resource when the row belongs to the
            // current user; reportUpdate makes the same owner check again when it runs.
            if (this.update.getUid().equals(UserUtils.getUid())) {
                list.add(new DialogListChooseAdapter.ChooseItem(3, "\u5220\u9664", R.color.color_fb4242));
            }
            else {
                list.add(new DialogListChooseAdapter.ChooseItem(3, "\u4e3e\u62a5"));
            }
        }
        DialogUtils.showListChooseDialog(this.adapter.context, list, new MoreOperateItemCallback(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
