/*
 * Backs a list of saved grade entries, one row per entry, with an optional delete control. getView
 * reuses rows through a ViewHolder stored as the row's tag. It numbers each row and names its
 * type, and marks rows whose status is "1" as selected. In edit mode each row gets a delete button
 * that opens a confirmation popup centred on screen and dims the window. Confirming runs the
 * delete request on a BackgroundTask, and only a success code removes the entry, refreshes the
 * list and closes the popup.
 */
package com.prinetra.university.component_match.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.api.ApiClient;
import com.prinetra.university.common_work.bean.GradeRankManage;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

public class GradeManageAdapter extends BaseAdapter {

    private static final String TAG = "GradeManageAdapter";
    private Context context;
    /**
     * This is the caller's own vector, not a copy, so a successful delete also shrinks the list
     * the caller holds.
     */
    private Vector<GradeRankManage> items;
    /**
     * Starts false and is read on every getView, but setEditable does not refresh the list. A
     * change appears only after the rows are redrawn, for example after notifyDataSetChanged.
     */
    private boolean editable;
    /**
     * Read only by showDeletePopup to build the tip text.
     */
    private String category;

    public void setCategory(String category) {
        this.category = category;
    }

    public GradeManageAdapter(Context context,
                              Vector<GradeRankManage> items) {
        this.context = context;
        this.items = items;
        editable = false;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so the ids of later rows shift down by one after a
        // delete.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated and its holder stored as the tag only when no old view is given. A
        // recycled view already carries the holder from its own inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.match_grade_manage_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        GradeRankManage gradeRankManage = (GradeRankManage) this.items.get(position);
        if (!AppUtils.isFullTypeMode(this.context)) {
            // Numbering starts at 1 because the int addition happens before the string joins:
            // position 2 gives "3. " followed by the type and " - ". In full type mode the whole
            // entry goes to formatGradeType; otherwise only the wl value is named.
            holder.typeTv.setText(position + 1 + ". " + AppUtils.getWlName(gradeRankManage.getWl()) + " - ");
        } else {
            holder.typeTv.setText(position + 1 + ". " + AppUtils.formatGradeType(gradeRankManage, true) + " - ");
        }

        holder.scoreTv.setText(gradeRankManage.getGrade());
        // Both branches set all three views, so a recycled row never keeps the previous entry's
        // selected look. A null status counts as not selected.
        if ("1".equals(gradeRankManage.getStatus())) {
            holder.typeTv.setSelected(true);
            holder.scoreTv.setSelected(true);
            holder.selectedIv.setSelected(true);
        } else {
            holder.typeTv.setSelected(false);
            holder.scoreTv.setSelected(false);
            holder.selectedIv.setSelected(false);
        }
        if (editable) {
            holder.deleteTv.setVisibility(View.VISIBLE);
            // A new listener is made on each bind so that it captures this row's position rather
            // than the position of whichever entry last used the view.
            holder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeletePopup(v,position);
                }
            });
        }else {
            holder.deleteTv.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Builds a new popup on every call. Cancel only dismisses it. Confirm starts the delete and
     * leaves the popup open until the request succeeds.
     */
    private void showDeletePopup(View view, final int position) {
        View popView = LayoutInflater.from(context).inflate(R.layout.match_grade_delete_pop,null);
        final PopViewHolder holder = new PopViewHolder(popView);
        final PopupWindow popup = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, plus having a background drawable, lets the back key or a touch outside
        // close the popup. That closing still passes through the dismiss listener.
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // context is cast to Activity here and before the popup is shown. The adapter
                // therefore has to be built with an Activity context, or these casts throw
                // ClassCastException.
                AppUtils.setWindowAlpha((Activity) context,1.0f);
            }
        });
        GradeRankManage gradeRankManage = (GradeRankManage) this.items.get(position);
        // The tip is the category's formatted string, then the wl name, then the grade, with a
        // single space between each part.
        holder.deleteTipTv.setText(context.getString(R.string.hp_grade_delete_tip, AppUtils.formatCategory(this.category)) + " " + AppUtils.getWlName(gradeRankManage.getWl()) + " " + gradeRankManage.getGrade());
        holder.deleteConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGrade(popup,position);
            }
        });
        holder.deleteCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The window is dimmed to half opacity just before the popup shows. onDismiss sets it back
        // to 1.0 however the popup is closed.
        AppUtils.setWindowAlpha((Activity) context,0.5f);
        popup.showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * position is fixed when the popup opens, so it must still refer to the same entry when the
     * response arrives.
     */
    private void deleteGrade(final PopupWindow popup, final int position) {
        BackgroundTask task = new BackgroundTask(context) {
            private Vector<GradeRankManage> cachedItems;

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }

            @Override
            public void onResult(Object result) {
                // requestDelete returns a Boolean on every path that does not throw, so this cast
                // holds.
                onDeleteResult((Boolean)result);
            }

            @Override
            public Object doInBackground() throws Exception {
                return requestDelete();
            }

            public Boolean requestDelete() throws Exception{
                Map<String,String> params = new HashMap<>();
                params.put("", (items.get(position)).getId());
                DialogUtils.log("GradeManageAdapter","" + params.toString());
                String responseText = ApiClient.with(this.getContext()).request("",params);
                if((responseText != null) && responseText.startsWith("")){
                    responseText = responseText.substring(1);
                }
                DialogUtils.log(TAG,"hp grade delete result:" + responseText);
                // A body that is not JSON, or that has no "code" key, throws JSONException out of
                // doInBackground.
                JSONObject jsonObject = new JSONObject(responseText);
                String code = jsonObject.getString("code");
                // Codes are compared as strings. "200" is success. "9001" goes to handleCode with
                // null data. Any other code logs the server's message. Both failure paths return
                // false, so nothing is removed.
                if("200".equals(code)){
                    return true;
                }else if("9001".equals(code)){
                    handleCode("9001",null);
                    return false;
                }else {
                    DialogUtils.log("GradeManageAdapter",jsonObject.getString("message"));
                    return false;
                }
            }

            public void onDeleteResult(Boolean result){
                // Only true changes anything. The entry at position is removed, the list redraws
                // and the popup closes. On false the popup stays open for another try or a cancel.
                if(result){
                    GradeRankManage deletedItem = items.get(position);
                    items.remove(deletedItem);
                    notifyDataSetChanged();
                    popup.dismiss();
                }
            }

        };
        task.start();
    }

    /**
     * Holds one row's views, filled by ButterKnife in the constructor and kept as the row's tag
     * for reuse.
     */
    static class ViewHolder {

        @BindView(R2.id.typeTv)
        TextView typeTv;
        @BindView(R2.id.scoreTv)
        TextView scoreTv;
        @BindView(R2.id.selectedIv)
        ImageView selectedIv;
        @BindView(R2.id.deleteTv)
        TextView deleteTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the three popup texts. A new one is made for each popup.
     */
    static class PopViewHolder {
        @BindView(R2.id.deleteTipTv)
        TextView deleteTipTv;
        @BindView(R2.id.deleteCancelTv)
        TextView deleteCancelTv;
        @BindView(R2.id.deleteConfirmTv)
        TextView deleteConfirmTv;

        PopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
