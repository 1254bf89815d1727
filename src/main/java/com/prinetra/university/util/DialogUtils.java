/*
 * Static helpers that build and show the app's dialogs, anchored popups, toasts, a bottom sheet,
 * an emoji popup and two loading dialogs, plus a chained builder for the custom two-button dialog.
 * Most public methods are thin wrappers that fill in fixed labels, colours or layouts and hand off
 * to a few workers: the AlertDialog builders such as showButtonsDialog, showPopupWindow for
 * anchored message popups, and SimpleDialogBuilder.show2 for the custom-layout dialog. Button
 * callbacks are ConfirmAction objects whose boolean result decides whether the code calls dismiss,
 * and a null action means dismiss directly. Popups that dim the host window cast the Context to
 * Activity and restore full alpha in their dismiss listener. Besides the static defaultOffset,
 * state that outlives a call lives in the "keep" preference store read by
 * showMarketDialogIfNeeded.
 */
package com.prinetra.university.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.adapter.DropDownAdapter;
import com.prinetra.university.common_work.adapter.FaceEmojiAdapter;
import com.prinetra.university.common_work.adapter.PagerViewsAdapter;
import com.prinetra.university.common_work.bean.IMOperateMoreBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.BaseBindingDialog;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.DialogHomeAdvertiseBinding;
import com.prinetra.university.common_work.listener.ItemClickChoiceBinding;
import com.prinetra.university.common_work.listener.ItemDialogListMajorBinding;
import com.prinetra.university.common_work.listener.PopupImOperateBinding;
import com.prinetra.university.common_work.listener.PopupRecyclerviewBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.listeners.BooleanCheck;
import com.prinetra.university.listeners.ObjectCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.view.MarketDialog;
import com.prinetra.university.view.PopupDialog;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

public class DialogUtils {
    /**
     * Tag passed to the logDebug calls in this class.
     */
    private static final String TAG = "DialogUtils";
    /**
     * Seconds before a default message popup closes itself: showDefaultPopup passes it on to
     * showPopupWindow, which multiplies by 1000, so the value 1 gives a 1000 ms delay. It is
     * static and non-final, so a change here affects every later default popup.
     */
    private static int defaultOffset = 1;

    /**
     * Shows an advert image in a BaseBindingDialog subclass that supplies the layout and binds the
     * views. The show callback gets true when the dialog appears and false when it is dismissed,
     * whatever closed it. The listener gets true after an image tap and false after a close tap.
     * When action is given, it decides whether an image tap also closes the dialog.
     */
    public static void showHomeAdvertise(Context context, String imageUrl, ConfirmAction action, ItemClickListener<Boolean> listener, ItemClickListener<Boolean> show) {

        new BaseBindingDialog(context) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_home_advertise;
            }

