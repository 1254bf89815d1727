/*
 * Shows a list of question-and-answer pairs, with one item_vip_question row for each
 * VipQuestionBean. The adapter keeps the list and a Context given at construction. Each holder
 * binds its two text views with ButterKnife. On bind, the holder replaces every "报考大学" in the
 * question and the answer with the app_name string read from that Context.
 */
package com.prinetra.university.component_vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerHolder;

import java.util.List;

public class SuperVipQuestionAdapter extends BaseRecyclerAdapter<SuperVipQuestionAdapter.SuperVipQuestionHolder> {
    private List<VipQuestionBean> questions;
    private Context context;
    /**
     * Neither argument is checked, and the list reference is read directly on each count and bind.
     */
    public SuperVipQuestionAdapter(List<VipQuestionBean> questions, Context context) {
        this.questions = questions;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binds run.
        if (questions == null){
            return 0;
        }
        return questions.size();
    }

    @Override
    public void onBindViewHolder(SuperVipQuestionHolder holder, int position) {
        holder.bind(questions.get(position),position);
    }

    @Override
    public SuperVipQuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_question, parent, false);
        return new SuperVipQuestionHolder(v);
    }
    /**
     * The class is non-static so that bind can read the outer adapter's context field.
     */
    public class SuperVipQuestionHolder extends BaseRecyclerHolder<VipQuestionBean> {
        @BindView(R2.id.tv_question)
        TextView mTvQuestion;
        @BindView(R2.id.tv_answer)
        TextView mTvAnswer;

        public SuperVipQuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(VipQuestionBean item, int position) {
            super.bind(item, position);
            // replaceAll treats "报考大学" as a regular expression and the app name as a replacement
            // string, so a $ or \ in app_name carries its replacement meaning.
            mTvQuestion.setText(item.getQuestion().replaceAll("报考大学",context.getString(R.string.app_name)));
            mTvAnswer.setText(item.getAnswer().replaceAll("报考大学",context.getString(R.string.app_name)));
        }
    }
}
