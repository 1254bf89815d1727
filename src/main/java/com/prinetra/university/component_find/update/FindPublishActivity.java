/*
 * Lets the user write a post with text, up to nine pictures, @-mentioned users and topics, and
 * sends it through FindApi.publishDynamic. myInit binds the views and builds the maps, the picture
 * grid and the cancel popup, then wires the listeners. onClick opens the picture picker and the
 * mention and topic pickers; their results come back through onActivityResult under request codes
 * 188, 2001 and 2002. Each mention and topic is appended to the text as a colored span and
 * recorded in atUserMap or topicMap, and publish later checks those maps against the text. Sending
 * runs uploadImages, which encodes the pictures off the main thread and hands them to publish; a
 * successful request closes the screen with RESULT_OK.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.prinetra.baselibrary.widget.SpaceItemDecoration;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.PublishGridAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The activity itself is the click listener for the cancel popup's confirm and cancel buttons,
 * which initListener points here.
 */
public class FindPublishActivity extends MyActivity implements View.OnClickListener {
    private static final String TAG = "FindPublishActivity";
    @BindView(R.id.contentEt)
    EditText contentEt;
    /**
     * Each mentioned uid is appended with a leading comma, so publish drops the first character:
     * ",12,34" becomes "12,34". publish resets the field before building the list.
     */
    private String gzIds = "";
    /**
     * Holds topic ids in the same comma-prefixed form as gzIds. publish rebuilds it on every call
     * and sends it as ht_id.
     */
    private String htIds = "";
    @BindView(R.id.rv_publish_pics)
    RecyclerView recyclerView;
    private PublishGridAdapter pictureAdapter;
    @BindView(R.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    //存放@好友数据（用户id：昵称）
    private Map<String, String> atUserMap;
    //存放#话题数据
    private Map<String, String> topicMap;

    @BindView(R.id.tvMore)
    TextView mMoreTv;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.ivMenu)
    ImageView mMenuIv;

    /**
     * Passed to pictureAdapter.setMaxCount in initRecyclerView.
     */
    private int maxPicCount = 9;

