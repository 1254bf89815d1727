/*
 * Renders a list of recommended universities, each row showing a logo, a name and a probability
 * sentence whose value part is colored and bolded. getView recycles rows through a ViewHolder kept
 * in the row tag. It reads the univs list given to the constructor at draw time.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.R2;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Univ> univs;

    public RecommendAdapter(Context context, ArrayList<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.prob_item_univ, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (position > univs.size()) return null;

        Univ univ = univs.get(position);

        viewHolder.univNameTv.setText(univ.getName());
        // The URL is built from ConfigUtil's base plus the image path even when the path is empty.
        // It is used only when the path is non-empty; otherwise the placeholder shape is set
        // directly.
        String imgUrl = ConfigUtil.getImgUrl() + univ.getImg();
        if (!ObjectUtils.isEmpty(univ.getImg())) {
            ImageLoaderUtil.getInstance().loadImage(imgUrl, R.drawable.shape_rectangle_solid_eeeeee, viewHolder.univIv);
        } else {
            viewHolder.univIv.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        }


        String pro = univ.getGl();
        // A missing probability becomes "--", so the format call and the spans below always have
        // text to work with.
        if (ObjectUtils.isEmpty(pro)) {
            pro = "--";
        }

        String proStr = context.getString(R.string.univ_probability_2, pro);

        SpannableString singleSpan = new SpannableString(proStr);
        ForegroundColorSpan singleSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        // The span covers the last pro.length() characters of proStr; for example, pro "--" colors
        // the final two. It lines up with the value only when univ_probability_2 places its
        // argument at the end.
        singleSpan.setSpan(singleSpan2, proStr.length() - pro.length(), proStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Color and bold need two separate span objects, because setting the same span object
        // again would only move it.
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        singleSpan.setSpan(span, proStr.length() - pro.length(), proStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.univProTv.setText(singleSpan);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.univIv)
        ImageView univIv;
        @BindView(R2.id.iv_univ_label)
        ImageView univIvlabel;
        @BindView(R2.id.univNameTv)
        TextView univNameTv;
        @BindView(R2.id.univProTv)
        TextView univProTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
