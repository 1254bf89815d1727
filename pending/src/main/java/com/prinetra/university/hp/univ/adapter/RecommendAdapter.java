/*
 * Fills a ListView with recommended university rows taken from a Vector of Univ objects. getView
 * reuses each row's ViewHolder through the view tag, restyles the row, sets the name, loads the
 * image asynchronously with ImageLoader, and shows a probability text with part of it colored.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class RecommendAdapter extends BaseAdapter {

    private Context context;
    private Vector<Univ> univs;

    public RecommendAdapter(Context context, Vector<Univ> univs) {
        super();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_recommend_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The style is applied to every row on every call, both new and recycled, so a style
        // change appears the next time each row is drawn.
        AppUtils.applyViewStyle((ViewGroup) convertView, AppUtils.getViewStyle(context));

        if (position > univs.size()) {
            return null;
        }

        Univ univ = univs.get(position);

        viewHolder.univNameTv.setText(univ.getName());
        // The image path is appended to IMAGE_BASE_URL, but the URL is only used when the path is
        // not empty.
        String imgUrl = Constants.IMAGE_BASE_URL + univ.getImg();
        if (EmptyUtils.isNotEmpty(univ.getImg())) {
            ImageLoader.getInstance().displayImage(imgUrl, viewHolder.univIv, Constants.DISPLAY_IMAGE_OPTIONS);
        } else {
            // With no image, any pending load for this recycled ImageView is cancelled and the
            // drawable is cleared, so the row does not show the previous item's picture.
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.univIv);
            viewHolder.univIv.setImageDrawable(null);
        }
        // getGl is formatted into the univ_probability string resource, and the resulting text is
        // then partly colored.
        SpannableString spannableString = new SpannableString(context.getString(R.string.univ_probability, univ.getGl()));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tc_5ba8ff));
        // The color runs from character 4 to the end, so the first four characters keep the
        // default color. For example, in a 10-character text, characters 4 to 9 are colored. The
        // formatted text must be at least 4 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.univProTv.setText(spannableString);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.univIv)
        ImageView univIv;
        @BindView(R.id.univNameTv)
        TextView univNameTv;
        @BindView(R.id.univProTv)
        TextView univProTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
