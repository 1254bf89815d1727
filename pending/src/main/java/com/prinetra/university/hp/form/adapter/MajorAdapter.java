/*
 * Adapter for a form's list of major slots. A slot with no major name shows an add prompt. A
 * filled slot shows the major and its count and, when editable, buttons to edit, delete and move
 * it up or down. The adapter and its caller share one Vector of Major, and delete and move rewrite
 * that Vector in place and then refresh the list. When formKey is empty, deletes and moves are
 * also sent through FormApi with type "2"; otherwise they stay local. The province, category and
 * batch setters must be called before a row is clicked, because the click handlers read those
 * fields at click time.
 */
package com.prinetra.university.hp.form.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.api.FormApi;
import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.form.HpFormMajorListActivity;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.listeners.ExecuteCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class MajorAdapter extends BaseAdapter {
    private static final String TAG = "MajorAdapter";
    private Context context;

    private String provinceCode;
    private String categoryId;
    private String tableBatchId;
    private String formKey;

    /**
     * Source of the one-character row labels. getView takes the character at the row's position,
     * so this lookup needs a position from 0 to 5.
     */
    private final static String DIGITS = "123456";
    private final static int DIGIT_COUNT = 6;

    /**
     * The caller's own Vector, not a copy. getMajors returns the same object, so every change made
     * here is visible to the caller.
     */
    private Vector<Major> majors;

    /**
     * When false, filled rows hide the edit, delete and move buttons. It is read on each getView,
     * so the list needs a refresh after it changes.
     */
    private boolean editable;

    public MajorAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTableBatchId(String tableBatchId) {
        this.tableBatchId = tableBatchId;
    }

    public Vector<Major> getMajors() {
        return majors;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int i) {
        return majors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so a row's id changes when it is moved.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows store their holder as the view tag, so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_form_major_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppUtils.adjustViewSize((ViewGroup) convertView, AppUtils.getViewSize(context));

        // Example: position 2 appends "3", the third character of DIGITS, to the major label
        // string.
        holder.indexTv.setText(context.getString(R.string.major)+ DIGITS.substring(position, position + 1));
        // Shared by the add area and the whole row of an empty slot. It opens
        // HpFormMajorListActivity with is_new true and the slot position, under request code 4004,
        // so context must be an Activity.
        final View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HpFormMajorListActivity.class);
                intent.putExtra("is_new",true);
                intent.putExtra("pc",provinceCode);
                intent.putExtra("cid",categoryId);
                intent.putExtra("tbid",tableBatchId);
                intent.putExtra("position",position);
                ((Activity)context).startActivityForResult(intent, 4004);
            }
        };
        final Major major = majors.get(position);
        // A slot counts as empty when its major name is empty, as happens after a delete replaces
        // it with a new Major.
        if (EmptyUtils.isEmpty(major.getMajor())) {
            holder.formAddMajorLayout.setVisibility(View.VISIBLE);
            holder.majorInfoLayout.setVisibility(View.GONE);
            holder.formOperationLayout.setVisibility(View.GONE);
            holder.formAddMajorLayout.setOnClickListener(l);
            convertView.setOnClickListener(l);
        } else {
            holder.formAddMajorLayout.setVisibility(View.GONE);
            holder.majorInfoLayout.setVisibility(View.VISIBLE);
            // Rows are recycled, so a view that last showed an empty slot would still open the add
            // screen unless its row listener is removed here.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            holder.majorNameTv.setText(major.getMajor());
            // The count is formatted into form_major_num, and the span colors from the fifth
            // character to the end. The first four characters keep the default color.
            SpannableString majorNum = new SpannableString(context.getString(R.string.form_major_num, major.getNum()));
            majorNum.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tc_5ba8ff)),
                    4, majorNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.majorNumTv.setText(majorNum);
            if(editable){
                holder.formOperationLayout.setVisibility(View.VISIBLE);
                holder.formAddMajorLayout.setVisibility(View.GONE);
                // The slot is replaced with a new empty Major instead of being removed, so the row
                // count stays the same and the row turns back into an add prompt. With no formKey,
                // the replacement happens only inside the deleteItem callback.
                holder.formDeleteLayout.setOnClickListener(new View.OnClickListener() {// 删除
                    @Override
                    public void onClick(final View v) {
                        if(EmptyUtils.isEmpty(formKey)){
                            FormApi.deleteItem(context, major.getId(), "2", new ExecuteCallback() {
                                @Override
                                public void execute() {
                                    majors.set(position,new Major());
                                    notifyDataSetChanged();
                                }
                            });
                        }else{
                            majors.set(position,new Major());
                            notifyDataSetChanged();
                        }
                    }
                });

                // Listeners capture this call's position and major. notifyDataSetChanged rebinds
                // every visible row, so after a move each button gets its row's new position.
                holder.formUpLayout.setOnClickListener(new View.OnClickListener() {//上移
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {//已经置顶
                            DialogUtils.showMessage(context,R.string.form_up_failed);
                        } else {
                            // The rows swap in the shared Vector before anything is sent. The list
                            // order therefore changes whether or not the server call completes.
                            Major  upBean = majors.get(position-1);
                            Major  downBean = majors.get(position);
                            majors.set(position-1,downBean);
                            majors.set(position,upBean);
                            notifyDataSetChanged();
                            if(EmptyUtils.isEmpty(formKey)){
                                // ids and sorts are paired by order. Example: at position 2, with
                                // the row above at sort "2" and this row at sort "3", ids is
                                // "thisId,aboveId" and sorts is "2,3", so the two rows trade
                                // sorts. If the slot above has no id, only this row's id is sent,
                                // with sort "2", the 1-based number of its new index 1.
                                StringBuilder ids= new StringBuilder().append(downBean.getId());
                                ids.append(EmptyUtils.isEmpty(upBean.getId()) ? "" : ","+upBean.getId());
                                String sorts = EmptyUtils.isEmpty(upBean.getId()) ? (position + "") : upBean.getSort() + "," + downBean.getSort();
                                // The rows keep the sorts just sent, so a later move sends current ones.
                                String oldSort = downBean.getSort();
                                downBean.setSort(EmptyUtils.isEmpty(upBean.getId()) ? sorts : upBean.getSort());
                                upBean.setSort(oldSort);
                                // The callback is empty, so the server result does not change the
                                // list.
                                FormApi.updateSort(context, ids.toString(), sorts, "2", new ExecuteCallback() {
                                    @Override
                                    public void execute() {

                                    }
                                });
                            }
                        }

                    }
                });

                holder.formDownLayout.setOnClickListener(new View.OnClickListener() {//下移
                    @Override
                    public void onClick(View v) {
                        if (position == getCount() - 1) {//已经移到了最后一个
                            DialogUtils.showMessage(context, R.string.form_down_failed);
                        } else {
                            // Mirror of the up move: this row trades places with the one below it.
                            Major  upBean = majors.get(position+1);
                            Major  downBean = majors.get(position);
                            majors.set(position+1,downBean);
                            majors.set(position,upBean);
                            notifyDataSetChanged();
                            if(EmptyUtils.isEmpty(formKey)){//提交
                                // Here the lower row's id comes first. Example: at position 1,
                                // with this row at sort "2" and the row below at sort "3", ids is
                                // "belowId,thisId" and sorts is "2,3", so the lower row takes 2
                                // and this row takes 3. If the row below has no id, only this
                                // row's id is sent, with sort "3", which is position plus 2, the
                                // 1-based number of its new index 2.
                                StringBuilder ids= new StringBuilder(EmptyUtils.isEmpty(upBean.getId()) ? "" : upBean.getId()+",");
                                ids.append(downBean.getId());
                                String sorts = EmptyUtils.isEmpty(upBean.getId()) ? (position + 2 + "")
                                        : downBean.getSort() + "," + upBean.getSort();
                                String oldSort = downBean.getSort();
                                downBean.setSort(EmptyUtils.isEmpty(upBean.getId()) ? sorts : upBean.getSort());
                                upBean.setSort(oldSort);
                                FormApi.updateSort(context, ids.toString(), sorts, "2", new ExecuteCallback() {
                                    @Override
                                    public void execute() {

                                    }
                                });
                            }
                        }
                    }
                });
                // Opens the same screen as the add prompt, but with is_new false and the major's
                // id, under the same request code 4004.
                holder.formModifyLayout.setOnClickListener(new View.OnClickListener() {// 编辑
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HpFormMajorListActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("is_new",false);
                        intent.putExtra("pc",provinceCode);
                        intent.putExtra("cid",categoryId);
                        intent.putExtra("tbid",tableBatchId);
                        intent.putExtra("id",major.getId());
                        ((Activity)context).startActivityForResult(intent, 4004);
                    }
                });
            }else{
                // Read-only lists hide the whole button strip. A view that is GONE receives no
                // taps.
                holder.formOperationLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds a row's views. ButterKnife.bind fills the annotated fields through the matching
     * MajorAdapter$ViewHolder_ViewBinding class.
     */
    static
    class ViewHolder {
        @BindView(R.id.major_name_tv)
        TextView majorNameTv;
        @BindView(R.id.major_num_tv)
        TextView majorNumTv;
        @BindView(R.id.formModifyLayout)
        LinearLayout formModifyLayout;
        @BindView(R.id.formUpLayout)
        LinearLayout formUpLayout;
        @BindView(R.id.formDownLayout)
        LinearLayout formDownLayout;
        @BindView(R.id.formDeleteLayout)
        LinearLayout formDeleteLayout;
        @BindView(R.id.formOperationLayout)
        LinearLayout formOperationLayout;
        @BindView(R.id.majorInfoLayout)
        LinearLayout majorInfoLayout;
        @BindView(R.id.formAddMajorLayout)
        LinearLayout formAddMajorLayout;
        @BindView(R.id.indexTv)
        TextView indexTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