            @Override
            public void onBindView(final Dialog dialog, ViewDataBinding binding) {
                // The cast requires dialog_home_advertise to generate DialogHomeAdvertiseBinding;
                // any other layout fails here with ClassCastException.
                final DialogHomeAdvertiseBinding binder = (DialogHomeAdvertiseBinding) binding;
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if(show != null){
                            show.onClick(true);
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if(show != null){
                            show.onClick(false);
                        }
                    }
                });
                // The loading animation runs until Glide delivers the image. The cast assumes
                // ic_loading_compat is an animation-list drawable, and start is guarded because
                // getDrawable may return null.
                AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_loading_compat);
                binder.ivLoading.setImageDrawable(drawable);
                if (drawable != null) {
                    drawable.start();
                }

                // Corners are rounded by dimen_16 converted to pixels. The transparent placeholder
                // keeps the image area empty while loading, so only the spinner shows.
                RequestOptions options = RequestOptions
                        .bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_16)))
                        .placeholder(android.R.color.transparent);
                Glide
                        .with(binder.ivAdvertise.getContext())
                        .load(imageUrl)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binder.ivLoading.setVisibility(View.GONE);
                                binder.layoutContent.setBackgroundResource(R.color.transparent);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(binder.ivAdvertise);
                binder.ivAdvertise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is tracked with a fixed event id and label before anything else,
                        // so it is recorded even when action keeps the dialog open.
                        EventTracker.trackEvent(v.getContext(), "1DC21_sytcck0000", "首页--弹窗--查看");
                        // With an action, dismiss is called only if action returns true; with
                        // none, the dialog always closes.
                        if (action != null) {
                            if (action.action()) {
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                        }

                        // The listener gets true on every image tap, after the dismiss decision,
                        // whether or not the dialog actually closed.
                        if(listener != null){
                            listener.onClick(true);
                        }
                    }
                });
                binder.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.trackEvent(v.getContext(), "1DC21_sytcgb0000", "首页--弹窗--关闭");
                        // The close button always dismisses and then reports false to the
                        // listener.
                        dialog.dismiss();
                        if(listener != null){
                            listener.onClick(false);
                        }
                    }
                });
                // Only the two buttons close the advert; touches outside the window are ignored.
                dialog.setCanceledOnTouchOutside(false);

            }
        }.show();
    }

    /**
     * Covers the screen with a dimmed guide overlay whose background is resId. marginBottom is
     * applied in pixels as the bottom margin of the guide text. Tapping that text closes the
     * overlay, and so do outside touches through setOutsideCancelable.
     */
    public static void showSimpleGuide(Activity activity, View target, int resId, int marginBottom) {

        View guideView = LayoutInflater.from(activity).inflate(R.layout.popup_simple_guide, null);
        guideView.findViewById(R.id.guideBg).setBackgroundResource(resId);
        TextView guideTv = guideView.findViewById(R.id.guideTv);
        // The cast requires guideTv's parent in popup_simple_guide to be a RelativeLayout.
        RelativeLayout.LayoutParams guideTxParams = (RelativeLayout.LayoutParams) guideTv.getLayoutParams();
        guideTxParams.bottomMargin = marginBottom;
        guideTv.setLayoutParams(guideTxParams);
        final PopupDialog popup = new PopupDialog.Builder(activity)
                .setContentView(guideView)
                .setOutsideCancelable(true)
                .setDimAmount(0.6f)

        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).build();
        // target only supplies the window to show in; with MATCH_PARENT size and zero offsets the
        // overlay fills that window.
        popup.showAtLocation(target, Gravity.CENTER_VERTICAL, 0, 0);
        guideTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is skipped when the window is no longer showing, for example after an
                // outside touch has already closed it.
                if (popup.getPopupWindow().isShowing()) {
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * Shows a plain list of choices with a one-pixel grey line under each row. A tap closes the
     * dialog before the caller's listener receives the adapter's result and position. With a null
     * listener, a tap only closes the dialog.
     */
    public static void showListChooseDialog(Context context, List<DialogListChooseAdapter.ChooseItem> chooseItemList, PositionClickListener<Integer> listener) {

        Dialog chooseListDialog = new Dialog(context, R.style.SimpleShowDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_choose, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration(0, 0, 0, 1, new ColorDivider(ColorUtils.getColor(R.color.color_dcdcdc))));
        // The bottom padding of minus one pixel matches the one-pixel bottom divider of each row.
        recyclerView.setPadding(0, 0, 0, -1);
        recyclerView.setAdapter(new DialogListChooseAdapter(chooseItemList, new PositionClickListener<Integer>() {
            @Override
            public void onClick(Integer result, int position) {
                chooseListDialog.dismiss();
                if (listener != null) {
                    listener.onClick(result, position);
                }
            }
        }));

        chooseListDialog.setContentView(view);
        chooseListDialog.setCanceledOnTouchOutside(true);
        chooseListDialog.show();

    }

    /**
     * Shows a closable list of strings, each with a leading bullet, so "Math" becomes "• Math".
     * Spacing comes from dividers of dimen_8 above and below each row; ColorDivider with colour 0
     * is fully transparent.
     */
    public static void showMajorListDialog(Context context, List<String> chooseMajorList) {
        Dialog majorsListDialog = new Dialog(context, R.style.SimpleShowDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_major_, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                majorsListDialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_major);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int dimen_8 = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new DividerDecoration(0, dimen_8, 0, dimen_8, new ColorDivider(0)));

        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.item_dialog_list_major);
        // Each holder keeps its own generated binding: initBinding stores it and bind writes the
        // formatted text into it. bind therefore depends on initBinding having run for that
        // holder.
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                private ItemDialogListMajorBinding itemBinding;

                @Override
                public void bind(List<ListItem> items, ListItem item, int position) {
                    super.bind(items, item, position);
                    // item.getData() holds a String from chooseMajorList. A null entry makes
                    // toString throw NullPointerException.
                    itemBinding.setContent(String.format("\u2022 %s",item.getData().toString()));

                }


                @Override
                public void initBinding(ViewDataBinding binding) {
                    itemBinding = (ItemDialogListMajorBinding) binding;
                }
            };
            }
        });

        // An empty list gives a dialog with only the close button and no rows. A null list throws
        // here, before anything is shown.
        List<ListItem> listItems = new ArrayList<>();
        for (String text : chooseMajorList) {
            listItems.add(new ListItem(text));
        }
        adapter.setList(listItems);

        recyclerView.setAdapter(adapter);

        majorsListDialog.setContentView(view);
        majorsListDialog.setCanceledOnTouchOutside(true);
        majorsListDialog.show();
    }


    /**
     * AlertDialog with texts taken from string resources. A titleRes of 0 means no title;
     * contentRes has no such check. The single button has the fixed label "确定" and calls dismiss
     * itself only when action is null or returns true.
     */
    public static Dialog showAlertDialog(Context context, int titleRes, int contentRes, final ConfirmAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setMessage(contentRes);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    if (action.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();

                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Same as showAlertDialog but takes SpannableString texts, so spans in the title and message
     * are kept. A null title is skipped.
     */
    public static Dialog showSpannableDialog(Context context, SpannableString title, SpannableString message, final ConfirmAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    if (action.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();

                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Single-button variant with plain strings. Unlike showButtonsDialog, it sets no width and
     * does not check whether the Activity is finishing.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, final ConfirmAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    if (action.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();

                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A confirm dialog with the texts of its ensure and cancel buttons.
     */
    public static void showConfirmDialog(Context context, String title, String content, String ensure, String cancel, final ConfirmAction ensureFun, ConfirmAction cancelFun) {
        // ensure and cancel are passed in showTextsDialog's own order, cancel first and then save.
        // An empty text later hides that button in SimpleDialogBuilder.show2.
        showTextsDialog(context, title, content, cancel, ensure, ensureFun, cancelFun);
    }

    /**
     * Like showConfirmDialog, but the caller chooses the button label.
     */
    public static Dialog showDialogWithButton(Context context, String title, String content, String btnText, final ConfirmAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    if (action.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();

                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Popup with a name field and cancel and confirm buttons, centred over anchorView while the
     * host window is dimmed to half alpha. context must be an Activity, because both the dimming
     * and the restore cast it. Confirm passes the raw, untrimmed text to callBackAction.
     */
    public static void showSaveFormPopup(final Context context, View anchorView, String title, String nameEtString, final CallBackAction callBackAction) {
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_save_form, null);
        TextView saveTv = (TextView) popView.findViewById(R.id.saveTv);
        TextView cancelTv = (TextView) popView.findViewById(R.id.cancelTv);
        TextView confirmTv = (TextView) popView.findViewById(R.id.confirmTv);
        EditText nameEt = (EditText) popView.findViewById(R.id.nameEt);
        final PopupWindow popup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full alpha is restored on every path that closes the popup: cancel, confirm,
                // back key or outside touch.
                CommonUtils.setWindowAlpha((Activity) context, 1.0f);
            }
        });
        //设置类容
        if (!ObjectUtils.isEmpty(nameEtString)) {
            nameEt.setText(nameEtString);
            // The cursor is placed after the prefilled name, so typing appends to it.
            nameEt.setSelection(nameEtString.length());

        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing() && CommonUtils.isActivityAlive(context)) {
                    popup.dismiss();
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logDebug(TAG, "name:" + nameEt.getText());
                logDebug(TAG, "name2:" + nameEt.getText().toString().trim());
                // Blank check: empty text or only spaces, such as "   ", shows the empty-name
                // toast and keeps the popup open. "  ab " passes and reaches the callback
                // untrimmed.
                if (ObjectUtils.isEmpty(nameEt.getText()) || ObjectUtils.isEmpty(nameEt.getText().toString().trim())) {
                    showToastRes(context, R.string.hp_form_save_empty);
                } else {
                    // The popup is dismissed before the callback runs, and only while the Activity
                    // is still alive. callBackAction must be non-null.
                    if (popup.isShowing() && CommonUtils.isActivityAlive(context)) {
                        popup.dismiss();
                    }
                    callBackAction.action(nameEt.getText().toString());
                }
            }
        });
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        // No popup is shown for an Activity that is no longer alive.
        if (CommonUtils.isActivityAlive(context)) {
            popup.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
        }
    }


    /**
     * Short-duration toast built from a string resource.
     */
    public static void showToastRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Focuses the field and shows the resource text in the default message popup, which closes
     * itself after defaultOffset seconds.
     */
    public static void showEditTextTipRes(Context context, int resId, EditText anchorView) {
        focusAndShowPopup(context, context.getString(resId), anchorView);
    }

    /**
     * Short-duration toast built from a plain string.
     */
    public static void showToastText(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }


    /**
     * 根据需求显示对应布局的弹窗
     *
     * @param context
     * @param content
     * @param anchorView
     */

    public static void showMessagePopup(Context context, String content, View anchorView, float xOffset) {
        // xOffset is used as the auto-close delay in seconds and passed through to
        // showPopupWindow. A negative value keeps the popup open until something else dismisses
        // it.
        showDefaultMessagePopup(context, content, anchorView, xOffset);
    }

    /**
     * Focuses the field and sets it to select all its text on focus, then shows content in the
     * default popup, which closes after defaultOffset seconds.
     */
    public static void focusAndShowPopup(Context context, String content, EditText anchorView) {
        anchorView.requestFocus();
        anchorView.setSelectAllOnFocus(true);
        showDefaultPopup(context, content, anchorView);
    }

    /**
     * 显示消息菜单
     *
     * @param anchorView
     */

    public static void showImOperatePopup(final View anchorView, String content, final ViewClickListener btnClickListener) {
        final Context context = anchorView.getContext();
        PopupImOperateBinding popupImOperateBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_im_operate, null, false);
        final PopupDialog popup = new PopupDialog.Builder(context).setContentView(popupImOperateBinding.getRoot())
                .setOutsideCancelable(false).build();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content in
        // both directions.
        popup.getPopupWindow().setWidth(-2);
        popup.getPopupWindow().setHeight(-2);
        popupImOperateBinding.setContent(content);
        popupImOperateBinding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                btnClickListener.onClick(v);
            }
        });
        popup.showAnchored(anchorView);

    }

    /**
     * Resource-text form of showDefaultPopup.
     */
    public static void showMessagePopupRes(Context context, int contentRes, View anchorView) {
        showDefaultPopup(context, context.getString(contentRes), anchorView);
    }


    /**
     * Same as showPopupWindow, with no dismiss callback.
     */
    public static void showCustomPopup(Context context, int resId, CharSequence content, String tvString, OnClickListener action, View anchorView, float xOffset) {
        showPopupWindow(context, resId, content, tvString, action, null, anchorView, xOffset);
    }

    /**
     * Worker behind all anchored message popups. resId is inflated and may contain msgTv and
     * tv_operate; a missing view is skipped. The popup is shown centred vertically in the anchor's
     * window while the host window is dimmed to half alpha. The Context must be an Activity
     * because of that cast. xOffset is a delay in seconds after which the popup closes itself.
     */
    public static void showPopupWindow(final Context context, int resId, CharSequence content, String tvString,
                                        OnClickListener action, final ItemClickListener<Boolean> itemClickListener, View anchorView, float xOffset) {
        View popView = LayoutInflater.from(context).inflate(resId, null);
        TextView tvContent = (TextView) popView.findViewById(R.id.msgTv);
        TextView operate = popView.findViewById(R.id.tv_operate);

        if (tvContent != null) {
            tvContent.setText(content);
        }

        if (operate != null) {
            operate.setText(tvString);
            // An empty or null tvString hides the operate button, so message-only popups show just
            // the text.
            operate.setVisibility(TextUtils.isEmpty(tvString) ? View.GONE : View.VISIBLE);

        }
        final PopupWindow popup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1.0f);
                if(itemClickListener != null){
                    itemClickListener.onClick(true);
                }
            }
        });
        if (operate != null) {
            operate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no action the button does nothing, and does not close the popup. With
                    // an action, the popup closes before the action runs.
                    if (action != null) {
                        popup.dismiss();
                        action.onClick(v);

                    }
                }
            });
        }



        // Timed close: xOffset 1 gives 1000 ms, 2.5 gives 2500 ms, and 0 posts the close with no
        // delay. A negative value skips the timer. new Handler() binds to the calling thread's
        // Looper, so this must run on a thread that has one.
        if (xOffset >= 0) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timer skips dismiss when the popup has already closed or the Activity is
                    // gone.
                    if (popup.isShowing() && CommonUtils.isActivityAlive(context)) {
                        popup.dismiss();
                    }
                }
            }, (long) (xOffset * 1000));
        }

        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        if (CommonUtils.isActivityAlive(context)) {
            popup.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
            // The background drawable is set only after the popup is shown, and only for a live
            // Activity.
            popup.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Message-only popup with no button that closes after xOffset seconds.
     */
    public static void showDefaultMessagePopup(Context context, CharSequence content, View anchorView, float xOffset) {
        showMessagePopupWithAction(context, content, null, null, anchorView, xOffset);

    }

    /**
     * Uses the default message layout common_msg_pop. A null or empty btnText hides the button.
     */
    public static void showMessagePopupWithAction(Context context, CharSequence content, String btnText, OnClickListener btnClick, View anchorView, float xOffset) {
        showCustomPopup(context, R.layout.common_msg_pop, content, btnText, btnClick, anchorView, xOffset);
    }


    /**
     * Default popup: no button, closes after defaultOffset seconds, which is 1 unless changed.
     */
    public static void showDefaultPopup(Context context, String content, View anchorView) {
        showDefaultMessagePopup(context, content, anchorView, defaultOffset);
    }

    /**
     * 带操作视图的弹窗
     *
     * @param context
     * @param content
     * @param anchorView
     * @param xOffset
     */
    public static void showEditMessagePopup(Context context, CharSequence content, View anchorView, float xOffset) {
        // When the anchor is an EditText, all of its text is selected before the no-button
        // common_msg_pop2 popup shows.
        if(anchorView instanceof EditText){
            Selection.selectAll(((EditText) anchorView).getText());
        }
        showCustomPopup(context, R.layout.common_msg_pop2, content ,null,null, anchorView, xOffset);
    }

    /**
     * Decides whether to show the MarketDialog prompt. callback is called on every path; when the
     * prompt is shown, it is called only once the prompt is dismissed. Logged-out users, and users
     * who have already seen the prompt, go straight to the callback.
     */
    public static void showMarketDialogIfNeeded(Context context, ItemClickListener<Void> callback){

        if(!UserUtils.isLogIn()){
            if(callback != null){
                callback.onClick(null);
            }
            return;
        }
        // All state lives in the "keep" preferences. is_show_market_dialog turns false once the
        // prompt is shown, so the prompt appears at most once. is_first_open_app,
        // first_open_vip_time and open_vip_count track the calls.
        SPUtils sharePreferencesUtil = SPUtils.getInstance("keep");
        boolean showDialog = sharePreferencesUtil.getBoolean("is_show_market_dialog", true);
        if(!showDialog){
            if(callback != null){
                callback.onClick(null);
            }
            return;
        }
        boolean firstOpenApp = sharePreferencesUtil.getBoolean("is_first_open_app", true);
        // The first counted call only records the start time and a count of 1; it never shows the
        // prompt.
        if (firstOpenApp) {
            sharePreferencesUtil.put("first_open_vip_time", System.currentTimeMillis());
            sharePreferencesUtil.put("open_vip_count", 1L);
            sharePreferencesUtil.put("is_first_open_app", false);
            if(callback != null){
                callback.onClick(null);
            }
        } else {
            // Worked example: the first call stores 1, calls two to nine raise it to 2 through 9,
            // and the tenth call makes it 10. The prompt shows on the first call where the count
            // is at least 10 and more than three days have passed since the first call.
            Long openCount = sharePreferencesUtil.getLong("open_vip_count", 1L);
            Long firstOpenTime = sharePreferencesUtil.getLong("first_open_vip_time", System.currentTimeMillis());
            Long newCount =  ++openCount;
            sharePreferencesUtil.put("open_vip_count", newCount);
            // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int before it is
            // compared with the long difference.
            if (newCount >= 10 && (System.currentTimeMillis() - firstOpenTime) > 3 * 24 * 60 * 60 * 1000) {
                MarketDialog marketDialog = new MarketDialog(context);
                marketDialog.setActionListener(new MarketDialog.ActionListener() {
                    @Override
                    public void onPositive() {
                        // Positive routes with choice "1" and negative with "2". Every button
                        // closes the prompt, which then runs the dismiss listener below.
                        ComponentRouter.route(new ComponentParameter.Choice("1", false));
                        marketDialog.dismiss();

                    }

                    @Override
                    public void onNegative() {
                        ComponentRouter.route(new ComponentParameter.Choice("2", false));
                        marketDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        marketDialog.dismiss();
                    }
                });
                marketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        if(callback != null){
                            callback.onClick(null);
                        }
                    }
                });
                marketDialog.show();
                // The flag is written right after show, so the prompt never returns, even if it is
                // closed without a choice.
                sharePreferencesUtil.put("is_show_market_dialog", false);
            } else {
                if(callback != null){
                    callback.onClick(null);
                }
            }
        }
    }


    /**
     * Area picker: a grid built from Constants.AREA_PAIRS, where index 0 of each pair is the id
     * and index 1 the name shown. The host Activity is dimmed to half alpha while the picker is
     * open and restored by the dismiss listener. Picking an item closes the popup and writes the
     * name into target.
     */
    public static void showAreaChooser(final Activity activity, final TextView target) {
        final Activity mainActivity = activity;
        View popView = LayoutInflater.from(activity).inflate(R.layout.popup_hp_choose_area, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) popView, CommonUtils.getMediumTypeface(activity));
        GridView gridView = (GridView) popView.findViewById(R.id.gridView);

        List<IdAndName> areas = new ArrayList<>();
        for (String[] area : Constants.AREA_PAIRS) {
            // Every pair must have at least two elements, or this throws
            // ArrayIndexOutOfBoundsException.
            areas.add(new IdAndName(area[0], area[1]));
        }
        gridView.setAdapter(new DropDownAdapter(activity, areas));

        final PopupWindow popup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        //设置类容
        CommonUtils.setWindowAlpha(mainActivity, 0.5f);
        //设置显示位置
        popup.showAtLocation(target, Gravity.CENTER_VERTICAL, 0, 0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                target.setText(item.getName());
                // The click is reported to the analytics SDK after the selection has been applied.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(mainActivity, 1.0f);
            }
        });
    }

    /**
     * Bottom sheet listing IMOperateMoreBean rows in item_click_choice. Both listeners are called
     * without null checks, so both must be given. A btn_choice click flips its selected state,
     * reports to choiceListener and closes the sheet. A row click reports to itemListener and
     * closes the sheet only when the row's type has no choice; otherwise the row click is ignored.
     */
    public static void showBottomOperateSheet(Context context, List<IMOperateMoreBean> source, final ItemClickListener<IMOperateMoreBean> itemListener, final ItemClickListener<IMOperateMoreBean> choiceListener) {
        PopupRecyclerviewBinding popupRecyclerviewBinding = (PopupRecyclerviewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_recyclerview, null, false);
        final BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(popupRecyclerviewBinding.getRoot());

        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.item_click_choice);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ItemClickChoiceBinding itemBinding;
                    // currentItem is replaced on every bind, so a recycled holder's click always
                    // reads the bean it currently shows.
                    private ListItem currentItem;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        currentItem = item;
                        IMOperateMoreBean moreBean = (IMOperateMoreBean) item.getData();
                        itemBinding.setBean(moreBean);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemClickChoiceBinding) binding;
                        itemBinding.setClick(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                final IMOperateMoreBean moreBean = (IMOperateMoreBean) currentItem.getData();
                                int viewId = v.getId();
                                if (viewId == R.id.btn_choice) {
                                    v.setSelected(!v.isSelected());
                                    choiceListener.onClick(moreBean);
                                    sheet.dismiss();
                                } else if (viewId == R.id.layout_item) {
                                    if (!moreBean.getType().isHasChoice()) {
                                        itemListener.onClick(moreBean);
                                        sheet.dismiss();
                                    }

                                }
                            }
                        });
                    }
                };
            }
        });

        // ListItem.ofList wraps each bean, and the row casts item.getData() back to
        // IMOperateMoreBean.
        adapter.setList(ListItem.ofList(source));
        popupRecyclerviewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popupRecyclerviewBinding.recyclerView.addItemDecoration(new DividerDecoration(0, 0, 0, 1, new ColorDivider(ContextCompat.getColor(context, R.color.line_color))));
        popupRecyclerviewBinding.recyclerView.setAdapter(adapter);
        sheet.show();
    }

    /**
     * Resource-text form of showTip.
     */
    public static void showTipRes(Context context, int resId) {
        showTip(context, context.getResources().getString(resId));
    }

    public static void showTip(Context context, CharSequence content) {
        // The title is the fixed "提示". The empty cancel text makes show2 hide the cancel button
        // and its divider, leaving only the "确定" button.
        showTextsDialog(context, "提示", content, "", "确定", null, null);
    }

    /**
     * Wraps showConfigurableDialog with cancelable false, so neither the back key nor an outside
     * touch closes the dialog.
     */
    public static void showSimpleDialog(Context context, String title, CharSequence message, int contentGravity, String inputText, String inputHint, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun, boolean centerContent, int cancelColor, int ensureColor) {
        showConfigurableDialog(context, title, message, contentGravity, inputText, inputHint, cancel, save, ensureFun, cancelFun, centerContent, cancelColor, ensureColor, false);
    }

    /**
     * Feeds every argument into SimpleDialogBuilder and shows the dialog dimen_540 wide.
     * cancelColor and ensureColor are colour resource ids, where 0 means the builder's default
     * colours.
     */
    public static void showConfigurableDialog(Context context, String title, CharSequence message, int contentGravity, String inputText, String inputHint, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun, boolean centerContent, int cancelColor, int ensureColor, boolean cancelable) {
        new SimpleDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setContentGravity(contentGravity)
                .setInputText(inputText)
                .setInputHint(inputHint)
                .setCancelText(cancel)
                .setEnsureText(save)
                .setEnsureListener(ensureFun)
                .setCancelListener(cancelFun)
                .setCenterContent(centerContent)
                .setCancelColor(cancelColor)
                .setEnsureColor(ensureColor)
                .setCancelable(cancelable)
                .setWidth2(com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_540))
                .show2();

    }

    /**
     * Cancel and confirm pair with default colours. Neither the back key nor an outside touch
     * cancels it.
     */
    public static void showCancelConfirmDialog(Context context, String title, CharSequence content, ConfirmAction ensureFun, ConfirmAction cancelFun) {

        showTextsDialogImpl(context, title, content, "取消", "确定", ensureFun, cancelFun, false, 0, 0);
    }

    /**
     * Same as showCancelConfirmDialog but with a custom ensure colour resource. Content gravity
     * stays centred.
     */
    public static void showCancelConfirmDialogWithGravity(Context context, String title, CharSequence content, ConfirmAction ensureFun, ConfirmAction cancelFun, int ensureColor) {

        showTextsDialogImpl(context, title, content, "取消", "确定", ensureFun, cancelFun, false, 0, ensureColor);
    }

    public static void showTextsDialog(Context context, String title, CharSequence content, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun) {

        showTextsDialogImpl(context, title, content, cancel, save, ensureFun, cancelFun, false, 0, 0);

    }

    /**
     * The boolean reaches centerContent, which switches the content gravity to NO_GRAVITY.
     * cancelable stays false on this path, and the ensure text uses colorPrimary.
     */
    public static void showTextsDialogWithCancelable(Context context, String title, CharSequence content, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun, boolean centerContent) {

        showTextsDialogImpl(context, title, content, cancel, save, ensureFun, cancelFun, centerContent, 0, R.color.colorPrimary);
    }

    /**
     * Common end point of the text-only dialogs. inputText and inputHint are null, so etContent
     * stays hidden, and content is centred unless centerContent overrides it.
     */
    public static void showTextsDialogImpl(Context context, String title, CharSequence content, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun, boolean centerContent, int cancelColor, int ensureColor) {

        showSimpleDialog(context, title, content, Gravity.CENTER, null, null, cancel, save, ensureFun, cancelFun, centerContent, cancelColor, ensureColor);
    }

    public static Dialog showMessageDialogRes(Context context, int contentId) {
        return showMessageDialog(context, context.getResources().getString(contentId));
    }

    /**
     * The empty cancel label makes showButtonsDialog add no negative button.
     */
    public static Dialog showMessageDialog(Context context, String content) {
        return showButtonsDialog(context, "提示", content, "确定", "", null, null);
    }

    public static Dialog showViewDialog(Context context, String title, View view, ConfirmAction ensureFun) {
        return showCustomViewDialog(context, title, view, ensureFun, null);
    }

    /**
     * AlertDialog around a view from the caller, with fixed "确定" and "取消" buttons. The title is
     * set even when null. view must not already have a parent, because the dialog adds it to its
     * own layout.
     */
    public static Dialog showCustomViewDialog(Context context, String title, View view, final ConfirmAction ensureFun, final ConfirmAction cancelFun) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureFun != null) {
                    if (ensureFun.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelFun != null) {
                    if (cancelFun.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Untitled confirm and cancel dialog; cancel just dismisses.
     */
    public static Dialog showSimpleConfirmDialog(Context context, String content, final ConfirmAction ensureAction) {
        return showOkCancelDialog(context, null, content, ensureAction, null);
    }

    public static Dialog showTitledConfirmDialog(Context context, String title, String content, final ConfirmAction ensureAction) {
        return showOkCancelDialog(context, title, content, ensureAction, null);
    }


    public static Dialog showOkCancelDialog(Context context, String title, String content, final ConfirmAction ensureAction, final ConfirmAction cancelAction) {
        return showButtonsDialog(context, title, content, "确定", "取消", ensureAction, cancelAction);
    }

    /**
     * Main worker for two-button AlertDialogs. The negative button is added only for a non-empty
     * cancel label, and outside touches never close the dialog. Nothing is shown for an Activity
     * that is finishing, but the dialog is returned either way.
     */
    public static Dialog showButtonsDialog(Context context, String title, String content, String ensure, String cancel, final ConfirmAction ensureAction, final ConfirmAction cancelAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelAction != null) {
                        if (cancelAction.action()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // A Context that is not an Activity skips the finishing check and the dialog is shown
        // directly.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
            // The width of dimen_640, in pixels, is written after show, and only in the branch
            // where the dialog was shown.
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_640);
            dialog.getWindow().setAttributes(attributes);
        }
        return dialog;
    }


    /**
     * Message dialog with an extra view and the default "确定" button.
     */
    public static Dialog showViewMessageDialog(Context context, String content, View view) {
        return showCustomDialog(context, content, null, view, null);
    }

    public static Dialog showTitledMessageDialog(Context context, String content, String title) {
        return showCustomDialog(context, content, title, null, null);
    }

    public static Dialog showCustomDialog(Context context, String content, String title, View view, final ConfirmAction action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        if (view != null) {
            builder.setView(view);
        }
        // The title argument labels the positive button and is not used as a dialog title. When
        // ObjectUtils.isEmpty(title) holds, the label is "确定".
        builder.setPositiveButton(ObjectUtils.isEmpty(title) ? "确定" : title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action != null) {
                    if (action.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Emoji picker shown as a popup 150 dp high at the bottom of the window. Codes are split into
     * pages of 24 shown six per row, in a ViewPager with a blank page at each end; landing on a
     * blank page bounces back to its neighbour. Tapping an emoji appends its code to editText and
     * moves the cursor to the end. anchorView must be an ImageView, since its icon is reset when
     * the popup closes.
     */
    public static PopupWindow showEmojiPopup(final Activity activity, final EditText editText, final View anchorView) {
        // The soft keyboard is hidden first; the dismiss listener toggles it again.
        CommonUtils.hideSoftKeyboard(activity, editText);
        View view;
        final ArrayList<View> views = new ArrayList<>();
        final ArrayList<GridView> grids = new ArrayList<>();
        final ArrayList<FaceEmojiAdapter> adapters = new ArrayList<>();

        final View tempView = new View(activity);
        tempView.setBackgroundColor(Color.TRANSPARENT);
        views.add(tempView);
        view = LayoutInflater.from(activity).inflate(R.layout.popup_emoj, null);
        final ViewPager pager = (ViewPager) view.findViewById(R.id.vp_contains);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.iv_image);

        //分组
        final int NUM = 24;
        // Integer division gives only whole groups of 24 a page: 50 codes give count 2 and pages
        // for codes 0 to 47.
        int count = Constants.EMOJI_CODES.length / NUM;
        int row = 6;
        int col = 4;
        final String emojis[][] = new String[Constants.EMOJI_CODES.length / NUM][NUM];
        for (int i = 0; i < count; i++) {
            //生成GridView
            View gridview = LayoutInflater.from(activity).inflate(R.layout.item_emoj, null);
            GridView gv = (GridView) gridview.findViewById(R.id.emoGv);
            gv.setNumColumns(row);
            Vector<IdAndName> vs = new Vector<IdAndName>();
            // row * col is 24, the same as NUM, so page i takes indices i*24 to (i+1)*24-1; page
            // 1, for example, takes 24 to 47. The length checks stop early for shorter arrays.
            // Each IdAndName takes index 1 of the pair as its id and index 0 as its name.
            for (int j = i * NUM; j < Constants.EMOJI_PAIRS.length && j < (i + 1) * row * col; j++) {
                vs.add(new IdAndName(Constants.EMOJI_PAIRS[j][1], Constants.EMOJI_PAIRS[j][0]));
            }
            // n counts from 0 within the page, so emojis[i][n] lines up with grid position n,
            // which the click listener reads.
            for (int k = i * NUM, n = 0; k < Constants.EMOJI_CODES.length && k < (i + 1) * row * col; k++, n++) {
                emojis[i][n] = Constants.EMOJI_CODES[k];
            }
            //设置GridView
            FaceEmojiAdapter adapter = new FaceEmojiAdapter(activity, vs, emojis[i].length);
            adapter.setEmojiPage(emojis, i);
            gv.setAdapter(adapter);
            grids.add(gv);
            adapters.add(adapter);
            views.add(gridview);
        }
        logDebug(TAG,emojis.toString());
        for (int i = 0; i < grids.size(); i++) {
            // ii fixes the page index for the listener, which reads emojis[ii][position]. Grid
            // positions must therefore follow the order in which the codes were copied.
            final int ii = i;
            grids.get(i).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The code is added at the end of the text whatever the cursor position, and
                    // the cursor is then moved after it.
                    editText.setText(editText.getText() + emojis[ii][position]);
                    editText.setSelection(editText.getText().length());
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        //添加空白页，为实现滑动效果
        final View tempView2 = new View(activity);
        tempView2.setBackgroundColor(Color.TRANSPARENT);
        views.add(tempView2);
        //添加图片页指示圆点
        final ArrayList<View> imageViews = new ArrayList<>();
        View imageView;
        // One dot is created per page, blank pages included. The two edge dots are GONE, so only
        // real pages show a dot. Dot 1 starts highlighted to match setCurrentItem(1) below. Each
        // dot is 8 dp square with 4 dp side margins.
        for (int i = 0; i < views.size(); i++) {
            imageView = new View(activity);
            int w = CommonUtils.dp2px(activity, 8);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, w);
            layoutParams.setMargins(CommonUtils.dp2px(activity, 4), 0, CommonUtils.dp2px(activity, 4), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.shape_oval_solid_80ffffff_size_7dp);
            linearLayout.addView(imageView);
            if (i == 0 || i == views.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(R.drawable.shape_oval_solid_theme_size_7dp);

            }
            imageViews.add(imageView);
        }


        pager.setAdapter(new PagerViewsAdapter(views));
        pager.setCurrentItem(1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Highlights the selected page's dot and clears the rest. Index 0 is left out of the
            // loop because its dot is hidden.
            @Override
            public void onPageSelected(int arg0) {
                for (int i = 1; i < imageViews.size(); i++) {
                    if (arg0 == i) {
                        imageViews.get(i).setBackgroundResource(R.drawable.shape_oval_solid_theme_size_7dp);
                    } else {
                        imageViews.get(i).setBackgroundResource(R.drawable.shape_oval_solid_80ffffff_size_7dp);
                    }
                }

                // Bounce at the edges: with three grid pages the pager has five pages, 0 to 4.
                // Selecting 0 jumps to 1 and selecting 4 jumps to 3, and that jump runs this
                // callback again to move the highlight.
                if (arg0 == imageViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        pager.setCurrentItem(arg0 + 1);//第二屏 会再次实现该回调方法实现跳转.
                    } else {
                        pager.setCurrentItem(arg0 - 1);//倒数第二屏
                    }
                }
            }
        });
        // setFocusable(false) undoes the constructor's focusable true, so editText keeps input
        // focus while the popup is open. Outside touches reach the interceptor below.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(activity, 150), true);
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch is consumed, and the popup closes 200 ms later on the main
                // thread through an RxJava delay.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    io.reactivex.Observable.just(1).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            popup.dismiss();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        popup.showAtLocation(editText, Gravity.BOTTOM, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                editText.requestFocus();
                ((ImageView) anchorView).setImageResource(R.drawable.selector_find_expression);
                CommonUtils.toggleSoftKeyboard(activity);
            }
        });
        return popup;
    }

    /**
     * Chained builder for the custom two-button dialog in dialog_simple_2, or in a layout set with
     * setLayout. Setters only store values; show2 inflates the layout, applies them and shows the
     * dialog. Each show2 call builds a new Dialog, so the same settings can be shown again.
     */
    public static class SimpleDialogBuilder {
        private final Context context;
        private int layoutId = R.layout.dialog_simple_2;
        /**
         * Defaults: title "提示", centred title and content, labels "取消" and "确定", not cancelable,
         * width dimen_540 in pixels.
         */
        private String title = "提示";
        private int titleGravity = Gravity.CENTER;
        /**
         * A value of -1 in horizontalMargin, textSize or lineSpacing keeps the layout's own value;
         * any value of 0 or more is applied in show2.
         */
        private int horizontalMargin = -1;
        private float textSize = -1;
        private float lineSpacing = -1;
        private CharSequence message;
        private int contentGravity = Gravity.CENTER;
        private String inputText = null;
        private String inputHint = null;
        private String cancelText = "取消";
        private String ensureText = "确定";
        private ConfirmAction ensureListener = null;
        private ConfirmAction cancelListener = null;
        private boolean centerContent = false;
        /**
         * Colour resource ids. 0 selects color_999999 for cancel and colorPrimary for ensure.
         */
        private int cancelColor = 0;
        private int ensureColor = 0;
        private boolean cancelable = false;
        private boolean showCloseIcon = false;
        /**
         * Read from resources in pixels when the builder is created.
         */
        private int width = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_540);
        /**
         * 0 or less keeps the window's own height; only a positive value is written.
         */
        private int height = 0;

        public SimpleDialogBuilder(Context context) {
            this.context = context;
        }


        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public SimpleDialogBuilder setCancelListener(ConfirmAction cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public SimpleDialogBuilder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public SimpleDialogBuilder setCancelText(String cancel) {
            this.cancelText = cancel;
            return this;
        }


        /**
         * A replacement layout must contain every id that show2 looks up, because show2 uses them
         * without null checks.
         */
        public SimpleDialogBuilder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }


        public SimpleDialogBuilder setInputText(String inputText) {
            this.inputText = inputText;
            return this;
        }


        /**
         * The input field is shown only when the hint is non-empty; inputText alone does not make
         * it visible.
         */
        public SimpleDialogBuilder setInputHint(String inputHint) {
            this.inputHint = inputHint;
            return this;
        }


        public SimpleDialogBuilder setEnsureText(String ensureText) {
            this.ensureText = ensureText;
            return this;
        }


        public SimpleDialogBuilder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }


        public SimpleDialogBuilder setHeight2(int height) {
            this.height = height;
            return this;
        }


        public SimpleDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }


        /**
         * Extra spacing added to each line, with a multiplier of 1.
         */
        public SimpleDialogBuilder setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }


        /**
         * Left and right margin of the content text, in pixels.
         */
        public SimpleDialogBuilder setHorizontalMargin(int horizontalMargin) {
            this.horizontalMargin = horizontalMargin;
            return this;
        }


        /**
         * Content text size in pixels (COMPLEX_UNIT_PX).
         */
        public SimpleDialogBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }


        /**
         * true replaces the content gravity with Gravity.NO_GRAVITY in show2.
         */
        public SimpleDialogBuilder setCenterContent(boolean centerContent) {
            this.centerContent = centerContent;
            return this;
        }


        /**
         * Receives the input field's current text. Returning true closes the dialog; returning
         * false keeps it open, for example to reject an invalid entry.
         */
        public SimpleDialogBuilder setEnsureListener(ConfirmAction ensureListener) {
            this.ensureListener = ensureListener;
            return this;
        }


        /**
         * The close icon dismisses directly, without calling cancelListener.
         */
        public SimpleDialogBuilder setShowCloseIcon(boolean showCloseIcon) {
            this.showCloseIcon = showCloseIcon;
            return this;
        }


        public SimpleDialogBuilder setEnsureColor(int ensureColor) {
            this.ensureColor = ensureColor;
            return this;
        }


        public SimpleDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        /**
         * Window width in pixels, applied after show.
         */
        public SimpleDialogBuilder setWidth2(int width) {
            this.width = width;
            return this;
        }


        /**
         * Texts and input are set first, then optional sizing, colours and listeners, then
         * visibility by emptiness. Cancelability and window size come last; the window size is
         * written after show.
         */
        public void show2() {
            final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            View topDiv = view.findViewById(R.id.view_top);
            TextView titleTv = view.findViewById(R.id.tv_title);
            View operates = view.findViewById(R.id.layout_operates);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            final EditText etContent = (EditText) view.findViewById(R.id.et_content);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            View vYN = view.findViewById(R.id.v_yn);
            TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            dialog.setContentView(view);
            // A null title leaves the layout's own title text in place. The ObjectUtils.isEmpty(title) branch
            // below then decides whether the title row is shown.
            if (title != null) {
                titleTv.setText(title);
            }
            tvContent.setText(message);

            etContent.setText(inputText);
            etContent.setHint(inputHint);


            // This gravity may be replaced by NO_GRAVITY further down when centerContent is true.
            tvContent.setGravity(contentGravity);
            if (horizontalMargin >= 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvContent.getLayoutParams();
                params.leftMargin = params.rightMargin = horizontalMargin;
                tvContent.requestLayout();
            }
            if (textSize >= 0) {
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (lineSpacing >= 0) {
                tvContent.setLineSpacing(lineSpacing, 1);
            }
            if (cancelColor != 0) {
                tvCancel.setTextColor(ContextCompat.getColor(context, cancelColor));
            } else {
                tvCancel.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            }
            if (ensureColor != 0) {
                tvEnsure.setTextColor(ContextCompat.getColor(context, ensureColor));
            } else {
                tvEnsure.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            if (centerContent) {
                tvContent.setGravity(Gravity.NO_GRAVITY);
            }
            tvEnsure.setText(ensureText);
            tvEnsure.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ensureListener != null) {
                        // The ensure listener gets the input text even when the field is hidden;
                        // the text is then inputText, or empty when inputText was null.
                        if (ensureListener.action(etContent.getText().toString())) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        // Unlike ensure, the cancel listener gets no text. Returning false keeps
                        // the dialog open.
                        if (cancelListener.action()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            ivClose.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
            ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Without a title, the top spacer and the bottom margins of content and input use
            // dimen_80; with a title they use dimen_50. ObjectUtils.isEmpty treats null and ""
            // alike here.
            if(ObjectUtils.isEmpty(title)){
                titleTv.setVisibility(View.GONE);
                topDiv.getLayoutParams().height = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_80);
                topDiv.requestLayout();
                ((ViewGroup.MarginLayoutParams)tvContent.getLayoutParams()).bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_80);
                tvContent.requestLayout();
                ((ViewGroup.MarginLayoutParams)etContent.getLayoutParams()).bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_80);
                etContent.requestLayout();
            }else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setGravity(titleGravity);
                topDiv.getLayoutParams().height = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_50);
                topDiv.requestLayout();
                ((ViewGroup.MarginLayoutParams)tvContent.getLayoutParams()).bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_50);
                tvContent.requestLayout();
                ((ViewGroup.MarginLayoutParams) etContent.getLayoutParams()).bottomMargin = com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_50);
                etContent.requestLayout();
            }
            tvContent.setVisibility(ObjectUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            etContent.setVisibility(ObjectUtils.isEmpty(inputHint) ? View.GONE : View.VISIBLE);
            // Both labels empty hides the whole button row. One empty label hides that button and
            // the divider between the two; showTip's empty cancel, for example, leaves only
            // ensure.
            if(ObjectUtils.isEmpty(cancelText) && ObjectUtils.isEmpty(ensureText)){
                operates.setVisibility(View.GONE);
            } else if (ObjectUtils.isEmpty(cancelText)) {
                tvCancel.setVisibility(View.GONE);
                vYN.setVisibility(View.GONE);
            } else if (ObjectUtils.isEmpty(ensureText)) {
                tvEnsure.setVisibility(View.GONE);
                vYN.setVisibility(View.GONE);
            }
            // cancelable controls both the outside touch and the back key.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
            dialog.show();

            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = width;
            // Height is written only when positive; width is always written.
            if (height > 0) {
                attributes.height = height;
            }
            dialog.getWindow().setAttributes(attributes);
        }

    }

    /**
     * Shows the static dialog_tip_exammulti layout; no listeners are attached here.
     */
    public static void showExamMultiTip(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.SimpleShowDialog);
        dialog.setContentView(R.layout.dialog_tip_exammulti);
        dialog.show();
    }

    /**
     * 显示点按提示
     *
     * @param activity
     */
    public static void showTipShowClick(Activity activity) {
        // Shows the static dialog_tip_showclick layout; no listeners are attached here.
        final Dialog dialog = new Dialog(activity, R.style.SimpleShowDialog);
        dialog.setContentView(R.layout.dialog_tip_showclick);
        dialog.show();
    }

    public static void logMessage(String TAG, String s) {
    }

    /**
     * Transparent, full-width loading dialog with a circle SpinKit spinner in colorPrimary. resId
     * is the content layout, which must contain a SpinKitView with id bar.
     */
    public static class DefaultProgressDialog extends AlertDialog {
        private final int resId;

        public DefaultProgressDialog(Context context) {
            this(context, R.layout.common_loading_dialog);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The content and window setup happen in onCreate, which runs on the dialog's first
            // show.
            super.onCreate(savedInstanceState);
            setContentView(resId);
            SpinKitView spinKitView = findViewById(R.id.bar);
            Sprite Style = SpriteFactory.create(com.github.ybq.android.spinkit.Style.CIRCLE);

            // You can config the Style here
            spinKitView.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            spinKitView.setIndeterminateDrawable(Style);
            getWindow().getDecorView().setPadding(0,0,0,0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height covers the screen minus the status bar: a 2340 px screen and an 80 px bar
            // give 2260 px.
            attributes.height = ScreenUtils.getScreenHeight()- BarUtils.getStatusBarHeight();
            attributes.horizontalMargin = 0;
            attributes.verticalMargin = 0;
            getWindow().setAttributes(attributes);
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // A dim amount of 0 and clearing FLAG_DIM_BEHIND leave the screen behind the dialog
            // undimmed.
            getWindow().setDimAmount(0f);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        /**
         * Every instance uses the test_dialog_style theme; the one-argument constructor picks
         * common_loading_dialog.
         */
        public DefaultProgressDialog(Context context, int resId) {
            super(context, R.style.test_dialog_style);

            this.resId = resId;
        }
    }

    public static void logDebug(String TAG, String s) {
    }

    /**
     * Bottom-anchored loading dialog that plays the frame animation of progressIv in ptr_loadding.
     */
    public static class CustomProgressDialog extends AlertDialog {

        private Context context = null;
        private AnimationDrawable animationDrawable;

        public CustomProgressDialog(Context context) {
            super(new ContextThemeWrapper(context, android.R.style.Theme));
            this.context = context;
        }


        @Override
        public void dismiss() {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            super.dismiss();
        }

        /**
         * Looks up the platform status_bar_height dimension by name and returns 0 when the
         * resource id is not found.
         */
        public int getStatusBarHeight() {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ptr_loadding);
            ImageView progressIv = (ImageView) findViewById(R.id.progressIv);
            // progressIv's drawable must be an AnimationDrawable, or this cast throws.
            animationDrawable = (AnimationDrawable) progressIv.getDrawable();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            int statusBarHeight = 0;
            if (context != null && context instanceof Activity) {
                statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight((Activity) context);
            }
            // Height leaves a gap at the top: with a 2340 px screen, dimen_96 at 96 px and an 80
            // px bar it is 2164 px. With gravity BOTTOM the window sits below that gap.
            lp.height = dm.heightPixels - context.getResources().getDimensionPixelSize(R.dimen.dimen_96) - statusBarHeight;
            lp.gravity = Gravity.BOTTOM;
            lp.alpha = 1.0f; // 透明度
            lp.dimAmount = 0.0f; // 黑暗度
            window.setAttributes(lp);
            // The decor's top padding uses the platform status bar height from getStatusBarHeight,
            // separate from the ImmersionBar value used for the height.
            window.getDecorView().setPadding(0, getStatusBarHeight(), 0, 0);

        }

        @Override
        public void show() {
            // super.show runs onCreate on the first show, so animationDrawable is set before it is
            // used. Stop and then start restarts the animation from its first frame.
            super.show();
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    // Names that callers use for the methods above.

    public static void log(String TAG, String s) {
        logDebug(TAG, s);
    }

    public static void logE(String TAG, String s) {
        logMessage(TAG, s);
    }

    public static void showError(String TAG, String s) {
        logMessage(TAG, s);
    }

    public static void showToast(Context context, String content) {
        showToastText(context, content);
    }

    public static void showToast(Context context, int resId) {
        showToastRes(context, resId);
    }

    public static Dialog showMessage(Context context, String content) {
        return showMessageDialog(context, content);
    }

    public static Dialog showMessage(Context context, int contentId) {
        return showMessageDialogRes(context, contentId);
    }

    /**
     * Routes to showTipRes: fixed title and a single button.
     */
    public static void showTipDialog(Context context, int resId) {
        showTipRes(context, resId);
    }

    public static void showTipDialog(Context context, CharSequence content) {
        showTip(context, content);
    }

    /**
     * Same argument order as showTextsDialog: the cancel label comes before the save label.
     */
    public static void showTipDialog(Context context, String title, CharSequence content, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun) {
        showTextsDialog(context, title, content, cancel, save, ensureFun, cancelFun);
    }

    public static void showTipDialog(Context context, String title, CharSequence message, int contentGravity, String inputText, String inputHint, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun, boolean centerContent, int cancelColor, int ensureColor) {
        showSimpleDialog(context, title, message, contentGravity, inputText, inputHint, cancel, save, ensureFun, cancelFun, centerContent, cancelColor, ensureColor);
    }

    /**
     * No cancel listener and default colours; the cancel button still closes the dialog.
     */
    public static void showDialog(Context context, String title, CharSequence message, int contentGravity, String inputText, String inputHint, String cancel, String save, final ConfirmAction ensureFun) {
        showSimpleDialog(context, title, message, contentGravity, inputText, inputHint, cancel, save, ensureFun, null, false, 0, 0);
    }

    public static void showAlert(Context context, String title, CharSequence content, String cancel, String save, final ConfirmAction ensureFun, ConfirmAction cancelFun) {
        showTextsDialog(context, title, content, cancel, save, ensureFun, cancelFun);
    }

    /**
     * Titled confirm and cancel AlertDialog where cancel just dismisses.
     */
    public static Dialog showNotice(Context context, String title, String content, final ConfirmAction ensureAction) {
        return showTitledConfirmDialog(context, title, content, ensureAction);
    }

    /**
     * A confirm dialog whose ensure button runs the check.
     */
    public static Dialog showConfirm(Context context, String content, final BooleanCheck check) {
        // The ensure button's dismiss decision is the check's result; check must be non-null when
        // the button is tapped.
        return showSimpleConfirmDialog(context, content, new ConfirmAction() {
            @Override
            public boolean action() {
                return check.check();
            }
        });
    }

    /**
     * Asks for a name, starting from the given one; the callback gets the name entered.
     */
    public static void showInputDialog(Context context, View anchorView, String name, final ObjectCallback callback) {
        // A null title goes to showSaveFormPopup. callback receives the entered String as an
        // Object and must be non-null.
        showSaveFormPopup(context, anchorView, null, name, new CallBackAction() {
            @Override
            public void action(Object obj) {
                callback.action(obj);
            }
        });
    }

    public static void showInputTip(Context context, int resId, EditText anchorView) {
        showEditTextTipRes(context, resId, anchorView);
    }

    public static void showGuide(Activity activity, View target, int resId, int marginBottom) {
        showSimpleGuide(activity, target, resId, marginBottom);
    }

    /**
     * Same picker as showAreaChooser; the chosen name goes into target.
     */
    public static void showProvinceDialog(Activity activity, TextView target) {
        showAreaChooser(activity, target);
    }

    /**
     * The rank, ranking and danmaku lists all reuse the bullet-list dialog of showMajorListDialog.
     */
    public static void showRankListDialog(Context context, List<String> ranks) {
        showMajorListDialog(context, ranks);
    }

    public static void showRankingDialog(Context context, List<String> ranks) {
        showMajorListDialog(context, ranks);
    }

    public static void showDanmakuListDialog(Context context, List<String> texts) {
        showMajorListDialog(context, texts);
    }
}
