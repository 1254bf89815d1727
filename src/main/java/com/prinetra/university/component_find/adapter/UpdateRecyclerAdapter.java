/*
 * Binds a list of feed Update posts into RecyclerView rows and wires the per-row actions.
 * onBindViewHolder hands each row to bindUpdate, which lays out the pictures, styles the author
 * header, builds the title with inline emoji, topic and mention spans, and sets up the follow,
 * like, comment, share, collect and more-operation controls. Many actions run through SingleCall
 * with a LoginRule and, on success, change the shared updates list and redraw through
 * getRecyclerView().getAdapter(), so a wrapping header adapter is refreshed too. Helper listener
 * classes in this package read the adapter's package-private fields, and the setters only affect
 * rows bound after they are called.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LinkClickSpan;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.HeaderAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.SpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateRecyclerAdapter extends BaseRecyclerAdapter<UpdateRecyclerAdapter.ViewHolder> {
    /**
     * Built once in the constructor; maps a bracketed title token such as "[abc]" to the suffix of
     * a drawable named "face" plus that value.
     */
    private Map<String, String> faceNameMap;
    /**
     * The caller's list is kept by reference, so deletes, follow flags and collect-mode removals
     * made here show up in the caller's list, and changes the caller makes need a notify call
     * before they are drawn.
     */
    private List<Update> updates;
    /**
     * Cast to Activity for the popups, setResult and startActivityForResult, so the adapter has to
     * be created with an Activity.
     */
    Context context;
    /**
     * While true, bindImages returns at once, so image probes finishing in that time leave the
     * hand-built picture area empty.
     */
    private boolean imagesPaused;
    /**
     * When set, later binds give the avatar and author block no profile click listener.
     */
    private boolean itemClickDisabled;
    /**
     * Skips the size probe for one and three pictures and gives them a fixed layout at once;
     * titles are also never cut at 120 characters.
     */
    private boolean largeLayoutMode = false;
    private static final String LOG_TAG = "UpdateAdapter";
    /**
     * These values name layout variants for bindImages, not picture counts: ONE and TWO are
     * three-picture layouts, THREE, FOUR and FIVE are single-picture sizes.
     */
    private static final int TYPE_ONE_IMAGE = 1;
    private static final int TYPE_TWO_IMAGES = 2;
    private static final int TYPE_THREE_IMAGES = 3;
    private static final int TYPE_FOUR_IMAGES = 4;
    private static final int TYPE_FIVE_IMAGES = 5;
    /**
     * Decides whether the comment area, the title and the whole item open the detail screen.
     */
    private boolean commentClickEnabled = true;
    /**
     * Forwarded as the COMMENT_TYPE extra whenever the detail screen is opened from a row.
     */
    private int commentType;
    /**
     * Collect mode shows only the uncollect control and hides both the action bar and the
     * more-operations icon.
     */
    private boolean collectMode = false;
    private boolean moreOperateVisible = true;
    /**
     * Read by UpdateRecyclerMoreOperateClickListener; only RECOMMEND gives its dialog any items.
     */
    DialogListChooseAdapter.MOREOPERATETYPE operateType = DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND;
    /**
     * Visibility of the moreIv icon that opens a row's bottom popup.
     */
    private boolean moreVisible = false;
    /**
     * Visibility of the follow button on other users' rows; it stays hidden on the user's own rows
     * and when logged out.
     */
    private boolean followVisible = false;
    /**
     * Defaults to true, which sends every row to the picsAdapter grid or the iv_singleShow path in
     * bindUpdate.
     */
    private boolean preloadImages = true;
    /**
     * Called by MoreOperateItemCallback for the dialog's code 5 choice, with the row's item view.
     */
    public UpdateRecyclerAdapter.ItemClickListener itemClickListener;
    /**
     * Must not be set to null, because it is unboxed here and in UpdateRecyclerMoreOperateClickListener.
     */
    Boolean bottomHidden = false;

    public UpdateRecyclerAdapter(Context context, List<Update> updates) {
        this.context = context;
        this.updates = updates;
        faceNameMap = CommonUtils.buildFaceEmojiMap();
    }

    /**
     * Sends the delete request; only on success is the Update removed from the list, the list
     * redrawn and RESULT_OK set on the host activity, and on error the list stays as it was.
     */
    private void deleteUpdate(final Update update) {
        FindApi.deleteUpdate(context, update.getId(), new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                // remove(Object) takes out the first element equal to this Update, so the right
                // row is dropped even if its index moved since it was bound.
                updates.remove(update);
                // The notify goes to whatever adapter the RecyclerView holds, which is a wrapper
                // when headers are used, rather than to this adapter directly.
                getRecyclerView().getAdapter().notifyDataSetChanged();
                ((Activity) context).setResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * Collect or uncollect chosen from the more-operations dialog. clickView is passed through
     * UpdateRecyclerCollectAction to CollectUtils.
     */
    final void collectUpdate(final View view, final View clickView, final int position, final Update update) {
        SingleCall.getDefault().addFirst(new UpdateRecyclerCollectAction(this, position, update, clickView)).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Toggles following the Update's author: an isgz of exactly "0" follows, any other value
     * unfollows. On success every row by that author gets the new flag, the list redraws, and a
     * host FindUpdateDetailActivity gets setShouldUpdate(true).
     */
    final void toggleFollow(final Update update) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                if ("0".equals(update.getIsgz())) {
                    CollectUtils.follow(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            // All rows with the same uid change, so several posts by one author
                            // switch together; set(i, item) writes back the same object it read.
                            for (int i = 0; i < updates.size(); i++) {
                                Update item = updates.get(i);
                                if (item.getUid().equals(update.getUid())) {
                                    item.setIsgz("1");
                                    updates.set(i, item);
                                }
                            }
                            getRecyclerView().getAdapter().notifyDataSetChanged();
                            if (context instanceof FindUpdateDetailActivity) {
                                ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                            }
                        }
                    });
                } else {
                    CollectUtils.unfollow(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            for (int i = 0; i < updates.size(); i++) {
                                Update item = updates.get(i);
                                if (item.getUid().equals(update.getUid())) {
                                    item.setIsgz("0");
                                    updates.set(i, item);
                                }
                            }
                            getRecyclerView().getAdapter().notifyDataSetChanged();
                            if (context instanceof FindUpdateDetailActivity) {
                                ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                            }
                        }
                    });
                }
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Reached from more-operations code 3: the row's owner gets the delete confirmation anchored
     * on iv_moreOperate, anyone else opens the report screen with the author's uid and nickname.
     */
    final void reportUpdate(final int position, final Update update, final View iv_moreOperate) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                // update.getUid() must not be null, since equals is called on it.
                if (update.getUid().equals(UserUtils.getUid())) {
                    DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                    showDeleteDialog(context, iv_moreOperate, update);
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
     * Binds one row. position indexes updates, while fromPosition is the holder's adapter position
     * and goes to the share, popup-collect and more-operation listeners. Listeners are created
     * fresh on each bind and capture this Update and these positions, so a recycled holder drops
     * the old row's handlers except where a branch below sets none.
     */
    private void bindUpdate(View itemView, final ViewHolder holder, final int position, final int fromPosition) {
        final Update update = updates.get(position);
        // A null entry leaves the holder showing whatever it showed before.
        if (update == null) return;
        // The first branch runs for zero or more than five pictures, and for every row while
        // preloadImages is true; the else branch builds views by hand for one to five pictures.
        if (update.getImg().length <= 0 || update.getImg().length > 5 || preloadImages) {
            holder.imgLayout.setVisibility(View.GONE);
            // Each URL is the image host from ConfigUtil followed by the relative path, in the
            // Update's order.
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < update.getImg().length; i++) {
                urls.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
            }

            // One picture goes to iv_singleShow, and a tap opens the gallery at index 0 with that
            // single URL.
            if (urls.size() == 1) {
                holder.iv_singleShow.setVisibility(View.VISIBLE);
                holder.rv_update_pics.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(urls.get(0), holder.iv_singleShow, Constants.DISPLAY_IMAGE_OPTIONS);
                holder.iv_singleShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        List<LocalMedia> mImg = new ArrayList<>();
                        for (String s : urls) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            mImg.add(localMedia);
                        }
                        PictureGalleryLauncher.open((Activity) context, 0, mImg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Zero or several pictures go to the three-column picsAdapter grid; with zero
                // pictures the grid is shown empty.
                holder.iv_singleShow.setVisibility(View.GONE);
                holder.rv_update_pics.setVisibility(View.VISIBLE);
                holder.picsAdapter.setPics(urls);
                holder.picsAdapter.notifyDataSetChanged();
            }
        } else {
            // Hand-built layout: imgLayout is cleared and refilled on every bind, so views from a
            // recycled row never stack up.
            holder.imgLayout.setVisibility(View.VISIBLE);
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < update.getImg().length; i++) {
                urls.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
            }

            ArrayList<ImageView> imageViews = new ArrayList<>();
            holder.imgLayout.removeAllViews();
            // The tag is set before any load starts, because bindImages compares it when a probe
            // finishes. Example: if the holder is rebound to a post with a different first URL,
            // the old probe sees a different tag and adds nothing.
            holder.imgLayout.setTag(urls.get(0));
            holder.ivSingleImg.setTag(urls.get(0));

            switch (urls.size()) {
                case 1:
                    // Large mode skips the probe and uses the square single-picture size.
                    if (largeLayoutMode) {
                        bindImages(TYPE_FIVE_IMAGES, imageViews, urls, holder.imgLayout);
                    } else {
                        // The first picture is loaded once only to read its shape: square uses
                        // TYPE_FIVE_IMAGES (360 x 360 dp), taller than wide uses TYPE_FOUR_IMAGES
                        // (360 x 480 dp), wider than tall uses TYPE_THREE_IMAGES (360 x 270 dp).
                        ImageLoader.getInstance().loadImage(urls.get(0), Constants.LOAD_IMAGE_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug(LOG_TAG, "one onLoadingComplete");

                                if (loadedImage.getWidth() == loadedImage.getHeight()) {
                                    bindImages(TYPE_FIVE_IMAGES, imageViews, urls, holder.imgLayout);
                                } else if (loadedImage.getWidth() < loadedImage.getHeight()) {
                                    bindImages(TYPE_FOUR_IMAGES, imageViews, urls, holder.imgLayout);
                                } else {
                                    bindImages(TYPE_THREE_IMAGES, imageViews, urls, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                case 3:
                    // Large mode always uses the tall-left layout for three pictures.
                    if (largeLayoutMode) {
                        bindImages(TYPE_TWO_IMAGES, imageViews, urls, holder.imgLayout);
                    } else {
                        // For three pictures the first one's shape picks the layout: wider than
                        // tall puts it full width on top with two squares below, otherwise it
                        // fills the left half with two squares stacked on the right.
                        ImageLoader.getInstance().loadImage(urls.get(0), Constants.LOAD_IMAGE_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug(LOG_TAG, "three onLoadingComplete");
                                if (loadedImage.getWidth() > loadedImage.getHeight()) {
                                    bindImages(TYPE_ONE_IMAGE, imageViews, urls, holder.imgLayout);
                                } else {
                                    bindImages(TYPE_TWO_IMAGES, imageViews, urls, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                // Two or four pictures form a two-column grid of squares; a new row starts at
                // index 0 and 2, so layout is never null when a picture is added.
                case 4:
                case 2:
                    LinearLayout layout = null;
                    for (int i = 0; i < urls.size(); i++) {
                        if (i % 2 == 0) {
                            layout = new LinearLayout(context);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            holder.imgLayout.addView(layout);
                        }

                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                        // Container height is 180 dp per row times urls.size() / 2 rows, so four
                        // pictures give 360 dp; the same value is set again on each pass.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), CommonUtils.dp2px(context, 180.0f) * (urls.size() / 2));
                        holder.imgLayout.setLayoutParams(layoutParams);
                        // Each square is half the screen width after one 4 dp gap: on a 1080 px
                        // screen at density 3, (1080 - 12) / 2 = 534 px.
                        itemLayoutParams.height = itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f)) / 2;
                        itemLayoutParams.rightMargin = CommonUtils.dp2px(context, 4.0f);
                        itemLayoutParams.bottomMargin = CommonUtils.dp2px(context, 4.0f);
                        imageView.setLayoutParams(itemLayoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        layout.addView(imageView);
                        imageViews.add(imageView);
                    }
                    break;
                // Five pictures: a row of two half-width squares over a row of three third-width
                // squares, inside a container fixed at 300 dp high.
                case 5:
                    layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), CommonUtils.dp2px(context, 300.0f));
                    holder.imgLayout.setLayoutParams(layoutParams);
                    holder.imgLayout.addView(layout);

                    for (int i = 0; i < 2; i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                        itemLayoutParams.height = itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f)) / 2;
                        // Only the left square of the top row gets a right margin, so the pair
                        // spans the width exactly.
                        if (i < 1)
                            itemLayoutParams.rightMargin = CommonUtils.dp2px(context, 4.0f);
                        itemLayoutParams.bottomMargin = CommonUtils.dp2px(context, 4.0f);
                        imageView.setLayoutParams(itemLayoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        layout.addView(imageView);
                        imageViews.add(imageView);
                    }

                    layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    holder.imgLayout.addView(layout);

                    for (int i = 2; i < 5; i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                        // Two 4 dp gaps come off first: on a 1080 px screen at density 3, (1080 -
                        // 24) / 3 = 352 px per square, with margins on the first two only.
                        itemLayoutParams.height = itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f) * 2) / 3;
                        if (i < 4)
                            itemLayoutParams.rightMargin = CommonUtils.dp2px(context, 4.0f);
                        itemLayoutParams.bottomMargin = CommonUtils.dp2px(context, 4.0f);
                        imageView.setLayoutParams(itemLayoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        layout.addView(imageView);
                        imageViews.add(imageView);
                    }
                    break;
            }
            // Tap handlers open the gallery at the tapped index over all URLs. For the probed one-
            // and three-picture cases the list is still empty here, since those views are made
            // later by bindImages, which adds its own handlers.
            for (int i = 0; i < imageViews.size(); i++) {
                final int position1 = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        List<LocalMedia> mImg = new ArrayList<>();
                        for (String s : urls) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            mImg.add(localMedia);
                        }
                        PictureGalleryLauncher.open((Activity) context, position1, mImg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // Role "2" gets the primary colour for the author's name; every other role, null included,
        // gets the dark grey.
        if ("2".equals(update.getRole())) {
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.color_333333));
        }
        holder.userNameTv.setText(update.getNickname());
        String imageUrl = update.getHead();
        // A relative avatar path gets the image host prefix; a value starting with "http" is used
        // as is, and null is passed to the loader unchanged.
        if (imageUrl != null && !imageUrl.startsWith("http")) {
            imageUrl = ConfigUtil.getImgUrl() + imageUrl;
        }
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(imageUrl, R.drawable.user_default_icon, holder.userIv);

        // Empty or "0" hides the badge and "1" and "2" show their icons; any other role leaves the
        // badge as the recycled holder last had it.
        if (ObjectUtils.isEmpty(update.getRole()) || "0".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_t);
        } else if ("2".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_s);
        }
        // A blank time leaves the previous text in place, and a non-numeric one makes Long.valueOf
        // throw NumberFormatException.
        if (update.getTime() != null && !update.getTime().trim().equals("")) {
            holder.timeTv.setText(CommonUtils.formatTime(Long.valueOf(update.getTime())));
        }
        holder.originTv.setText(update.getCity());

        // Opens the author's profile for result with request code 1002, passing the list position
        // and the uid, behind the login chain.
        View.OnClickListener l1 = new View.OnClickListener() {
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
        // When item clicks are disabled no listener is set here, so a holder bound before
        // disableItemClick keeps its earlier listener.
        if (!itemClickDisabled) {
            holder.userIv.setOnClickListener(l1);
            holder.infoLayout.setOnClickListener(l1);
        }
        String title = update.getTitle();
        if (!ObjectUtils.isEmpty(title)) {
            SpannableString s = new SpannableString(title);
            // Matches bracketed tokens made of CJK ideographs or word characters, such as "[abc]";
            // a space inside the brackets stops the match.
            Pattern p = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
            Matcher m = p.matcher(title);
            while (m.find()) {
                String tempText = m.group();
                int start = m.start();
                // A token missing from faceNameMap gives null, so the looked-up drawable name
                // becomes "facenull".
                String filename = faceNameMap.get(tempText);
                // The drawable is looked up by name in this app's own package.
                int id = context.getResources().getIdentifier("face" + filename, "drawable", context.getPackageName());
                if (id != -1) {
                    // 表情图标缩放到标题文字大小
                    int size = (int) holder.titleTv.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                    // If the drawable cannot be decoded, the token stays as plain text.
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        ImageSpan span = new ImageSpan(context, bitmap);
                        s.setSpan(span, start, start + tempText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Topic and mention spans are added only when the Update has at least one of either;
            // getHt() and getAt() must not return null.
            if (!(update.getHt().size() == 0 && update.getAt().size() == 0)) {
                for (final Topic topic : update.getHt()) {
                    // Each topic title is quoted literally, must be followed by a space, and
                    // matches ignoring case. Example: topic "Exam" in "exam tips" colours and
                    // links characters 0 to 5; a topic at the very end of the title, with no
                    // trailing space, is not matched.
                    Pattern pattern = Pattern.compile(Pattern.quote(topic.getTitle()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(title);
                    while (matcher.find()) {
                        int start = matcher.start(0);
                        int end = matcher.end(0);
                        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The topic link opens the topic detail screen with the topic id, without
                        // the login chain used for mentions.
                        s.setSpan(new LinkClickSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, FindTopicDetailActivity.class);
                                intent.putExtra("id", topic.getId());
                                context.startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                for (final AT at : update.getAt()) {
                    // Mentions match "@", the nickname and a space, ignoring case, and open that
                    // user's profile through the login chain.
                    Pattern pattern = Pattern.compile("@" + Pattern.quote(at.getNickname()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(title);
                    while (matcher.find()) {
                        int start = matcher.start(0);
                        int end = matcher.end(0);
                        s.setSpan(new LinkClickSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        Intent intent = new Intent(context, UserHpActivity.class);
                                        intent.putExtra("uid", at.getUid());
                                        context.startActivity(intent);
                                    }
                                }).addRuleLast(new LoginRule(context)).execute();
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // LinkMovementMethod makes the clickable spans react to taps; without it the topic
                // and mention links would not fire.
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Large mode shows the whole title with all its spans.
            if (largeLayoutMode) {
                holder.titleTv.setText(s);
            } else {
                // Outside large mode a title longer than 120 characters is cut to its first 120,
                // keeping spans in that range, and a coloured link span is appended that opens the
                // detail screen for result 2005. Example: a 150-character title shows characters 0
                // to 119 plus the link.
                if (title.length() > 120) {
                    holder.titleTv.setText(s.subSequence(0, 120));
                    SpannableString more = new SpannableString("查看全部");
                    more.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, more.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Set here as well because titles without topics or mentions skip the earlier
                    // call, and the appended link still has to take taps.
                    holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                    more.setSpan(new LinkClickSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("id", update.getId());
                            intent.putExtra("COMMENT_TYPE", commentType);
                            ((Activity) context).startActivityForResult(intent, 2005);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, 0, more.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.titleTv.append(new SpannableString(more));
                } else {
                    holder.titleTv.setText(s);
                }
            }
        } else {
            // An empty or null title clears the text left from a recycled row.
            holder.titleTv.setText("");
        }

        // The follow button only appears for logged-in users and never on their own rows, whatever
        // followVisible says.
        if (UserUtils.isLogIn()) {
            // If either uid is null the row is treated as someone else's and may show the button.
            if (update != null && update.getUid() != null && UserUtils.getUid() != null
                    && update.getUid().equals(UserUtils.getUid())) {
                holder.followTv.setVisibility(View.GONE);
            } else {
                holder.followTv.setVisibility(followVisible ? View.VISIBLE : View.GONE);
                if ("0".equals(update.getIsgz())) {
                    holder.followTv.setText(R.string.user_follow);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    // Follow runs directly, without the login chain, because this branch is only
                    // bound while a user is logged in.
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            CollectUtils.follow(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    // As in toggleFollow, success sets isgz to "1" on every row by
                                    // this author and redraws them all.
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update item = updates.get(i);
                                        if (item.getUid().equals(update.getUid())) {
                                            item.setIsgz("1");
                                            updates.set(i, item);
                                        }
                                    }
                                    getRecyclerView().getAdapter().notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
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
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pay_checked);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Unfollow mirrors the follow path, setting isgz back to "0" on all of
                            // this author's rows.
                            CollectUtils.unfollow(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update item = updates.get(i);
                                        if (item.getUid().equals(update.getUid())) {
                                            item.setIsgz("0");
                                            updates.set(i, item);
                                        }
                                    }
                                    getRecyclerView().getAdapter().notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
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
        // A new bottom popup holding collect, delete-or-report and cancel buttons is inflated on
        // every bind; the moreIv icon shows it.
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_icon, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // cameraButton is one field shared by all rows and reassigned here; each row's button gets
        // its label and listener before the next bind replaces the field.
        cameraButton = popView.findViewById(R.id.cameraBtn);
        Button galleryBtn = popView.findViewById(R.id.galleryBtn);
        Button iconCancelBtn = popView.findViewById(R.id.iconCancelBtn);
        iconCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dismissal by any path restores the full window alpha that the moreIv click dims to 0.5.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha((Activity) context, 1.0f);
            }
        });

        // issc "1" labels the button as uncollect; any other value labels it collect.
        if ("1".equals(update.getIssc())) {
            cameraButton.setText(R.string.find_un_collect);
        } else {
            cameraButton.setText(R.string.find_collect);
        }
        cameraButton.setOnClickListener(new PopupCollectClickListener(this, position, update, fromPosition, popupWindow, holder));
        // The owner sees delete and anyone else sees inform; the click handler checks ownership
        // again when tapped.
        if (update.getUid().equals(UserUtils.getUid()))
            galleryBtn.setText(R.string.delete);
        else
            galleryBtn.setText(R.string.inform);
        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        if (update.getUid().equals(UserUtils.getUid())) {
                            popupWindow.dismiss();
                            DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                            // The popup is dismissed first, then the delete dialog is anchored on
                            // the tapped popup button.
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
        holder.moreIv.setVisibility(moreVisible ? View.VISIBLE : View.GONE);
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The window is dimmed to half alpha before the popup is shown at the bottom; the
                // dismiss listener above undoes it.
                CommonUtils.setBackgroundAlpha((Activity) context, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A share count of exactly "0" shows the find_share string; any other value, empty
        // included, is shown as given. Comments below follow the same rule.
        holder.shareTv.setText("0".equals(update.getFx()) ? context.getString(R.string.find_share) : update.getFx());
        // The share listener receives fromPosition, the holder's adapter position, not the list
        // index.
        holder.shareLayout.setOnClickListener(new UpdateRecyclerShareClickListener(this, update, fromPosition, popupWindow, holder));
        holder.commentTv.setText("0".equals(update.getPl()) ? context.getString(R.string.find_comment) : update.getPl());
        // Opens the detail screen for result 2005 with position, id and COMMENT_TYPE behind the
        // login chain; bound to the title and the whole item when comment clicks are enabled.
        View.OnClickListener l3 = new View.OnClickListener() {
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
        if (commentClickEnabled) {
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SingleCall.getDefault().addFirst(new ValidCallback() {
                        @Override
                        public void call() {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            // The comment area differs from l3 only by the is_comment extra.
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
            // When comment clicks are disabled, neither the title nor the item gets a listener
            // from this bind.
            holder.titleTv.setOnClickListener(l3);
            itemView.setOnClickListener(l3);
        }

        // A like count of exactly "0" shows the find_like string; LikeSuccessCallback and
        // UnlikeSuccessCallback apply the same rule after a request.
        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
        // isdz "1" means liked and gets the primary colour and pressed icon; any other value gets
        // grey text and the normal icon.
        if ("1".equals(update.getIsdz())) {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // After a successful request, UpdateRecyclerLikeClickListener's callbacks update this holder's views
        // directly.
        holder.likeLayout.setOnClickListener(new UpdateRecyclerLikeClickListener(this, update, holder));
        // Collect mode swaps the action bar for an uncollect control that removes the row on
        // success.
        if (collectMode) {
            holder.collectTv.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // On success the Update is dropped from the list, the list redraws, and a host
                    // implementing UpdateDataCaller gets updateData(false); no view is passed to
                    // uncollect here.
                    CollectUtils.uncollect(context, update.getId(), "2", new OnSuccessAction() {
                        @Override
                        public void action() {
                            updates.remove(update);
                            getRecyclerView().getAdapter().notifyDataSetChanged();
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

        // bottomHidden applies to every row; UpdateRecyclerMoreOperateClickListener adds a code 5
        // entry while it is true.
        if (bottomHidden)
            holder.mLlBottomLayout.setVisibility(View.GONE);
        else holder.mLlBottomLayout.setVisibility(View.VISIBLE);

        // The more-operations icon is never shown in collect mode, whatever moreOperateVisible
        // says.
        holder.iv_moreOperate.setVisibility(moreOperateVisible && !collectMode ? View.VISIBLE : View.GONE);
        // The listener receives fromPosition as its adapterPosition and position as the list
        // index.
        holder.iv_moreOperate.setOnClickListener(new UpdateRecyclerMoreOperateClickListener(this, update, itemView, holder, fromPosition, position));
    }
    //弹出提示删除
    private void showDeleteDialog(final Context context, final View view, final Update update) {
        View contentView = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        CommonUtils.styleViewGroup((ViewGroup) contentView, CommonUtils.getViewStyle(context));

        TextView titleTv = contentView.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);
        Button confirmBtn = contentView.findViewById(R.id.confirmBtn);
        Button cancelBtn = contentView.findViewById(R.id.mCancelBtn);
        // A wrap-content popup, made focusable so it takes input while shown.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha((Activity) context, 1.0f);
            }
        });
        CommonUtils.setBackgroundAlpha((Activity) context, 0.5f);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                window.dismiss();
                deleteUpdate(update);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                window.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private Button cameraButton;

    /**
     * Builds the hand-made picture layout once an image probe finishes, or at once in large mode.
     * It returns early while imagesPaused is set, and when imgLayout's tag no longer equals
     * urls.get(0), meaning the holder now shows other pictures. TYPE_ONE_IMAGE and TYPE_TWO_IMAGES
     * read URLs 0 to 2 and need at least three; the other types use only the first.
     */
    private void bindImages(final int typeImages, final ArrayList<ImageView> imageViews, final ArrayList<String> urls, LinearLayout imgLayout) {
        if (imagesPaused) return;
        if (imgLayout.getTag() != null && imgLayout.getTag().equals(urls.get(0))) {
            LinearLayout layout;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
            // First picture full screen width and half as high, then a row of two half-width
            // squares; the container is 360 dp high. Example: a 1080 px wide screen gives a 1080 x
            // 540 px top picture.
            if (typeImages == TYPE_ONE_IMAGE) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                layoutParams.width = CommonUtils.getScreenWidth(context);
                layoutParams.height = CommonUtils.dp2px(context, 360.0f);
                imgLayout.setLayoutParams(layoutParams);
                itemLayoutParams.height = itemLayoutParams.width = CommonUtils.getScreenWidth(context);
                itemLayoutParams.height /= 2;
                itemLayoutParams.bottomMargin = CommonUtils.dp2px(context, 4.0f);
                imageView.setLayoutParams(itemLayoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                imgLayout.addView(imageView);
                imageViews.add(imageView);

                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                imgLayout.addView(layout);
                for (int i = 1; i < 3; i++) {
                    imageView = new ImageView(context);
                    itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                    itemLayoutParams.height = itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f)) / 2;
                    if (i < 2)
                        itemLayoutParams.rightMargin = CommonUtils.dp2px(context, 4.0f);
                    imageView.setLayoutParams(itemLayoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                    layout.addView(imageView);
                    imageViews.add(imageView);
                }
            } else if (typeImages == TYPE_TWO_IMAGES) {
                layoutParams.width = CommonUtils.getScreenWidth(context);
                layoutParams.height = CommonUtils.getScreenWidth(context);
                imgLayout.setLayoutParams(layoutParams);
                layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f)) / 2;
                itemLayoutParams.height = CommonUtils.getScreenWidth(context);
                itemLayoutParams.rightMargin = CommonUtils.dp2px(context, 4.0f);
                imageView.setLayoutParams(itemLayoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                layout.addView(imageView);
                imageViews.add(imageView);

                LinearLayout layout1 = new LinearLayout(context);
                layout1.setOrientation(LinearLayout.VERTICAL);
                layout.addView(layout1);
                for (int i = 1; i < 3; i++) {
                    imageView = new ImageView(context);
                    itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                    itemLayoutParams.height = itemLayoutParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 4.0f)) / 2;
                    if (i < 2)
                        itemLayoutParams.bottomMargin = CommonUtils.dp2px(context, 4.0f);
                    imageView.setLayoutParams(itemLayoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                    layout1.addView(imageView);
                    imageViews.add(imageView);
                }
                imgLayout.addView(layout);
            } else {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, 0);
                itemLayoutParams.height = itemLayoutParams.width = CommonUtils.dp2px(context, 360.0f);
                if (typeImages == TYPE_THREE_IMAGES)
                    itemLayoutParams.height = CommonUtils.dp2px(context, 270.0f);
                else if (typeImages == TYPE_FOUR_IMAGES)
                    itemLayoutParams.height = CommonUtils.dp2px(context, 480.0f);
                imgLayout.setLayoutParams(itemLayoutParams);
                imageView.setLayoutParams(itemLayoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                imageViews.add(imageView);
                imgLayout.addView(imageView);
            }

            // These views exist only after the probe, so their tap handlers are added here; the
            // gallery opens at the tapped picture's index.
            for (int i = 0; i < imageViews.size(); i++) {
                final int position1 = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        List<LocalMedia> mImg = new ArrayList<>();
                        for (String s : urls) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            mImg.add(localMedia);
                        }
                        PictureGalleryLauncher.open((Activity) context, position1, mImg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private void bindSingleImage(ArrayList<ImageView> imageViews, String url, LinearLayout imgLayout, ImageView imageView) {
        if (imagesPaused) return;
        if (imageView.getTag() != null && imageView.getTag().equals(url)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, imageView);
        }
    }

    /**
     * Affects only rows bound afterwards; rows already bound keep their profile listeners until
     * rebound.
     */
    public void disableItemClick() {
        itemClickDisabled = true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null holder is skipped; refreshItem passes null when no holder is laid out for the
        // position.
        if (holder != null) {
            // getAdapterPosition() becomes fromPosition; it includes any header offset from a
            // wrapping adapter and is NO_POSITION while a layout is pending.
            bindUpdate(holder.itemView, holder, position, holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        // The list is read live, so any change to it must be followed by a notify call.
        return updates.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates find_update_item, whatever the viewType.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_update_item, parent, false));
    }

    public void setCommentClickEnabled(boolean commentClickEnabled) {
        this.commentClickEnabled = commentClickEnabled;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setLargeLayoutMode(boolean largeLayoutMode) {
        this.largeLayoutMode = largeLayoutMode;
    }

    public void setImagesPaused(boolean imagesPaused) {
        this.imagesPaused = imagesPaused;
    }

    /**
     * A true value hides the bottom bar on rows bound afterwards.
     */
    public void setBottomHidden(Boolean bottomShown) {
        this.bottomHidden = bottomShown;
    }

    public void setOperateType(DialogListChooseAdapter.MOREOPERATETYPE moreOPERATETYPE) {
        this.operateType = moreOPERATETYPE;
    }

    public void setItemClickListener(UpdateRecyclerAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    public void setFollowVisible(boolean followVisible) {
        this.followVisible = followVisible;
    }

    public void setMoreVisible(boolean moreVisible) {
        this.moreVisible = moreVisible;
    }

    public void setMoreOperateVisible(boolean moreOperateVisible) {
        this.moreOperateVisible = moreOperateVisible;
    }

    /**
     * Turning this off sends rows with one to five pictures to the hand-built layout and the image
     * probes.
     */
    public void setPreloadImages(boolean preloadImages) {
        this.preloadImages = preloadImages;
    }

    /**
     * Rebinds one visible row after its Update changed. view is only checked for null; position is
     * the list index, shifted by the header count to find the holder. Example: behind a
     * HeaderAdapter with 2 headers, index 3 looks up adapter position 5 but still binds
     * updates.get(3).
     */
    public void refreshItem(View view, int position) {
        if (view == null) {
            return;
        }
        RecyclerView.Adapter adapter1 = getRecyclerView().getAdapter();
        // The header count is 0 when the RecyclerView holds this adapter directly or a wrapper
        // that is not a HeaderAdapter.
        int headerCount = adapter1 == this ? 0 : adapter1 instanceof HeaderAdapter ? ((HeaderAdapter) adapter1).getHeaderCount() : 0;
        int realPosition = position + headerCount;
        onBindViewHolder((ViewHolder) getRecyclerView().findViewHolderForAdapterPosition(realPosition), position);
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields from the item view, so the picture
     * grid setup has to stay after that call.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_bottom_layout)
        LinearLayout mLlBottomLayout;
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
        @BindView(R.id.rv_update_pics)
        RecyclerView rv_update_pics;
        @BindView(R.id.iv_singleShow)
        ImageView iv_singleShow;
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
        TextView collectTv;
        @BindView(R.id.iv_moreOperate)
        ImageView iv_moreOperate;
        @BindView(R.id.ivSingleImg)
        ImageView ivSingleImg;
        CommonPicsAdapter picsAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 2 dp of spacing on every side of each grid cell with a transparent divider.
            int space = SizeUtils.dp2px(2.0F);
            rv_update_pics.addItemDecoration(new SpaceItemDecoration(space, space, space, space, new ColorDivider(ColorUtils.getColor(R.color.transparent))));
            // A three-column grid set up once; bindUpdate only swaps the URL list and notifies.
            rv_update_pics.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            picsAdapter = new CommonPicsAdapter(new ArrayList<String>());
            rv_update_pics.setAdapter(picsAdapter);
        }
    }

    /**
     * Callback for the more-operations code 5 choice; it receives the row's item view.
     */
    public interface ItemClickListener {
        void onClick(View view);
    }
}
