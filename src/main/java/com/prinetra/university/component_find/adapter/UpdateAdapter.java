/*
 * Turns a list of Update objects into rows of the find_update_item layout for an Android list.
 * buildItemView inflates or reuses a row, and bindView fills it: author header, images, a title
 * with emoji, topic and mention spans, follow button, a per-row popup, and share, comment, like
 * and collect controls. Boolean setters chosen by the host decide which parts show. Clicks go
 * either to the helper listener classes in this package or through SingleCall with a LoginRule.
 * Successful delete, follow and collect changes edit the shared updates list in place before
 * notifyDataSetChanged redraws it.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.AT;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LinkClickSpan;
import com.luck.picture.lib.entity.LocalMedia;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.SpaceItemDecoration;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context must be an Activity. showDeleteDialog, layoutImages, deleteUpdate and several click
 * handlers cast it, and detail and profile screens are started with startActivityForResult on it.
 */
public class UpdateAdapter extends BaseAdapter {

    private static final String   TAG      = UpdateAdapter.class.getSimpleName();
    /**
     * Layout variants for layoutImages. ONE and TWO arrange three images; THREE, FOUR and FIVE
     * arrange a single landscape, portrait or square image.
     */
    private static final int      TYPE_ONE = 1;
    private static final int      TYPE_TWO = 2;
    private static final int      TYPE_THREE = 3;
    private static final int      TYPE_FOUR = 4;
    private static final int      TYPE_FIVE = 5;

    /**
     * Reassigned on every bindView to the collect button of that row's freshly built popup.
     */
    private Button cameraBtn;
    /**
     * The list passed to the constructor, kept as the same object. bindView, deleteUpdate, the
     * follow handlers and the collect-mode handler read it and edit it in place.
     */
    List<Update> updates;

    /**
     * Maps bracketed emoji tokens found in titles to the value appended to "face" to form a
     * drawable name. It is built once in the constructor.
     */
    private Map<String, String> faceMap;
    /**
     * While true, layoutImages and reloadImage return without touching any views. It is set
     * through setScrolling.
     */
    private boolean isScrolling;
    /**
     * When true, titles are never cut at 120 characters, and one- or three-image posts on the
     * hand-built path are laid out at once instead of after loading the first bitmap to measure
     * it.
     */
    private boolean showFullContent = false;
    /**
     * When false, bindView attaches no comment, title or whole-row click handlers.
     */
    private boolean commentClickable = true;
    /**
     * Collection-list mode. It shows collectTv, whose click uncollects the post and removes the
     * row, and it hides actionLayout and iv_moreOperate.
     */
    private boolean showCollect = false;
    private boolean showMoreOperate = true;
    /**
     * Read by MoreOperateClickListener at click time; only RECOMMEND produces menu items.
     */
    DialogListChooseAdapter.MOREOPERATETYPE moreOperateType = DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND;
    /**
     * Controls moreIv's visibility; moreIv opens the per-row popup.
     */
    private boolean showMore = false;
    /**
     * followTv appears only when this is set, the user is logged in and the post is not the user's
     * own.
     */
    private boolean showFollow = false;
    /**
     * True, the default, shows images through rv_update_pics or iv_singleShow. False builds them
     * by hand inside imgLayout.
     */
    private boolean useImgLayout = true;
    /**
     * Set by disableUserClick. It stops bindView from attaching the profile-opening handler to the
     * avatar and the info area.
     */
    private boolean userClickDisabled;
    /**
     * Boxed flag that hides mLlBottomLayout and makes MoreOperateClickListener add item 5. It is
     * unboxed in both places, so a null passed to setHideBottomLayout would throw a
     * NullPointerException there.
     */
    Boolean hideBottomLayout = false;

    /**
     * Passed as COMMENT_TYPE to every FindUpdateDetailActivity started from a row.
     */
    private int                commentType = 0;
    public ItemClickListener clickListener;

    public interface ItemClickListener {
        void onClick(View view);
    }

    /**
     * Stores the given list itself, not a copy. Changes the host makes to that list show up once
     * notifyDataSetChanged runs.
     */
    public UpdateAdapter(Context context, List<Update> updates) {
        this.context = context;
        this.updates = updates;
        faceMap = CommonUtils.buildFaceEmojiMap();
    }

