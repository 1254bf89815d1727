/*
 * Runs a three-step profile-completion flow: step 1 takes an avatar, nickname, gender and grade;
 * step 2 takes a province entered twice; step 3 takes a score plus either a wenBtn/liBtn choice or
 * exactly three subjects, then submits everything. The `step` field picks the visible layout:
 * goNextStep validates the current step and moves forward, onBackPressed moves back, and
 * updateStepView redraws after each change. initViews must run before setListeners, because it
 * builds the popups and grade view holder those listeners attach to. Profile and title data load
 * asynchronously at start, and the province choice decides isSubjectSelection, maxScore and the
 * subject adapter used in step 3.
 */
package com.prinetra.university.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.university.MainActivity;
import com.prinetra.university.adapter.SubjectAdapter;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.listeners.BooleanCheck;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.mine.user.UserInfoLauncher;
import com.prinetra.university.mine.user.UserProfileActivity;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.TextLengthUtils;
import com.prinetra.university.valid.SingleCall;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends MyActivity implements View.OnClickListener {
    /**
     * Cap on the weighted nickname length: each character counts once, plus whatever
     * TextLengthUtils.countWideChars adds for the text.
     */
    private static final int MAX_NAME_LENGTH = 20;
    private static final String EMPTY = "";


    /**
     * Only wenliType starts as EMPTY; nickname, gender and score start as null until the profile
     * loads or the user types.
     */
    private String nickname, gender, score, wenliType = EMPTY;
    /**
     * Current page, 1 to 3; any other value makes updateStepView finish the activity, and
     * goNextStep does nothing for it.
     */
    private int step = 1;

    @BindView(R.id.tvBack)
    TextView tvBack;

    @BindView(R.id.tvTitle)
    TextView mTitleTv;

    @BindView(R.id.tvMore)
    TextView tvMore;

    @BindView(R.id.svContent)
    NestedScrollView mSvContent;

    @BindView(R.id.infoLayout)
    LinearLayout infoLayout;

    //第一步

    @BindView(R.id.iconIv)
    ImageView iconIv;

    @BindView(R.id.nameEt)
    EditText nameEt;

    @BindView(R.id.nameTipTv)
    TextView nameTipTv;

    @BindView(R.id.genderGroup)
    RadioGroup genderGroup;

    @BindView(R.id.femaleBtn)
    RadioButton femaleBtn;

    @BindView(R.id.maleBtn)
    RadioButton maleBtn;

    @BindView(R.id.nextTv)
    TextView nextTv;

    //第二步

    @BindView(R.id.provinceTv)
    TextView provinceTv;

    @BindView(R.id.provLayout)
    LinearLayout provLayout;

    @BindView(R.id.confirmProvTv)
    TextView confirmProvTv;

    //第三步

    @BindView(R.id.gradeLayout)
    LinearLayout gradeLayout;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.gradeTv)
    TextView gradeTv;

    @BindView(R.id.gradeTipTv)
    TextView gradeTipTv;

    @BindView(R.id.gradeNumTipTv)
    TextView gradeNumTipTv;

    @BindView(R.id.scoreEt)
    EditText scoreEt;

    @BindView(R.id.wl_group)
    RadioGroup wenliGroup;

    @BindView(R.id.wenliLayout)
    LinearLayout wenliLayout;

    @BindView(R.id.wenBtn)
    RadioButton wenBtn;

    @BindView(R.id.liBtn)
    RadioButton liBtn;

    @BindView(R.id.gridSubject)
    GridView gridSubject;

    @BindView(R.id.xkLayout)
    LinearLayout xkLayout;

    //弹出窗
    private PopupWindow iconPopup;
    private Button cameraButton, galleryButton, cancelButton;

    private PopupWindow gradePopup;
    /**
     * Grade code as a string; the picker highlights codes 1 to 3, and checkBasicInfo rejects empty
     * or "0".
     */
    private String grade;
    private UserProfileActivity.GradeViewHolder gradeViewHolder;
    private Uri imageUri;
    /**
     * Unrounded avatar bitmap: step 1 requires it to be non-null and submitUserInfo uploads it;
     * only the displayed copy is rounded.
     */
    private Bitmap iconBitmap;
    private String provinceCode, provinceName;
    private SubjectAdapter subjectAdapter;
    /**
     * True when the chosen province uses three-subject selection instead of the wenBtn/liBtn
     * choice; set in checkProvince and read by step 3 and submit.
     */
    private boolean isSubjectSelection;
    /**
     * Upper bound for the score; starts at 750 and is replaced by the server value from
     * getHighScore when that value is non-zero.
     */
    private int maxScore = 750;

    /**
     * The int argument is passed to the framework as the request code, so the caller sees it again
     * in its own onActivityResult.
     */
    public static void startActivityForResult(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivityForResult(intent, resultCode);
    }


    /**
     * Delegates to UserInfoLauncher instead of building the Intent here.
     */
    public static void start(Activity activity) {
        UserInfoLauncher.launch(activity);
    }

    /**
     * Returns all three grade rows to the unselected colour and hides their underlines, so the
     * next time the picker opens only the current grade is highlighted.
     */
    private void resetGradeViews() {
        gradeViewHolder.oneTv.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        gradeViewHolder.oneLine.setVisibility(View.INVISIBLE);
        gradeViewHolder.twoTv.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        gradeViewHolder.twoLine.setVisibility(View.INVISIBLE);
        gradeViewHolder.threeTv.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        gradeViewHolder.threeLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_info;
    }

    @Override
    public void myInit() {
        // Views must be bound before updateStepView toggles layouts and before setListeners
        // attaches to the popups built here.
        initViews();
        updateStepView();
        setListeners();
    }

    @Override
    public void initImmersionBar() {
        int statusBarTintColor = getStatusBarTintColor();
        // Dark status-bar text is used only when the status bar colour resource is white, so icons
        // stay readable on a light bar.
        if (getStatusBarColor() == R.color.white) {
            immersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(statusBarTintColor).statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(statusBarTintColor).statusBarDarkFont(false);
        }
        immersionBar.init();
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    private void initViews() {
        // Binding must come before the requests below, because their callbacks write to bound
        // views.
        ButterKnife.bind(this);
        // 获取成绩页标题
        GradeApi.getGradeTitle(this, new HttpCallback<BaseBean<String>>(UserInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                SPUtils sp = SPUtils.getInstance();
                // Saved under "title", which updateStepView reads for step 3 and falls back to
                // hp_grade_add_title if this reply has not arrived yet.
                sp.put("title", response.body().getExtraData());
            }
        });
        // 获取基本信息
        GradeApi.getProfile(UserInfoActivity.this, new HttpCallback<BaseBean<Profile>>(this) {
            @Override
            public void onSuccess(Response<BaseBean<Profile>> response) {
                super.onSuccess(response);
                Profile profile = response.body().getExtraData();
                if (profile != null) {
                    String icon = profile.getHead();
                    Constants.userHead = icon;
                    nickname = profile.getNickname();
                    if (EmptyUtils.isNotEmpty(nickname)) {
                        nameEt.setText(nickname);
                        // Puts the cursor after the prefilled nickname, not at its start.
                        nameEt.setSelection(nameEt.getText().length());
                    }
                    // Relative paths get the image base URL; for example "a/b.png" becomes
                    // Constants.imageBaseUrl + "a/b.png", while a value starting with "http" is
                    // used unchanged.
                    if (icon != null && !icon.startsWith("http"))
                        icon = Constants.imageBaseUrl + icon;
                    if (icon != null)
                        ImageLoader.getInstance().displayImage(icon, iconIv, Constants.iconOptions, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                // A loaded server avatar fills iconBitmap, so a user who already
                                // has one passes the step 1 photo check without picking a new
                                // image.
                                if (EmptyUtils.isNotEmpty(loadedImage)) {
                                    iconBitmap = loadedImage;
                                    Bitmap roundIconBitmap = ImageUtils.toRound(iconBitmap);
                                    if (iconIv != null && roundIconBitmap != null)
                                        iconIv.setImageBitmap(roundIconBitmap);
                                }
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                // Only the placeholder is shown; iconBitmap keeps its earlier
                                // value, so with no picked image step 1 still asks for a photo.
                                iconIv.setImageResource(R.drawable.picture_icon);
                            }
                        });
                    grade = profile.getHGrade();
                    gradeTv.setText(AppUtils.getGradeName(grade));
                    gender = profile.getGender();
                    // "0" is treated as unset, so neither radio button ends up checked; "1" checks
                    // male and "2" checks female.
                    if ("0".equals(gender)) {
                        gender = EMPTY;
                    }
                    maleBtn.setChecked("1".equals(gender));
                    femaleBtn.setChecked("2".equals(gender));
                }
            }

            @Override
            public void onError(Response<BaseBean<Profile>> response) {
                super.onError(response);
            }

        });

        //设置icon对话框
        View iconWin = LayoutInflater.from(this).inflate(R.layout.user_icon_popup, null);
        cameraButton = iconWin.findViewById(R.id.cameraBtn);
        galleryButton = iconWin.findViewById(R.id.galleryBtn);
        cancelButton = iconWin.findViewById(R.id.iconCancelBtn);
        // Focusable, full-width popup; together with outside-touchable and a background drawable,
        // a tap outside it closes it.
        iconPopup = new PopupWindow(iconWin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        iconPopup.setTouchable(true);
        iconPopup.setOutsideTouchable(true);
        iconPopup.setBackgroundDrawable(new ColorDrawable());

        //设置年级对话框
        View gradeWin = LayoutInflater.from(this).inflate(R.layout.user_grade_popup, null);
        gradeViewHolder = new UserProfileActivity.GradeViewHolder(gradeWin);
        // Fixed 260 by 240 dp, converted to pixels for the current screen density.
        gradePopup = new PopupWindow(gradeWin, AppUtils.dp2px(this, 260.0F), AppUtils.dp2px(this, 240.0F), true);
        gradePopup.setTouchable(true);
        gradePopup.setOutsideTouchable(true);
        gradePopup.setBackgroundDrawable(new ColorDrawable());
    }

    private void setListeners() {
        gridSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped subject; once three are selected, tapping a fourth only shows
                // a toast. For example, with three picked, a new tap leaves three, and tapping a
                // picked one drops it to two.
                IdAndName select = (IdAndName) subjectAdapter.getItems().get(position);
                if (subjectAdapter.getSelected().contains(select)) {
                    subjectAdapter.getSelected().remove(select);
                } else {
                    if (subjectAdapter.getSelected().size() == 3) ToastUtils.showShortToast(R.string.match_xgk_subject_full_tip);
                    else subjectAdapter.getSelected().add(select);
                }
                // Redraws the grid so the adapter shows the changed selection.
                subjectAdapter.notifyDataSetChanged();
            }
        });
        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        iconPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity after the 0.5 dimming applied when the avatar popup
                // opened.
                AppUtils.setBackgroundAlpha(UserInfoActivity.this, 1f);
            }
        });
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.maleBtn) gender = EMPTY;
                else if (checkedId == R.id.femaleBtn) gender = EMPTY;
            }
        });
        wenliGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.wenBtn) wenliType = "";
                else if (checkedId == R.id.liBtn) wenliType = "";
            }
        });
        gradeViewHolder.threeView.setOnClickListener(this);
        gradeViewHolder.twoView.setOnClickListener(this);
        gradeViewHolder.oneView.setOnClickListener(this);
        gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setBackgroundAlpha(UserInfoActivity.this, 1f);
                // Undoes the blue highlight set when the picker opened and shows the name of
                // whichever grade is now stored.
                gradeTv.setTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.tc_999999));
                gradeTv.setText(AppUtils.getGradeName(grade));
                resetGradeViews();
            }
        });
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Weighted length; if countWideChars adds nothing for plain ASCII, typing a 21st
                // ASCII character gives 21, which is over 20, so the text is cut.
                int length = s.length() + TextLengthUtils.countWideChars(s);
                if (length > MAX_NAME_LENGTH) {
                    // setText fires this watcher again with the shorter text, so one character is
                    // dropped per pass until the weighted length fits.
                    nameEt.setText(s.subSequence(0, s.length() - 1));
                    nameEt.setSelection(nameEt.getText().length());
                    nameTipTv.setVisibility(View.VISIBLE);
                    nameTipTv.setText(R.string.user_name_hint);
                } else {
                    nameTipTv.setVisibility(View.GONE);
                }
            }
        });
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live check: with maxScore 750, "800" and "0" both show the tip, "600" hides it,
                // and empty input hides it.
                score = scoreEt.getText().toString().trim();
                if (maxScore > 0 && DataUtils.str2Int(score) > maxScore) {
                    gradeTipTv.setVisibility(View.VISIBLE);
                } else {
                    gradeTipTv.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(score) && DataUtils.str2Int(score) < 1)
                    gradeTipTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back moves one step back; on step 1 a confirm dialog instead offers to leave, and
        // confirming logs out on the server and locally, then opens MainActivity.
        if (step > 1) {
            step--;
            updateStepView();
        } else {
            DialogUtils.showConfirmDialog(this, "",
                    "\u5b8c\u5584\u8d44\u6599\u5c1a\u672a\u5b8c\u6210\uff0c\u662f\u5426\u7ee7\u7eed\uff1f",
                    "", "", null, new BooleanCheck() {
                        @Override
                        public boolean check() {
                            GradeApi.logout(null);
                            User.logOut(UserInfoActivity.this);
                            gotoActivity(MainActivity.class, true);
                            return true;
                        }
                    });
        }
    }

    /**
     * The annotation wires the layout views, while the grade rows and the camera, gallery and
     * cancel buttons come from inflated popups and are wired in setListeners; every click ends up
     * in this one method.
     */
    @OnClick({R.id.tvBack, R.id.iconIv, R.id.provinceTv, R.id.confirmProvTv, R.id.nextTv, R.id.gradeTv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.oneView) {
            grade = "";
            gradePopup.dismiss();
        } else if (id == R.id.twoView) {
            grade = "";
            gradePopup.dismiss();
        } else if (id == R.id.threeView) {
            grade = "";
            gradePopup.dismiss();
        } else if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.iconIv) {
            // The keyboard is hidden before the popup opens, and the 0.5 dimming is undone by the
            // popup's dismiss listener.
            AppUtils.hideKeyboard(UserInfoActivity.this, v);
            AppUtils.setBackgroundAlpha(UserInfoActivity.this, 0.5f);
            iconPopup.showAtLocation(iconIv, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.gradeTv) {
            AppUtils.setBackgroundAlpha(UserInfoActivity.this, 0.5f);
            gradeTv.setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
            // Highlights the stored grade in the picker; values outside 1 to 3 highlight no row.
            switch (DataUtils.str2Int(grade)) {
                case 1:
                    gradeViewHolder.oneTv.setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
                    gradeViewHolder.oneLine.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    gradeViewHolder.twoTv.setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
                    gradeViewHolder.twoLine.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    gradeViewHolder.threeTv.setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
                    gradeViewHolder.threeLine.setVisibility(View.VISIBLE);
                    break;
            }
            // iconIv only supplies the window token here; CENTER gravity places the popup in the
            // middle of the screen.
            gradePopup.showAtLocation(iconIv, Gravity.CENTER, 0, 0);
        } else if (id == R.id.provinceTv) {
            // Both province fields are filled through the same dialog; checkProvince accepts the
            // step only when they match.
            DialogUtils.showProvinceDialog(this, provinceTv);
        } else if (id == R.id.confirmProvTv) {
            DialogUtils.showProvinceDialog(this, confirmProvTv);
        } else if (id == R.id.nextTv) {// 一步一步的验证
            // Guards the button against a rapid second tap, which could otherwise validate or
            // advance twice.
            AppUtils.preventRepeatClick(nextTv, 500L);
            goNextStep();
        } else if (id == R.id.cameraBtn) {
            // Any value other than 1 opens the camera.
            openPicker(2);//打开摄像头
            iconPopup.dismiss();
        } else if (id == R.id.galleryBtn) {
            openPicker(1);//打开本地图库
            iconPopup.dismiss();
        } else if (id == R.id.iconCancelBtn) {
            iconPopup.dismiss();
        }
    }

    // 1 打开本地图库，其他打开摄像头，选择并裁剪头像
    private void openPicker(int type) {
        // The gallery and camera setups differ only in how they open and in the load size (210
        // versus 160); both allow one image, crop it 1:1 with a circular dim layer, compress it,
        // and return through onActivityResult with CHOOSE_REQUEST.
        if (type == 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(210, 210)// glide加载宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide加载宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.log("UserInfoActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only the first picked item is used, and the compressed file is preferred when
        // compression was done.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (EmptyUtils.isNotEmpty(selectList)) {
                    LocalMedia image = selectList.get(0);
                    String path;
                    if (image.isCompressed()) {
                        path = image.getCompressPath();
                    } else {
                        path = image.getPath();
                    }
                    setIconFromPath(path);
                }
            } else {
                ToastUtils.showShortToast("");
            }
        }
        // The superclass runs for every request code, including the picker's.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes the picked file, keeps the unrounded bitmap and shows a rounded copy. A null decode
     * sets iconBitmap to null, so step 1 asks for a photo again; an exception leaves the earlier
     * bitmap in place. Both cases show save_img_failed.
     */
    private void setIconFromPath(String path) {
        try {
            iconBitmap = ImageUtils.getBitmap(path);
            if (iconBitmap != null) iconIv.setImageBitmap(ImageUtils.toRound(iconBitmap));
            else {
                DialogUtils.showTip(this, R.string.save_img_failed);
            }
        } catch (Exception e) {
            DialogUtils.log("UserInfoActivity", "crop error" + e.toString());
            DialogUtils.showTip(this, R.string.save_img_failed);
            e.printStackTrace();
        }
    }


    /**
     * Each case only validates; the step number is raised inside checkBasicInfo's callback or
     * checkProvince, not here.
     */
    private void goNextStep() {
        switch (step) {
            case 1:
                checkBasicInfo();
                break;

            case 2:
                checkProvince();
                break;

            case 3:
                validateAndSubmit();
                break;
        }
    }

    /**
     * The subject or wenBtn/liBtn check runs first, then the score: empty shows a dialog, and a
     * value outside 1 to maxScore shows the inline tip. With maxScore 750, "0" and "751" are
     * rejected and "600" is submitted. Unlike the watcher, the score is not trimmed here.
     */
    private void validateAndSubmit() {
        if (isSubjectSelection) {
            if (subjectAdapter.getSelected().size() < 3) {
                ToastUtils.showShortToast(R.string.match_xgk_subject_less_tip);
                return;
            }
        } else {
            if (!wenBtn.isChecked() && !liBtn.isChecked()) {
                DialogUtils.showTip(this, R.string.user_info_wl_tip);
                return;
            }
        }
        score = scoreEt.getText().toString();
        if (EmptyUtils.isEmpty(score)) {
            DialogUtils.showTip(this, R.string.user_info_grade_hint);
            return;
        } else if (DataUtils.str2Int(score) < 1 || DataUtils.str2Int(score) > maxScore) {
            gradeTipTv.setVisibility(View.VISIBLE);
            return;
        }
        submitUserInfo();
    }

    /**
     * Sends every collected field; outside subject mode an empty list is sent for the subjects. On
     * success it stores the avatar in Constants, writes the local preferences, hides the keyboard,
     * triggers SingleCall and closes; on error it shows the exception message.
     */
    private void submitUserInfo() {
        //提交
        GradeApi.saveUserInfo(this, iconBitmap, nickname, gender, grade,
                provinceCode, wenliType, score, isSubjectSelection ? subjectAdapter.getSelected() : new ArrayList(), new HttpCallback<BaseBean<Void>>(this) {

                    @Override
                    public void onSuccess(Response<BaseBean<Void>> response) {
                        super.onSuccess(response);
                        Constants.userIcon = iconBitmap;
                        //提交完 要修改本地记录
                        Map<String, Object> map = new HashMap<>();
                        // "allinfo" set to "1" records locally that the profile has been
                        // completed.
                        map.put("allinfo", "1");
                        map.put("", wenliType);
                        map.put("", provinceCode);
                        map.put("", score);
                        map.put("hGrade", grade);
                        PreferenceHelper.getInstance(getActivity()).putAll(map);
                        AppUtils.hideKeyboard(getActivity(), scoreEt);
                        SingleCall.getInstance().doCall();
                        UserInfoActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<BaseBean<Void>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        DialogUtils.showMessage(getActivity(), throwable.getMessage());
                    }
                });
    }

    private void checkProvince() {
        // Both province fields must be non-empty and identical before the code is looked up.
        if (EmptyUtils.isNotEmpty(provinceTv.getText().toString()) && provinceTv.getText().toString().equals(confirmProvTv.getText().toString())) {
            provinceName = provinceTv.getText().toString();
            provinceCode = AppUtils.getProvinceCode(provinceName);
            isSubjectSelection = AppUtils.isXgkProvince(provinceCode);
            // The step moves forward before the score limit arrives, so step 3 can show while
            // maxScore still holds its previous value; whatever value is current at submit time is
            // used.
            step++;

            GradeApi.getHighScore(this, provinceCode, new HttpCallback<BaseBean<String>>(this) {
                @Override
                public void onSuccess(Response<BaseBean<String>> response) {
                    super.onSuccess(response);
                    // A zero or unparseable reply keeps the current limit; a non-zero one is also
                    // saved under "high_score".
                    if (DataUtils.str2Int(response.body().getExtraData()) != 0) {
                        maxScore = DataUtils.str2Int(response.body().getExtraData());
                        PreferenceHelper.getInstance(getActivity()).put("high_score", maxScore);
                    }
                }

                @Override
                public void onError(Response<BaseBean<String>> response) {
                    super.onError(response);
                }
            });

            // Subjects are built from the [id, name] pairs in Constants.xgkSubjects, and the last
            // entry is dropped for provinces where isReducedSubjectProvince is true. A new adapter
            // is made each time step 2 passes, so earlier picks are cleared.
            if (isSubjectSelection) {
                List<IdAndName> list = new ArrayList<>();
                for (String[] strs : Constants.xgkSubjects) {
                    list.add(new IdAndName(strs[0], strs[1]));
                }
                if (AppUtils.isReducedSubjectProvince(provinceCode))
                    list.remove(list.size() - 1);
                subjectAdapter = new SubjectAdapter(this, list);
                gridSubject.setAdapter(subjectAdapter);
                gridSubject.setNumColumns(3);
                updateStepView();
            } else {
                updateStepView();
            }
        } else {
            DialogUtils.showTip(this, R.string.user_info_prov_select_tip);
        }
    }

    /**
     * Checks run in order (avatar, grade, gender, nickname), and the first failure shows its tip
     * and stops. A blank or whitespace-only nickname shows user_name_tip, and a one-character name
     * such as "a" shows the inline length hint.
     */
    private void checkBasicInfo() {
        if (iconBitmap == null) {
            DialogUtils.showTip(this, R.string.user_photo_tip);
            return;
        }
        // 年级
        if (EmptyUtils.isEmpty(grade) || "0".equals(grade)) {
            DialogUtils.showTip(this, R.string.user_grade_title);
            return;
        }

        // 性别
        if (!maleBtn.isChecked() && !femaleBtn.isChecked()) {
            DialogUtils.showTip(this, R.string.user_gender_title);
            return;
        }

        // 昵称，判断其非空且长度不小于2
        nickname = nameEt.getText().toString();
        if (EmptyUtils.isEmpty(nickname.trim())) {
            DialogUtils.showTip(this, R.string.user_name_tip);
            return;
        } else if (nickname.length() < 2) {
            nameTipTv.setVisibility(View.VISIBLE);
            nameTipTv.setText(R.string.user_name_hint);
            return;
        }

        // The step advances only from this request's error callback; the success callback keeps
        // step 1 and shows user_profile_name_tip.
        GradeApi.checkNickname(this, nickname, new HttpCallback<BaseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseBean<Void>> response) {
                super.onSuccess(response);
                nameTipTv.setVisibility(View.VISIBLE);
                nameTipTv.setText(R.string.user_profile_name_tip);

            }

            @Override
            public void onError(Response<BaseBean<Void>> response) {
                super.onError(response);
                step++;
                nameTipTv.setVisibility(View.GONE);
                updateStepView();
            }
        });
    }

    /**
     * Shows only the layout for the current step and sets the title and button text. Step 3 also
     * picks the subject grid or the wenBtn/liBtn group and changes the grade hint only for a VIP
     * that is not out of date; any other step value closes the activity.
     */
    private void updateStepView() {
        switch (step) {
            case 1:
                mTitleTv.setText(R.string.user_info);
                nextTv.setText(R.string.next);
                infoLayout.setVisibility(View.VISIBLE);
                provLayout.setVisibility(View.GONE);
                gradeLayout.setVisibility(View.GONE);
                break;
            case 2:
                tvBack.setVisibility(View.VISIBLE);
                mTitleTv.setText(R.string.user_more_info);
                nextTv.setText(R.string.confirm);
                infoLayout.setVisibility(View.GONE);
                provLayout.setVisibility(View.VISIBLE);
                gradeLayout.setVisibility(View.GONE);
                break;
            case 3:
                // Uses the title cached by initViews, or hp_grade_add_title if that request has
                // not stored one.
                mTitleTv.setText(SPUtils.getInstance().getString("title", getString(R.string.hp_grade_add_title)));
                nextTv.setText(R.string.finish);
                infoLayout.setVisibility(View.GONE);
                provLayout.setVisibility(View.GONE);
                gradeLayout.setVisibility(View.VISIBLE);
                if (isSubjectSelection) {
                    wenliLayout.setVisibility(View.GONE);
                    xkLayout.setVisibility(View.VISIBLE);
                } else {
                    wenliLayout.setVisibility(View.VISIBLE);
                    xkLayout.setVisibility(View.GONE);
                }
                if (User.isVip(this) && !User.isVipOutDate(this)) {
                    gradeNumTipTv.setText(R.string.hp_grade_num_vip_tip);
                }
                break;
            default:
                finish();
        }
    }

}
