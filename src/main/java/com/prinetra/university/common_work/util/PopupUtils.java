/*
 * Shows anchored popups built on CustomPopupWindow: a city grid under an anchor, menus of
 * operation items opened at the screen's end side below an anchor, and a single-choice drop-down
 * list. Each method inflates its layout, sizes and creates the window, fills a RecyclerView
 * adapter and shows the window. A click on an item first runs the caller's callback and then
 * dismisses. Menu entries are the shared static OperateItem objects, matched by their code.
 * showMoreOperatePopupWithShare rewrites collectItem's icon, text and selected state in place, so
 * that state carries over to every later user of collectItem.
 */
package com.prinetra.university.common_work.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.PopupMoreOperateAdapter;
import com.prinetra.university.common_work.adapter.SingleChooseAdapter;
import com.prinetra.university.common_work.adapter.SingleChooseCityAdapter;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.view.CustomPopupWindow;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.InsetItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupUtils {


    /**
     * The first constructor argument is the code that click handlers compare. modifyItem and
     * collectItem both carry 1, so a code check cannot tell them apart.
     */
    public static PopupMoreOperateAdapter.OperateItem modifyItem = new PopupMoreOperateAdapter.OperateItem(1, R.drawable.common_modify, R.string.modify);
    /**
     * Not final and mutated by showMoreOperatePopupWithShare, so its look depends on the last
     * isCare passed there.
     */
    public static PopupMoreOperateAdapter.OperateItem collectItem = new PopupMoreOperateAdapter.OperateItem(1, R.drawable.common_collect_black, R.string.find_collect);
    public static PopupMoreOperateAdapter.OperateItem shareItem = new PopupMoreOperateAdapter.OperateItem(2, R.drawable.common_share_small, R.string.find_share);
    public static PopupMoreOperateAdapter.OperateItem reportItem = new PopupMoreOperateAdapter.OperateItem(3, R.drawable.common_report, R.string.inform);


    /**
     * 弹出城市选择
     *
     * @param arrow    箭头view
     * @param data     数据
     */
    public static void showCityChoosePopup(final Activity activity, View anchor, final ImageView arrow, ArrayList<String> data, String selected, final ItemClickListener<String> listener) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_city, null);
        // Turns the arrow from 0 to 180 degrees over 500 ms. With a repeat count of 0, the REVERSE
        // mode never applies, so the animation plays once.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(arrow, "rotation", 0f, 180f);
        rotation.setDuration(500);
        rotation.setRepeatCount(0);
        rotation.setRepeatMode(ValueAnimator.REVERSE);
        if (arrow != null) {
            rotation.start();
        }
        // location[1] is the anchor's top y on screen; it is used both for the height and for the
        // show offset.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The height fills from the anchor's bottom edge down. With ScreenUtils.getScreenHeight() at 1920 and an anchor
        // at y 200 with height 100, the popup is 1620 tall and shown at y 300.
        final CustomPopupWindow build = new CustomPopupWindow.Builder(activity)//
                .setView(view)
                .setFocusable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - anchor.getHeight() - location[1])
                .create();

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_city);
        // Any dismissal, by a pick or otherwise, turns the arrow back from 180 to 0 degrees.
        build.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ObjectAnimator rotation = ObjectAnimator.ofFloat(arrow, "rotation", 180f, 0f);
                rotation.setDuration(500);
                rotation.setRepeatCount(0);
                rotation.setRepeatMode(ValueAnimator.REVERSE);
                if (arrow != null) {
                    rotation.start();
                }
            }
        });
        // Five cities per row.
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        // listener is called with no null check, so it must be non-null. It runs before
        // build.dismiss(), so the arrow starts turning back only after the callback returns.
        SingleChooseCityAdapter adapter = new SingleChooseCityAdapter(new ItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                listener.onClick(item);
                build.dismiss();
            }
        }, R.layout.item_choose_city);
        // Cities are appended to the adapter's own list; then the selected text is set and the
        // adapter is refreshed before it is attached.
        adapter.getData().addAll(data);
        adapter.setSelectedText(selected);
        adapter.notifyDataSetChanged();
        rv.setAdapter(adapter);
        // With Gravity.TOP, the y offset is measured from the top of the window, so the popup
        // starts at the anchor's bottom edge, matching the height computed above.
        build.showAtLocation(anchor, Gravity.TOP, 0, anchor.getHeight() + location[1]);
    }


    /**
     * 弹出更多操作
     */
    public static void showMoreOperatePopup(Context context, View anchor, final ShareManager.MoreOperateCallback callback,
                                            PopupMoreOperateAdapter.OperateItem... items) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_more_operate, null);
        // Focusable, with a 0.7 background dim alpha, and sized to its content.
        final CustomPopupWindow build = new CustomPopupWindow.Builder(context)//
                .setView(view)
                .setFocusable(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        RecyclerView rv_moreOperate = (RecyclerView) view.findViewById(R.id.rv_moreOperate);
        rv_moreOperate.setLayoutManager(new LinearLayoutManager(context));
        rv_moreOperate.addItemDecoration(new InsetItemDecoration(0, 0, 0, 1, new ColorDivider(ColorUtils.getColor(R.color.color_dcdcdc))));
        rv_moreOperate.setPadding(rv_moreOperate.getLeft(), 0, rv_moreOperate.getBottom(), -1);
        rv_moreOperate.setAdapter(new PopupMoreOperateAdapter(Arrays.asList(items), new ItemClickListener<PopupMoreOperateAdapter.OperateItem>() {

            @Override
            public void onClick(PopupMoreOperateAdapter.OperateItem item) {
                // Only the modify and share codes reach the callback. Any other item, such as
                // reportItem (code 3), just closes the popup, and collectItem (code 1) calls
                // onModify.
                if (item.getCode() == modifyItem.getCode()) {
                    //修改
                    callback.onModify();
                } else if (item.getCode() == shareItem.getCode()) {
                    //分享
                    callback.onShare();
                }
                build.dismiss();
            }
        }));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // END | TOP, with y set to the anchor's bottom on screen, puts the menu at the end side
        // just below the anchor.
        build.showAtLocation(anchor, Gravity.END | Gravity.TOP, 0, anchor.getHeight() + location[1]);
    }


    /**
     * 弹出更多操作
     */
    public static void showMoreOperatePopupWithShare(Context context, boolean isCare, String id, String resourceType,
                                                     String shareUrl, int index, View anchor, final ShareManager.ShareCallback callback,
                                                     PopupMoreOperateAdapter.OperateItem... items) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_more_operate, null);
        final CustomPopupWindow build = new CustomPopupWindow.Builder(context)//
                .setView(view)
                .setFocusable(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        RecyclerView rv_moreOperate = (RecyclerView) view.findViewById(R.id.rv_moreOperate);
        rv_moreOperate.setLayoutManager(new LinearLayoutManager(context));
        ColorDivider divider = new ColorDivider(ColorUtils.getColor(R.color.color_dcdcdc));
        rv_moreOperate.addItemDecoration(new InsetItemDecoration(0, 0, 0, 1, divider));
        rv_moreOperate.setPadding(rv_moreOperate.getLeft(), 0, rv_moreOperate.getBottom(), -1);

        // The static collectItem is restyled before the adapter is built; the change only shows if
        // the caller passed collectItem among items.
        if (isCare) {
            collectItem.setIconRes(R.drawable.common_collect_blue);
            collectItem.setTextRes(R.string.find_un_collect);
            collectItem.setSelected(true);
        } else {
            collectItem.setIconRes(R.drawable.common_collect_black);
            collectItem.setTextRes(R.string.find_collect);
            collectItem.setSelected(false);
        }
        rv_moreOperate.setAdapter(new PopupMoreOperateAdapter(Arrays.asList(items), new ItemClickListener<PopupMoreOperateAdapter.OperateItem>() {

            @Override
            public void onClick(PopupMoreOperateAdapter.OperateItem item) {
                // Routing is by code. Code 1 (collect, also modify) calls onCollect with the URL
                // and index. Share hands every argument, with SharePopUi.NONE, to
                // ApiRequests.share. Report passes id, type, URL and index.
                if (item.getCode() == collectItem.getCode()) {
                    //收藏
                    callback.onCollect(shareUrl, index);
                } else if (item.getCode() == shareItem.getCode()) {
                    //分享
                    ApiRequests.share(context, SharePopUi.NONE, null, isCare, id, resourceType, shareUrl, index, anchor, callback);
                } else if (item.getCode() == reportItem.getCode()) {
                    //举报
                    callback.onReport(id, resourceType, shareUrl, index);
                }
                // The popup closes after any item click, whether its code matched or not.
                build.dismiss();
            }
        }));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        build.showAtLocation(anchor, Gravity.END | Gravity.TOP, 0, anchor.getHeight() + location[1]);
    }


    /**
     * The anchor stays selected while the popup is up and is deselected by the dismiss listener,
     * so any selected-state styling on it tracks whether the popup is open.
     */
    public static <T> void showSingleChoosePopup(final View anchor, boolean highlightEnabled,
                                                 int selectPosition, List<T> data, final ItemPositionClickListener<T> listener) {
        anchor.setSelected(true);
        final Context context = anchor.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_single_choose, null);
        final CustomPopupWindow build = new CustomPopupWindow.Builder(context)//
                .setView(view)
                .setFocusable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        build.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.setSelected(false);
            }
        });
        RecyclerView rv_singleChoose = (RecyclerView) view.findViewById(R.id.rv_singleChoose);
        rv_singleChoose.setLayoutManager(new LinearLayoutManager(context));

        rv_singleChoose.addItemDecoration(new InsetItemDecoration(0, 0, 0, 1, new ColorDivider(ColorUtils.getColor(R.color.color_dcdcdc))));
        SingleChooseAdapter<T> adapter = new SingleChooseAdapter<>(new ItemPositionClickListener<T>() {
            @Override
            public void onItemClick(T data, int position) {
                // listener is optional here, unlike in showCityChoosePopup; the popup closes
                // either way.
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
                build.dismiss();
            }
        }, R.layout.item_text_selector);
        // data must be non-null for addAll. selectPosition and highlightEnabled are stored before
        // the refresh, and what they do on screen is up to SingleChooseAdapter.
        adapter.getData().addAll(data);

        adapter.setSelectedPosition(selectPosition);
        adapter.setHighlightEnabled(highlightEnabled);

        adapter.notifyDataSetChanged();
        rv_singleChoose.setAdapter(adapter);
        // Drops down below the anchor at full width and content height.
        build.showAsDropDown(anchor);
    }


}