    /**
     * Shows a centred confirmation popup for deleting update, attached to view's window. Confirm
     * dismisses the popup and then calls deleteUpdate. Cancel only dismisses.
     */
    private void showDeleteDialog(final Context context, final View view, final Update update) {
        View contentView = (((Activity) context)).getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) contentView, CommonUtils.getMediumTypeface(context));
        TextView titleTv = (TextView) contentView.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);
        final Button confirmBtn = (Button) contentView.findViewById(R.id.confirmBtn);
        Button cancelBtn = (Button) contentView.findViewById(R.id.mCancelBtn);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1);
            }
        });
        // The window is dimmed before the popup shows. onDismiss restores full alpha, so any way
        // the popup closes, including confirm, also undims the window.
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                deleteUpdate(update);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds one of the TYPE_* arrangements inside layout and adds each new ImageView to imgs. It
     * then gives every view in imgs a click that opens the gallery at that index with all the
     * URLs. It can run from an image-loader callback after the row has been recycled, so it first
     * checks that layout's tag still equals the first URL, which bindView stores as the tag. A
     * missing or mismatched tag, or isScrolling, aborts before anything is built.
     */
    private void layoutImages(int type, final ArrayList<ImageView> imgs, final ArrayList<String> updateImages, LinearLayout layout) {
        if (isScrolling || layout.getTag() == null) return;
        Object layoutTag = layout.getTag();
        if (!layoutTag.equals(updateImages.get(0))) {
            return;
        }
        // lp becomes layout's own size: fixed for ONE and TWO, and shared with the image for the
        // single-image types.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
        if (type == TYPE_ONE) {
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
            // TYPE_ONE puts a full-width image half as tall as it is wide on top, then a row of
            // two squares, in a 360dp-tall area. On a 1080px screen where 4dp is 12px, the top
            // image is 1080×540 and each square is (1080 - 12) / 2 = 534px.
            lp.width = CommonUtils.getScreenWidth(context);
            lp.height = CommonUtils.dp2px(context, 360);
            layout.setLayoutParams(lp);
            params.height = (params.width = CommonUtils.getScreenWidth(context)) / 2;
            params.bottomMargin = CommonUtils.dp2px(context, 4);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().loadImage(updateImages.get(0), R.drawable.shape_rectangle_solid_eeeeee, iv);
            layout.addView(iv);
            imgs.add(iv);

            LinearLayout lineLayout = new LinearLayout(context);
            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(lineLayout);

            // Indexes 1 and 2 are read here, so TYPE_ONE and TYPE_TWO need at least three URLs.
            // Only the first square gets the 4dp gap on its right.
            for (int j = 1; j < 3; j++) {
                ImageView iv_linearLayout = new ImageView(context);
                LinearLayout.LayoutParams params_linearLayout = new LinearLayout.LayoutParams(0, 0);
                params_linearLayout.height = params_linearLayout.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4)) / 2;
                if (j < 2) {
                    params_linearLayout.rightMargin = CommonUtils.dp2px(context, 4);
                }
                iv_linearLayout.setLayoutParams(params_linearLayout);
                iv_linearLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(updateImages.get(j), R.drawable.shape_rectangle_solid_eeeeee, iv_linearLayout);
                lineLayout.addView(iv_linearLayout);
                imgs.add(iv_linearLayout);
            }
        } else if (type == TYPE_TWO) {
            // TYPE_TWO uses a square area. One tall image on the left, half the width less 4dp and
            // as tall as the screen is wide, sits beside a column of two squares separated by a
            // 4dp bottom gap.
            lp.width = CommonUtils.getScreenWidth(context);
            lp.height = CommonUtils.getScreenWidth(context);
            layout.setLayoutParams(lp);

            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(LinearLayout.HORIZONTAL);

            ImageView ivLeft = new ImageView(context);
            LinearLayout.LayoutParams lp_ivLeft = new LinearLayout.LayoutParams(0, 0);
            lp_ivLeft.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4)) / 2;
            lp_ivLeft.height = CommonUtils.getScreenWidth(context);
            lp_ivLeft.rightMargin = CommonUtils.dp2px(context, 4);
            ivLeft.setLayoutParams(lp_ivLeft);
            ivLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().loadImage(updateImages.get(0), R.drawable.shape_rectangle_solid_eeeeee, ivLeft);
            linear.addView(ivLeft);
            imgs.add(ivLeft);

            LinearLayout lineLayout = new LinearLayout(context);
            lineLayout.setOrientation(LinearLayout.VERTICAL);
            linear.addView(lineLayout);

            for (int j = 1; j < 3; j++) {
                ImageView iv_linearLayout = new ImageView(context);
                LinearLayout.LayoutParams params_linearLayout = new LinearLayout.LayoutParams(0, 0);
                params_linearLayout.height = params_linearLayout.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4)) / 2;
                if (j < 2) {
                    params_linearLayout.bottomMargin = CommonUtils.dp2px(context, 4);
                }
                iv_linearLayout.setLayoutParams(params_linearLayout);
                iv_linearLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(updateImages.get(j), R.drawable.shape_rectangle_solid_eeeeee, iv_linearLayout);
                lineLayout.addView(iv_linearLayout);
                imgs.add(iv_linearLayout);
            }
            layout.addView(linear);
        }else{
            // The single-image types share one params object for the layout and the image.
            // TYPE_FIVE is 360dp square, TYPE_THREE is 360×270dp and TYPE_FOUR is 360×480dp.
            ImageView imgSingle = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
            params.height = params.width = CommonUtils.dp2px(context, 360);
            if (type == TYPE_THREE){
                params.height = CommonUtils.dp2px(context, 270);
            }else if (type == TYPE_FOUR){
                params.height = CommonUtils.dp2px(context, 480);
            }
            layout.setLayoutParams(params);
            imgSingle.setLayoutParams(params);
            imgSingle.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().loadImage(updateImages.get(0), R.drawable.shape_rectangle_solid_eeeeee, imgSingle);
            imgs.add(imgSingle);
            layout.addView(imgSingle);
        }

        // bindView's own click loop runs before an image-loader callback fills imgs, so for
        // asynchronous layouts these are the only handlers the images get.
        for (int j = 0; j < imgs.size(); j++) {
            final int index = j;
            ImageView iv = imgs.get(j);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    for (String url_str : updateImages) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url_str);
                        localMediaList.add(localMedia);
                    }
                    PictureGalleryLauncher.open((Activity) context, index, localMediaList);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Reloads img into iv only when the list is not scrolling and iv's tag still equals img, so a
     * row rebound to another update is left alone. It then makes iv visible.
     */
    private void reloadImage(ArrayList<ImageView> imgs, String img,
                             LinearLayout imgLayout, ImageView iv) {
        if (isScrolling || iv.getTag() == null) return;
        Object ivTag = iv.getTag();
        if (!ivTag.equals(img)) {
            return;
        }
        iv.setVisibility(View.VISIBLE);
        ImageLoaderUtil.getInstance().loadImage(img, R.drawable.shape_rectangle_solid_eeeeee, iv);

    }

    //删除动态
    private void deleteUpdate(final Update update) {
        // Asks the server to delete update. On success it calls
        // GlobalUpdateManager.updateAfterDynamics, removes the update from the list, redraws, and
        // marks the host Activity RESULT_OK. The host is then finished when it is a
        // FindUpdateDetailActivity, or reloaded with initData when it is a FindUpdateActivity.
        // Errors go only through the base callback.
        FindApi.deleteUpdate(context, update.getId(), new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                updates.remove(update);
                notifyDataSetChanged();
                ((Activity) context).setResult(Activity.RESULT_OK);
                if (context instanceof FindUpdateDetailActivity) {
                    ((Activity) context).finish();
                }
                if (context instanceof FindUpdateActivity) {
                    ((FindUpdateActivity) context).initData();
                }
            }
        });
    }

    /**
     * The constructor's context. It is package-private so that the helper listener and callback
     * classes can read it as adapter.context.
     */
    Context context;

    /**
     * Queues a CollectUpdateAction for update on the default SingleCall ahead of a LoginRule and
     * runs it. anchor is the view CollectUtils receives.
     */
    final void collectUpdate(final View view, View anchor, final int position, final Update update) {
        SingleCall.getDefault().addFirst(new CollectUpdateAction(this, position, update, view, anchor)).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Follows the update's author when getIsgz() is "0" and unfollows otherwise, going through
     * SingleCall with a LoginRule. On success, every update in the list with the same uid gets the
     * new state, so all of that author's rows switch together; three posts by one uid all become
     * "1". A FindUpdateDetailActivity host is then flagged to refresh, and a UserHpActivity host
     * is told the new follow state.
     */
    final void toggleFollow(final Update update) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                if ("0".equals(update.getIsgz())) {
                    CollectUtils.follow(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            // updates.set stores back the same object that was just changed, so
                            // the list's order and size are unchanged.
                            for (int i = 0; i < updates.size(); i++) {
                                Update u = updates.get(i);
                                if (u.getUid().equals(update.getUid())) {
                                    u.setIsgz("1");
                                    updates.set(i, u);
                                }
                            }
                            notifyDataSetChanged();
                            if (context instanceof FindUpdateDetailActivity) {
                                ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                            }
                            if (context instanceof UserHpActivity) {
                                ((UserHpActivity) context).setIsFollow(true);
                            }
                        }
                    });
                } else {
                    CollectUtils.unfollow(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            for (int i = 0; i < updates.size(); i++) {
                                Update u = updates.get(i);
                                if (u.getUid().equals(update.getUid())) {
                                    u.setIsgz("0");
                                    updates.set(i, u);
                                }
                            }
                            notifyDataSetChanged();
                            if (context instanceof FindUpdateDetailActivity) {
                                ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                            }
                            if (context instanceof UserHpActivity) {
                                ((UserHpActivity) context).setIsFollow(false);
                            }
                        }
                    });
                }
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Through SingleCall with a LoginRule. For the user's own post it shows the delete
     * confirmation anchored to view. For anyone else's post it opens FindInformActivity with uid,
     * nickname and is_update true.
     */
    final void reportUpdate(final int position, final Update update, final View view) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                if (update.getUid().equals(UserUtils.getUid())) {
                    DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());

                    showDeleteDialog(context, view, update);
                } else {
                    Intent intent = new Intent(context, FindInformActivity.class);
                    intent.putExtra("uid", update.getUid());
                    intent.putExtra("nickname", update.getNickname());
                    intent.putExtra("is_update", true);
                    context.startActivity(intent);
                }
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Fills every part of one row from updates.get(position). It runs on each getView and
     * refreshItemView, and the row may be a recycled one that showed another update before. A null
     * entry returns at once and leaves the row as it was.
     */
    private void bindView(final View view, final ViewHolder holder, final int position) {
        final int p = position;
        final Update update = updates.get(p);
        if (update == null) return;
        /*多张图片*/
        if (update.getImg() != null && update.getImg().length > 0 && !useImgLayout) {
            final ArrayList<String> updateImages = new ArrayList<>();
            for (int i = 0; i < update.getImg().length; i++) {
                updateImages.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
            }
            final ArrayList<ImageView> updateImageViews = new ArrayList<>();

            // Old image views are removed, and the first URL becomes the tag of imgLayout and
            // ivSingleImg. layoutImages compares against that tag to drop callbacks meant for an
            // earlier update of this row.
            holder.imgLayout.removeAllViews();
            holder.imgLayout.setTag(updateImages.get(0));
            holder.ivSingleImg.setTag(updateImages.get(0));
            switch (updateImages.size()) {
                case 1:
                    // One image is laid out square at once in full-content mode. Otherwise the
                    // first bitmap is loaded to choose square (TYPE_FIVE), portrait (TYPE_FOUR,
                    // width < height) or landscape (TYPE_THREE); an 800×600 image picks
                    // TYPE_THREE.
                    if (showFullContent){
                            layoutImages(TYPE_FIVE, updateImageViews, updateImages, holder.imgLayout);
                        }else{
                            ImageLoader.getInstance().loadImage(updateImages.get(0), Constants.LOAD_IMAGE_OPTIONS, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    DialogUtils.logDebug(TAG, "one onLoadingComplete");
                                    if (loadedImage.getWidth() == loadedImage.getHeight()) {
                                        layoutImages(TYPE_FIVE, updateImageViews, updateImages, holder.imgLayout);
                                    } else if (loadedImage.getWidth() < loadedImage.getHeight()) {
                                        layoutImages(TYPE_FOUR, updateImageViews, updateImages, holder.imgLayout);
                                    } else {
                                        layoutImages(TYPE_THREE, updateImageViews, updateImages, holder.imgLayout);
                                    }
                                }
                            });
                    }

                    break;
                // Two or four images go in rows of two squares, with a new row started at each
                // even index, so four images give rows [0,1] and [2,3]. Each square is (screen
                // width - 4dp) / 2 with 4dp right and bottom gaps, inside an imgLayout of screen
                // width and wrap-content height.
                case 2:
                case 4:
                    LinearLayout lineLayout=null;
                    for (int i = 0; i < updateImages.size(); i++) {
                        if (i % 2 == 0) {
                            lineLayout = new LinearLayout(context);
                            lineLayout.setOrientation(LinearLayout.HORIZONTAL);
                            holder.imgLayout.addView(lineLayout);
                        }
                        ImageView iv_linearLayout = new ImageView(context);
                        LinearLayout.LayoutParams lp_linearLayout = new LinearLayout.LayoutParams(0, 0);
                        LinearLayout.LayoutParams lp_imgLayout = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context),
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.imgLayout.setLayoutParams(lp_imgLayout);
                        lp_linearLayout.height = lp_linearLayout.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4)) / 2;
                        lp_linearLayout.rightMargin = CommonUtils.dp2px(context, 4);
                        lp_linearLayout.bottomMargin = CommonUtils.dp2px(context, 4);
                        iv_linearLayout.setLayoutParams(lp_linearLayout);
                        iv_linearLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(updateImages.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv_linearLayout);
                        lineLayout.addView(iv_linearLayout);
                        updateImageViews.add(iv_linearLayout);
                    }
                    break;
                case 3:
                    // Three images use TYPE_TWO at once in full-content mode. Otherwise the first
                    // image decides: wider than tall gives TYPE_ONE, and square or taller gives
                    // TYPE_TWO.
                    if (showFullContent){
                        layoutImages(TYPE_TWO, updateImageViews, updateImages, holder.imgLayout);
                    }else {
                        ImageLoader.getInstance().loadImage(updateImages.get(0), Constants.LOAD_IMAGE_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug(TAG, "three onLoadingComplete");
                                if (loadedImage.getWidth() > loadedImage.getHeight()) {
                                    layoutImages(TYPE_ONE, updateImageViews, updateImages, holder.imgLayout);
                                } else {
                                    layoutImages(TYPE_TWO, updateImageViews, updateImages, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                // Five images fill a 300dp-tall block, with two half-width squares on top and
                // three squares below. Each bottom square is (screen width - 8dp) / 3; on a 1080px
                // screen with 4dp = 12px that is (1080 - 24) / 3 = 352px.
                case 5:
                    LinearLayout linear = new LinearLayout(context);
                    linear.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams lp_linear = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context),
                            CommonUtils.dp2px(context, 300));
                    holder.imgLayout.setLayoutParams(lp_linear);
                    holder.imgLayout.addView(linear);

                    for (int i = 0; i < 2; i++) {
                        ImageView iv_linear = new ImageView(context);
                        LinearLayout.LayoutParams lp_linear_iv = new LinearLayout.LayoutParams(0, 0);
                        lp_linear_iv.height = lp_linear_iv.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4)) / 2;
                        if (i < 1) {
                            lp_linear_iv.rightMargin = CommonUtils.dp2px(context, 4);
                        }
                        lp_linear_iv.bottomMargin = CommonUtils.dp2px(context, 4);
                        iv_linear.setLayoutParams(lp_linear_iv);
                        iv_linear.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(updateImages.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv_linear);
                        linear.addView(iv_linear);
                        updateImageViews.add(iv_linear);
                    }
                    LinearLayout lineLayout2 = new LinearLayout(context);
                    lineLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    holder.imgLayout.addView(lineLayout2);
                    for (int i = 2; i < 5; i++) {
                        ImageView iv_linearLayout = new ImageView(context);
                        LinearLayout.LayoutParams lp_linearLayout = new LinearLayout.LayoutParams(0, 0);
                        lp_linearLayout.height = lp_linearLayout.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4) * 2) / 3;
                        if (i < 4) {
                            lp_linearLayout.rightMargin = CommonUtils.dp2px(context, 4);
                        }
                        lp_linearLayout.bottomMargin = CommonUtils.dp2px(context, 4);
                        iv_linearLayout.setLayoutParams(lp_linearLayout);
                        iv_linearLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(updateImages.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv_linearLayout);
                        lineLayout2.addView(iv_linearLayout);
                        updateImageViews.add(iv_linearLayout);
                    }
                    break;

            }

            // Attaches gallery clicks to the views built synchronously above. For layouts that
            // layoutImages fills later, this list is still empty here.
            for (int i = 0; i < updateImageViews.size(); i++) {
                final int index = i;
                ImageView iv = updateImageViews.get(i);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        List<LocalMedia> localMediaList = new ArrayList<>();
                        for (String url_str : updateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url_str);
                            localMediaList.add(localMedia);
                        }
                        PictureGalleryLauncher.open((Activity) context, index, localMediaList);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // imgLayout is shown even before an asynchronous layout has filled it.
            holder.imgLayout.setVisibility(View.VISIBLE);
        } else {
            // Grid path: imgLayout is hidden. Exactly one URL shows in iv_singleShow; any other
            // count, zero included, goes to the rv_update_pics grid.
            holder.imgLayout.setVisibility(View.GONE);
            /* 一张图单独显示，多张图用网格显示*/
            final ArrayList<String> updateImages = new ArrayList<>();
            if (update.getImg() != null && update.getImg().length > 0) {
                for (int i = 0; i < update.getImg().length; i++) {
                    updateImages.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
                }
            }
            if (updateImages.size() == 1){
                holder.iv_singleShow.setVisibility(View.VISIBLE);
                holder.rv_update_pics.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(updateImages.get(0), holder.iv_singleShow, Constants.DISPLAY_IMAGE_OPTIONS);
                holder.iv_singleShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        final List<LocalMedia> localMediaList = new ArrayList<>();
                        for (String url_str : updateImages) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url_str);
                            localMediaList.add(localMedia);
                        }
                        // The gallery always opens at index 0 here, because this branch only runs
                        // with a single URL.
                        PictureGalleryLauncher.open((Activity) context, 0, localMediaList);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else{
                holder.iv_singleShow.setVisibility(View.GONE);
                holder.rv_update_pics.setVisibility(View.VISIBLE);

                // setPics gives the holder's grid adapter this row's URLs before
                // notifyDataSetChanged redraws it.
                holder.picsAdapter.setPics(updateImages);
                holder.picsAdapter.notifyDataSetChanged();
            }
        }

        /* 头像右侧职位、姓名*/
        if ("2".equals(update.getRole())) {
            // Role "2" colours the name with colorPrimary; any other role, null included, uses
            // color_333333.
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.color_333333));
        }
        holder.userNameTv.setText(update.getNickname());
        String head = update.getHead();
        // A head that does not start with "http" gets the ConfigUtil image prefix. A null head
        // stays null, and user_default_icon is the placeholder passed to the loader.
        if (head != null && !head.startsWith("http")) {
            head = ConfigUtil.getImgUrl() + head;
        }

        ImageLoaderUtil.getInstance().loadCentercropCircleImage(head, R.drawable.user_default_icon, holder.userIv);

        // Role badge: empty or "0" hides it, and "1" and "2" each show their own icon.
        if (ObjectUtils.isEmpty(update.getRole()) || "0".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_t);
        } else if ("2".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_s);
        }

        // The time is parsed with Long.valueOf before formatting. Null or blank clears the text,
        // and a non-numeric value would throw NumberFormatException.
        if (update.getTime() != null && !update.getTime().trim().equals("")) {
            holder.timeTv.setText(CommonUtils.formatDayRelative(Long.valueOf(update.getTime())));
        } else {
            holder.timeTv.setText("");
        }

        holder.originTv.setText(update.getCity());
        // Opens the author's UserHpActivity with position and uid, using request code 1002,
        // through SingleCall behind a LoginRule.
        final View.OnClickListener infoClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, UserHpActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("uid", update.getUid());
                        ((Activity) context).startActivityForResult(intent, 1002);
                    }
                }).addRuleLast(new LoginRule(context)).execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        if (!userClickDisabled) {
            holder.userIv.setOnClickListener(infoClickListener);
            holder.infoLayout.setOnClickListener(infoClickListener);
        }

        /* textview 设置标题*/
        String title = update.getTitle();
        if (!ObjectUtils.isEmpty(title)) {
            SpannableString ssb = new SpannableString(title);
            // Matches bracketed tokens of CJK ideographs or word characters. Each match is looked
            // up in faceMap, resolved to the drawable named "face" plus the mapped value, scaled
            // to the title's text size, and set as an ImageSpan over the token.
            Pattern pattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]"); //  [微笑]

            Matcher matcher = pattern.matcher(title);
            while (matcher.find()) {
                String key = matcher.group();
                int start = matcher.start();
                Object o = faceMap.get(key);
                int imgRes = context.getResources().getIdentifier("face" + o, "drawable", context.getPackageName());
                if (imgRes != -1) {
                    int textsize = (int) holder.titleTv.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgRes);
                    // A token whose resource decodes to no bitmap keeps its plain text.
                    if (bitmap != null) {
                        Bitmap bmpRet = Bitmap.createScaledBitmap(bitmap, textsize, textsize, true);
                        ImageSpan imgSpan = new ImageSpan(context, bmpRet);
                        ssb.setSpan(imgSpan, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // Topic and mention patterns run on the plain title. Their offsets line up with ssb
            // because ssb holds the same text.
            if (update.getHt().size() != 0 || update.getAt().size() != 0) {
                for (final Topic topic : update.getHt()) {
                    // Pattern.quote makes the topic title literal. A topic is linked only where
                    // its title is followed by a space, ignoring case: a topic titled "Exam"
                    // matches "exam " but not "exam.". Each match gets colorPrimary and a click
                    // that opens FindTopicDetailActivity with the topic id.
                    Pattern htPattern = Pattern.compile(Pattern.quote(topic.getTitle()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher htMatcher = htPattern.matcher(title);
                    while (htMatcher.find()) {
                        int start = htMatcher.start(0);
                        int end = htMatcher.end(0);
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        LinkClickSpan mClickSpan = new LinkClickSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                Intent intent = new Intent(context, FindTopicDetailActivity.class);
                                intent.putExtra("id", topic.getId());
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        };
                        ssb.setSpan(mClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                for (final AT at : update.getAt()) {
                    // A mention matches "@" plus the nickname and a trailing space, ignoring case.
                    // Clicking it opens that user's UserHpActivity behind a LoginRule, without a
                    // request code.
                    Pattern atPattern = Pattern.compile("@" + Pattern.quote(at.getNickname()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher atMatcher = atPattern.matcher(title);
                    while (atMatcher.find()) {
                        int start = atMatcher.start(0);
                        int end = atMatcher.end(0);
                        LinkClickSpan mClickSpan = new LinkClickSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        Intent intent = new Intent(context, UserHpActivity.class);
                                        intent.putExtra("uid", at.getUid());
                                        context.startActivity(intent);
                                    }
                                }).addRuleLast(new LoginRule(context)).execute();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        };
                        ssb.setSpan(mClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Outside full-content mode, a title over 120 characters is cut to its first 120 with
            // spans kept by subSequence. A colorPrimary link that opens FindUpdateDetailActivity
            // with request code 2005 follows it, so a 150-character title shows characters 0 to
            // 119 plus the link.
            if(showFullContent){
                holder.titleTv.setText(ssb);
            }else {
                if (title.length() > 120) {
                    holder.titleTv.setText(ssb.subSequence(0, 120));
                    SpannableString all = new SpannableString("查看全部");
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                    all.setSpan(span, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    LinkClickSpan clickableSpan = new LinkClickSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("id", update.getId());
                            intent.putExtra("COMMENT_TYPE", commentType);
                            ((Activity) context).startActivityForResult(intent, 2005);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    };
                    all.setSpan(clickableSpan, 0, all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // append must come after the setText above, so the link follows the cut title
                    // rather than replacing it.
                    holder.titleTv.append(new SpannableString(all));
                } else {
                    holder.titleTv.setText(ssb);
                }
            }
        } else {
            holder.titleTv.setText("");
        }

        //if user is myself
        if (UserUtils.isLogIn()) {
            // The user's own posts never show followTv. For other posts it is shown only when
            // showFollow is set. Its text, colours, background, icon and click all follow
            // getIsgz(): "0" offers follow, and anything else offers unfollow.
            if (update != null && update.getUid() != null && UserUtils.getUid() != null && update.getUid().equals(UserUtils.getUid())) {
                holder.followTv.setVisibility(View.GONE);
            } else {
                holder.followTv.setVisibility(showFollow ? View.VISIBLE : View.GONE);
                if ("0".equals(update.getIsgz())) {
                    holder.followTv.setText(R.string.user_follow);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Uses the same list-wide update as toggleFollow, but is called
                            // directly without a LoginRule. This branch is only reached when the
                            // user was logged in at bind time.
                            CollectUtils.follow(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update u = updates.get(i);
                                        if (u.getUid().equals(update.getUid())) {
                                            u.setIsgz("1");
                                            updates.set(i, u);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                    }
                                    if (context instanceof UserHpActivity) {
                                        ((UserHpActivity) context).setIsFollow(true);
                                    }
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    holder.followTv.setText(R.string.user_followed);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                    Drawable drawableTop = ContextCompat.getDrawable(context, R.drawable.pay_checked);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            CollectUtils.unfollow(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update u = updates.get(i);
                                        if (u.getUid().equals(update.getUid())) {
                                            u.setIsgz("0");
                                            updates.set(i, u);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                    }
                                    if (context instanceof UserHpActivity) {
                                        ((UserHpActivity) context).setIsFollow(false);
                                    }
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        } else {
            holder.followTv.setVisibility(View.GONE);
        }

        // A new popup_icon PopupWindow is built on every bind, so its two buttons always describe
        // the current update. moreIv opens it after dimming the window to 0.5, and its dismiss
        // listener restores alpha 1.
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(R.layout.popup_icon, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        popupWindow.setBackgroundDrawable(dw);
        cameraBtn = (Button) popupView.findViewById(R.id.cameraBtn);

        Button galleryBtn = (Button) popupView.findViewById(R.id.galleryBtn);
        final Button cancelBtn = (Button) popupView.findViewById(R.id.iconCancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1);
            }
        });

        // The collect button's label follows getIssc() == "1". Its click goes through
        // CollectClickListener, which holds this popup and holder.
        if ("1".equals(update.getIssc())) {
            cameraBtn.setText(R.string.find_un_collect);
        } else {
            cameraBtn.setText(R.string.find_collect);
        }
        cameraBtn.setOnClickListener(new CollectClickListener(this, position, update, view, popupWindow, holder));
        if (update.getUid().equals(UserUtils.getUid())) {
            galleryBtn.setText(R.string.delete);
        } else {
            galleryBtn.setText(R.string.inform);
        }
        // Delete for the user's own post and report for anyone else's, behind a LoginRule. The
        // popup is dismissed in both branches before the dialog or report screen opens.
        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        if (update.getUid().equals(UserUtils.getUid())) {
                            popupWindow.dismiss();
                            DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());

                            showDeleteDialog(context, v, update);
                        } else {
                            popupWindow.dismiss();
                            Intent intent = new Intent(context, FindInformActivity.class);
                            intent.putExtra("uid", update.getUid());
                            intent.putExtra("nickname", update.getNickname());
                            intent.putExtra("is_update", true);
                            context.startActivity(intent);
                        }
                    }
                }).addRuleLast(new LoginRule(context)).execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // moreIv keeps its click handler even while hidden, so showMore can be switched without
        // rebinding handlers.
        holder.moreIv.setVisibility(showMore ? View.VISIBLE : View.GONE);
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.setWindowAlpha((Activity) context, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Share and comment counts show their string label when the count is "0", and the raw
        // value otherwise.
        holder.shareTv.setText("0".equals(update.getFx()) ? context.getString(R.string.find_share) : update.getFx());
        // ShareClickListener also receives this row's popup and holder, which ShareTargetListener
        // uses for the collect anchor.
        holder.shareLayout.setOnClickListener(new ShareClickListener(this, update, position, view, popupWindow, holder));

        holder.commentTv.setText("0".equals(update.getPl()) ? context.getString(R.string.find_comment) : update.getPl());
        // Opens the detail screen without is_comment, behind a LoginRule. It is attached to the
        // title and the whole row.
        final View.OnClickListener commentClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("id", update.getId());
                        intent.putExtra("COMMENT_TYPE", commentType);
                        ((Activity) context).startActivityForResult(intent, 2005);
                    }
                }).addRuleLast(new LoginRule(context)).execute();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // commentLayout's own handler differs only by adding is_comment true. All three handlers
        // pass position, id and COMMENT_TYPE with request code 2005.
        if (commentClickable) {
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SingleCall.getDefault().addFirst(new ValidCallback() {
                        @Override
                        public void call() {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            intent.putExtra("is_comment", true);
                            intent.putExtra("position", position);
                            intent.putExtra("id", update.getId());
                            intent.putExtra("COMMENT_TYPE", commentType);
                            ((Activity) context).startActivityForResult(intent, 2005);
                        }
                    }).addRuleLast(new LoginRule(context)).execute();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.titleTv.setOnClickListener(commentClickListener);
            view.setOnClickListener(commentClickListener);
        }
        // Like label and styling follow the same rules that LikeAddedCallback and
        // LikeRemovedCallback apply after a response: getIsdz() "1" gives the pressed look, and
        // anything else the normal one.
        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
        if ("1".equals(update.getIsdz())) {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            Drawable drawableTop = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
        } else {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            Drawable drawableTop = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
       }
        // A new UpdateLikeClickListener on each bind ties the click to this row's current update
        // and holder.
        holder.likeLayout.setOnClickListener(new UpdateLikeClickListener(this, update, holder));

        // In collect mode the single visible control uncollects the post, with no anchor view. On
        // success, the update is removed from the list, the list is redrawn, and an
        // UpdateDataCaller host is asked to updateData(false).
        if (showCollect) {
            holder.collectTv.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(final View v) {
                    CollectUtils.uncollect(context, update.getId(), "2", new OnSuccessAction() {
                        @Override
                        public void action() {
                            updates.remove(update);
                            notifyDataSetChanged();
                            if (context instanceof UpdateDataCaller) {
                                ((UpdateDataCaller) context).updateData(false);
                            }
                        }
                    }, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.collectTv.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
        }

        if(hideBottomLayout){
            holder.mLlBottomLayout.setVisibility(View.GONE);
        }else {
            holder.mLlBottomLayout.setVisibility(View.VISIBLE);
        }

        // iv_moreOperate needs showMoreOperate set and showCollect cleared. Its
        // MoreOperateClickListener gets this row's update, view, holder and position.
        holder.iv_moreOperate.setVisibility(showMoreOperate && !showCollect ? View.VISIBLE : View.GONE);
        holder.iv_moreOperate.setOnClickListener(new MoreOperateClickListener(this, update, view, holder, position));
    }

    /**
     * Like the other setters here, it only stores the value; rows change when they are next bound.
     */
    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setShowMoreOperate(boolean showMoreOperate) {
        this.showMoreOperate = showMoreOperate;
    }

    public void setUseImgLayout(boolean useImgLayout) {
        this.useImgLayout = useImgLayout;
    }

    public void setShowFullContent(boolean showFullContent) {
        this.showFullContent = showFullContent;
    }

    /**
     * Rebinds one row without a full notifyDataSetChanged. v must be a row from buildItemView,
     * whose tag is its ViewHolder, and position must be a valid index into updates.
     */
    public void refreshItemView(View v, int position) {
        if (v == null) return;
        bindView(v, (ViewHolder) v.getTag(), position);
    }

    @Override
    public int getCount() {
        return updates.size();
    }

    @Override
    public Object getItem(int position) {
        return updates.get(position);
    }

    /**
     * Ids are positions, so an item's id shifts when an earlier update is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent);
    }

    public void disableUserClick() {
        userClickDisabled = true;
    }

    /**
     * Reuses convertView only when it carries a tag, which is the ViewHolder set below. Otherwise
     * it inflates find_update_item and creates a holder, whose constructor binds the views. Either
     * way bindView then fills the row for position.
     */
    public View buildItemView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        if (v == null || v.getTag() == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.find_update_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        bindView(v, holder, position);
        return v;
    }

    public void setCommentClickable(boolean commentClickable) {
        this.commentClickable = commentClickable;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    /**
     * Sets every update's follow state to "1" or "0" in place. It does not redraw, so callers must
     * call notifyDataSetChanged for rows to change.
     */
    public void setAllFollowState(boolean isFollow) {
        for (int i = 0; i < updates.size(); i++) {
            Update update = updates.get(i);
            update.setIsgz(isFollow ? "1" : "0");
            if (context instanceof UserHpActivity) {
                updates.set(i, update);
            }
        }
    }

    /**
     * Flipping this back to false does not redraw rows that layoutImages skipped; a rebind is
     * needed.
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public void setHideBottomLayout(Boolean hideBottomLayout) {
        this.hideBottomLayout = hideBottomLayout;
    }

    public void setMoreOperateType(DialogListChooseAdapter.MOREOPERATETYPE moreOperateType) {
        this.moreOperateType = moreOperateType;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Views of one row, filled by ButterKnife.bind through UpdateAdapter$ViewHolder_ViewBinding.
     * Each holder creates its own picsAdapter, so a recycled row keeps its grid adapter and
     * bindView only swaps the pictures.
     */
    static class ViewHolder {
        @BindView(R.id.userIv)
        ImageView userIv;
        @BindView(R.id.userTypeIv)
        ImageView userTypeIv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.originTv)
        TextView originTv;
        @BindView(R.id.infoLayout)
        LinearLayout infoLayout;
        @BindView(R.id.followTv)
        TextView followTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.imgLayout)
        LinearLayout imgLayout;
        @BindView(R.id.moreIv)
        ImageView moreIv;
        @BindView(R.id.shareTv)
        TextView shareTv;
        @BindView(R.id.shareLayout)
        LinearLayout shareLayout;
        @BindView(R.id.actionLayout)
        LinearLayout actionLayout;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.commentLayout)
        LinearLayout commentLayout;
        @BindView(R.id.likeTv)
        TextView likeTv;
        @BindView(R.id.likeLayout)
        LinearLayout likeLayout;
        @BindView(R.id.collectTv)
        ImageView collectTv;
        @BindView(R.id.iv_moreOperate)
        ImageView iv_moreOperate;
        @BindView(R.id.ivSingleImg)
        ImageView ivSingleImg;
        @BindView(R.id.rv_update_pics)
        RecyclerView rv_update_pics;
        @BindView(R.id.iv_singleShow)
        ImageView iv_singleShow;
        @BindView(R.id.ll_bottom_layout)
        LinearLayout mLlBottomLayout;

        /**
         * Created empty in the constructor; bindView fills it with setPics.
         */
        CommonPicsAdapter picsAdapter;

        ViewHolder(View view) {
            // bind must run first, because rv_update_pics is null until it does.
            ButterKnife.bind(this, view);
            // Each grid cell gets halfMargin, which is 2dp, on all four sides through
            // SpaceItemDecoration with a transparent ColorDivider.
            int halfMargin = SizeUtils.dp2px(2);
            rv_update_pics.addItemDecoration(new SpaceItemDecoration(halfMargin, halfMargin, halfMargin, halfMargin,
                new ColorDivider(ColorUtils.getColor(R.color.transparent))));
            // The grid has three columns.
            rv_update_pics.setLayoutManager(new GridLayoutManager(view.getContext(),3));
            picsAdapter = new CommonPicsAdapter(new ArrayList<>());
            rv_update_pics.setAdapter(picsAdapter);
        }
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }
}