    //图片添加监听接口
    private PublishGridAdapter.OnAddClickListener pictureAddListener = new PublishGridAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Each launch allows only as many images as still fit: with 4 already in the grid,
            // maxSelectNum is 9 - 4 = 5. The selection comes back to onActivityResult under
            // request code 188.
            PictureSelector.create(FindPublishActivity.this)
                    .openGallery(PictureMimeType.ofImage())//PictureMimeType.ofAll()图片和视频   ofImage()：图片
                    .theme(R.style.picture_white_style)//主题样式设置
                    .maxSelectNum(9 - pictureAdapter.getItems().size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .compress(true)// 是否压缩
                    .imageEngine(PictureGalleryLauncher.GlideImageEngine.INSTANCE)//图片大小
                    .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .forResult(188, null);
        }
    };

    /**
     * Sending starts here. The pictures are read and encoded first, and publish checks the text
     * only after that finishes.
     */
    private void uploadImages() {
        // The subscribeOn nearest the source decides the thread, so reading and encoding run on io
        // and publish runs on main. An exception while reading or encoding is logged and publish
        // is not called.
        Observable.create(new ObservableOnSubscribe<List<LocalMedia>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalMedia>> e) throws Exception {
                // Reads the adapter's current list on the io thread at subscription time.
                List<LocalMedia> media = pictureAdapter.getAllMedia();
                e.onNext(media);
            }
        }).map(new Function<List<LocalMedia>, Pair<String, String>>() {
            @Override
            public Pair<String, String> apply(List<LocalMedia> media) throws Exception {
                // Builds two objects keyed "1", "2", … in list order: one holds the Base64 of each
                // compressed file, the other holds "jpg" for each. Two pictures give
                // {"1":"…","2":"…"} and {"1":"jpg","2":"jpg"}. An empty grid gives "{}" for both,
                // and publish then sends no images.
                JSONObject jsonArrIds = new JSONObject();
                JSONObject jsonTypes = new JSONObject();
                int size = media.size();
                for (int i = 0; i < size; i++) {
                    LocalMedia localMedia = media.get(i);
                    // Reads the compressed copy's path, which the picker produces because it is
                    // launched with compress(true).
                    jsonArrIds.put(String.valueOf(i + 1), Base64.encodeToString(FileIOUtils.readFile2BytesByStream(localMedia.getCompressPath()), Base64.DEFAULT));
                    jsonTypes.put(String.valueOf(i + 1), "jpg");
                }
                return new Pair<>(jsonArrIds.toString(), jsonTypes.toString());
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair<String, String>>() {
            @Override
            public void accept(Pair<String, String> pair) throws Exception {
                publish(pair);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure is only logged, so the screen stays open with no message to the user.
                DialogUtils.logDebug(TAG, "uploadImages error:" + throwable);
            }
        });
    }

    /**
     * Builds the form for publishDynamic: title is the trimmed text, gz_id and ht_id are the
     * comma-joined ids of mentions and topics still found in the text, and imgarr and typearr come
     * from the encoded pair.
     */
    private void publish(Pair<String, String> pair) {
        Map<String, String> map = new HashMap<>();
        String content = contentEt.getText().toString().trim();
        // A blank or whitespace-only post stops here with a tip on the text field, and no request
        // is sent.
        if (ObjectUtils.isEmpty(content)) {
            DialogUtils.showEditTextTipRes(this, R.string.publish_content_tip, contentEt);
            return;
        }
        map.put("title", content);
        // The fields are reset so that a second attempt after a failed request does not repeat the
        // ids from the first.
        gzIds = "";
        htIds = "";
        if (!atUserMap.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = atUserMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                // A mention counts only while its stored text, "@nickname ", still appears in the
                // post, so a deleted mention drops its uid. The ids follow HashMap iteration
                // order, not their order in the text.
                if (content.contains(next.getValue())) {
                    gzIds = gzIds + "," + next.getKey();
                }
            }
        }

        if (!ObjectUtils.isEmpty(gzIds)) {
            map.put("gz_id", gzIds.substring(1));
        }

        if (!topicMap.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = topicMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                // Topics match the same way on their stored text. That is the title plus a space
                // when the topic was picked here, and the bare title when it came from the
                // starting intent.
                if (content.contains(next.getValue())) {
                    htIds = htIds + "," + next.getKey();
                }
            }
        }
        if (!ObjectUtils.isEmpty(htIds)) {
            map.put("ht_id", htIds.substring(1));
        }

        // Images are attached only when the encoded map is non-empty; the "{}" from an empty grid
        // is skipped.
        if (pair != null && !ObjectUtils.isEmpty(pair.first) && !pair.first.equals("{}")) {
            map.put("imgarr", pair.first);
            map.put("typearr", pair.second);
        }
        FindApi.publishDynamic(this, map, new SimpleResponseCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);

            }

            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // On success the caller receives RESULT_OK and the screen closes, then
                // GlobalUpdateManager.updateAfterDynamics is called.
                setResult(Activity.RESULT_OK);
                finish();
                GlobalUpdateManager.updateAfterDynamics();
            }
        });
    }

    /**
     * Shows the chosen pictures in a three-column grid with dimen_6 spacing and a limit of
     * maxPicCount. The add tile goes through pictureAddListener.
     */
    private void initRecyclerView() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(3,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_6), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_6), false));
        recyclerView.setLayoutManager(new GridLayoutManager(FindPublishActivity.this, 3));
        pictureAdapter = new PublishGridAdapter(pictureAddListener);
        pictureAdapter.setMaxCount(maxPicCount);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PublishGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position indexes getItems; this check skips the lookup when the list is
                // empty.
                if (pictureAdapter.getItems().size() > 0) {
                    LocalMedia media = pictureAdapter.getItems().get(position).getMedia();
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    // Types 1, 2 and 3 are image, video and audio, as the case comments say; any
                    // other value does nothing.
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureGalleryLauncher.open(FindPublishActivity.this, position, pictureAdapter.getAllMedia());
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FindPublishActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(FindPublishActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Handles the bound toolbar and bottom-menu views and the cancel popup's two buttons. Every
     * branch falls through to the analytics call at the end.
     */
    @Override
    @OnClick({R.id.tvBack, R.id.tvMore, R.id.ivMenu, R.id.pictureIv, R.id.expressionIv, R.id.userIv, R.id.topicIv})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {//关闭
            onBackPressed();
        } else if (v.getId() == R.id.ivMenu){
            UiUtils.disableClickForThreeSeconds(mMenuIv);
            // The send icon is what starts a post, because initView hides mMoreTv.
            uploadImages();
        } else if (v.getId() == R.id.confirmBtn) {//取消操作 离开当前页面不再编辑
            // Dismissing here also runs cancelPopup's dismiss listener, which restores the window
            // alpha before the screen closes.
            cancelPopup.dismiss();
            UiUtils.hideSoftKeyboard(FindPublishActivity.this, v);
            finish();
        } else if (v.getId() == R.id.mCancelBtn) {//取消操作 弹窗消失 重回当前页面继续编辑
            cancelPopup.dismiss();
        } else if (v.getId() == R.id.expressionIv) {//表情
            // Works as a toggle: a second tap closes the emoji popup and gives focus and the
            // keyboard back to the text field.
            if (emojiPopup != null && emojiPopup.isShowing()) {
                emojiPopup.dismiss();
                contentEt.setFocusable(true);
                contentEt.setFocusableInTouchMode(true);
                contentEt.requestFocus();
                UiUtils.toggleSoftKeyboard(FindPublishActivity.this);
            } else {
                emojiPopup = DialogUtils.showEmojiPopup(FindPublishActivity.this, contentEt, v);
                // Puts the menu bar back at the bottom whenever this popup closes, whatever closed
                // it.
                emojiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        menuLayout.setLayoutParams(params);
                    }
                });
                emojiPopup.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the margin is set
                        // once, after the popup has a measured height. For a popup 600 px tall,
                        // the menu bar gets a 600 px bottom margin and sits just above it.
                        emojiPopup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 菜单栏抬高到表情弹窗之上
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, emojiPopup.getContentView().getHeight());
                        if (menuLayout.getVisibility()==View.VISIBLE) {
                            menuLayout.setLayoutParams(params);
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.pictureIv){//图片
            pictureAddListener.onAddClick();
        }else if (v.getId() == R.id.userIv) {//@用户
            Intent intent = new Intent(FindPublishActivity.this, FindAddAtActivity.class);
            // The picker is given the current uid. Request codes 2001 and 2002 select the matching
            // branch in onActivityResult.
            intent.putExtra("uid", UserUtils.getUid());
            startActivityForResult(intent,2001);
        } else if (v.getId() == R.id.topicIv) {//话题
            startActivityForResult(new Intent(FindPublishActivity.this, FindAddTopicActivity.class),2002);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leave-confirmation popup, built in initView and shown by onBackPressed.
     */
    private PopupWindow cancelPopup;
    private TextView titleTv;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Null until the first emoji tap; after that it holds the last popup shown.
     */
    private PopupWindow emojiPopup;

    /**
     * Must run after initView, which creates the popup and its buttons; myInit calls them in that
     * order.
     */
    private void initListener() {
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        cancelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim set by onBackPressed, however the popup is closed.
                UiUtils.setWindowAlpha(FindPublishActivity.this, 1.0f);
            }
        });
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the raw length, so a lone space enables mMoreTv even though publish rejects
                // it after trimming.
                if (s.length() > 0) {
                    mMoreTv.setEnabled(true);
                    mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.colorPrimary));
                } else {
                    mMoreTv.setEnabled(false);
                    mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.white));
                }
            }
        });
    }

    /**
     * Views are bound first because everything below uses them. Both maps are created before a
     * starting topic is recorded.
     */
    private void initView() {
        ButterKnife.bind(this);
        atUserMap = new HashMap<>();
        topicMap = new HashMap<>();
        mTitleTv.setText(R.string.publish);
        mMoreTv.setText(R.string.release);
        mMoreTv.setBackgroundResource(R.drawable.selector_save_menu);
        Topic topic = (Topic) getIntent().getSerializableExtra("topic");
        mMoreTv.setVisibility(View.GONE);
        mMenuIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.find_publish_send);
        // A topic passed in the "topic" extra starts the post: only the title is colored, a space
        // follows, and the cursor moves to the end. It is stored under its id without the trailing
        // space.
        if (topic!=null){
            SpannableString span2 = new SpannableString(topic.getTitle()+" ");
            ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            span2.setSpan(color, 0, topic.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicMap.put(topic.getId(),topic.getTitle());
            contentEt.setText(span2);
            contentEt.setSelection(span2.length());
        }
        initRecyclerView();
        View popupView = getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        UiUtils.applyTypefaceRecursive((ViewGroup) popupView, UiUtils.getMediumTypeface(this));
        titleTv = (TextView) popupView.findViewById(R.id.titleTv);
        titleTv.setText(R.string.publish_cancel);
        confirmButton = (Button) popupView.findViewById(R.id.confirmBtn);
        cancelButton = (Button) popupView.findViewById(R.id.mCancelBtn);
        // Focusable, so it takes key and touch input while it is shown.
        cancelPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelPopup.setFocusable(true);
        cancelPopup.setBackgroundDrawable(new ColorDrawable());
    }

    private void highlightTags(String content) {
        SpannableString span2 = new SpannableString(content);

        Pattern p = Pattern.compile("#[^@#]+?# ", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(content);

        Pattern at = Pattern.compile("@[-_a-zA-Z0-9\\u4E00-\\u9FA5]+ ", Pattern.CASE_INSENSITIVE);
        Matcher mAt = at.matcher(content);

        while (m.find()) {
            int begin = m.start(0);
            int end = m.end(0);
            span2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (mAt.find()) {
            int begin = mAt.start(0);
            int end = mAt.end(0);
            span2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentEt.setText(span2);
        contentEt.setSelection(span2.length());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.find_publish;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns before the switch, so a cancelled picker changes
        // nothing.
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode" + requestCode);
        // 选择结果回调
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 2001://@返回 添加AT
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    Ff user = (Ff) bundle.getSerializable("ff");
                    String content = contentEt.getText().toString();
                    // Keyed by uid, so picking the same user again replaces the map entry but
                    // still appends another "@nickname " to the text. The span always goes at the
                    // end of the text, not at the cursor.
                    String s = "@" + user.getNickname() + " ";
                    atUserMap.put(user.getUid(), s);
                    SpannableString span2 = new SpannableString(s);
                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
                    span2.setSpan(color, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentEt.append(span2);
                }
                break;
            case 2002:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    Topic topic = (Topic) bundle.getSerializable("topic");
                    String content = contentEt.getText().toString();
                    // Stored with the trailing space, the same text publish later searches for.
                    String s = topic.getTitle() + " ";
                    topicMap.put(topic.getId(), s);
                    SpannableString span2 = new SpannableString(s);
                    ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
                    span2.setSpan(color, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentEt.append(span2);
                }
                break;
            case 188: // 图片选择
                recyclerView.setVisibility(View.VISIBLE);
                // The new picks are added to what the grid already holds; the picker's limit keeps
                // the total at 9 or fewer.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                pictureAdapter.addMedia(selectList);
                pictureAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The text is not trimmed here, so text made only of spaces still asks for confirmation.
        String content = contentEt.getText().toString();
        if (ObjectUtils.isEmpty(content)) {
            finish();
        } else {
            // Dims the window behind the popup, and cancelPopup's dismiss listener restores it.
            // The popup is placed 75 dp below the top.
            UiUtils.setWindowAlpha(this, 0.5f);
            cancelPopup.showAtLocation(titleTv, Gravity.TOP, 0, UiUtils.dp2px(FindPublishActivity.this, 75.0f));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
