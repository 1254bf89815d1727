/*
 * Shows the preview of an exam paper or of its answer sheet, switching between the two on one
 * screen. onResume calls loadDetail, which asks the presenter to fetch one of them, and the
 * presenter reports back through onDetailSuccess or onAnswerDetailSuccess. Those fill in the name,
 * file type, price and preview image, and only then set answerMode and redraw the header.
 * answerMode and the presenter's examDetail and answerDetail form the shared state that every
 * click handler reads to decide what to show, open or charge for. The switch button is hidden
 * while the page scrolls and reappears half a second after scrolling stops.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.util.UiUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.databinding.SourceExamDetailBinding;
import com.prinetra.university.component_source.mvp.presenter.SourceExamDetailPresenter;
import com.prinetra.university.component_source.mvp.view.SourceExamDetailView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.ViewExtensionsKt;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


public class SourceExamDetailActivity extends BaseMvpActivity<SourceExamDetailView, SourceExamDetailPresenter> implements SourceExamDetailView {
    /**
     * Assigned only in setContentViewByBinding; every other method reaches its views through it,
     * so it must be set before they run.
     */
    private SourceExamDetailBinding binding;

    /**
     * Makes the switch button visible again; resetButtonVisibility posts it with a delay so it
     * runs only after scrolling has paused for 500 ms.
     */
    private final Runnable showButtonTask = new Runnable() {
        @Override
        public void run() {
            binding.ivSwitch.setVisibility(View.VISIBLE);
        }
    };
    /**
     * True while the answer sheet is shown. initViews reads it from the "answer" extra, and after
     * that it is overwritten by whichever success callback ran last, so it follows the data on
     * screen rather than the last request.
     */
    private boolean answerMode;

    /**
     * Title text and switch icon follow answerMode, with the icon pointing to the opposite
     * document. The selected state marks whether that opposite document exists, judged from
     * presenter data already loaded.
     */
    private void updateHeader() {
        if (answerMode) {
            binding.getTitle().title.set("答案预览");
            binding.ivSwitch.setImageResource(R.drawable.source_selector_btn_paper);
        } else {
            binding.getTitle().title.set("试卷预览");
            binding.ivSwitch.setImageResource(R.drawable.source_selector_btn_answer);
        }
        binding.ivSwitch.setSelected(hasSourceData());
    }

    /**
     * The answer flag decides whether the id is treated as an answer id or a paper id on the first
     * load, since initViews and loadDetail read the extras back under the keys "answer" and "id".
     */
    public static void goHere(Context context, String id, boolean answer) {
        Intent intent = new Intent(context, SourceExamDetailActivity.class);
        intent.putExtras(ComponentParameter.SourceExamDetail.getBundle(id, answer));
        context.startActivity(intent);
    }

    /**
     * Tells whether the counterpart of the shown document exists: in answer mode whether the
     * answer has an exam, in exam mode whether the exam has an answer. It is false while the
     * presenter holds no detail for the current mode, for example before the first response.
     */
    private boolean hasSourceData() {
        if (answerMode) {
            return presenter.answerDetail != null && presenter.answerDetail.hasExam();
        } else {
            return presenter.examDetail != null && presenter.examDetail.hasAnswer();
        }
    }

    /**
     * Runs on every scroll change. Removing the pending task before posting again restarts the 500
     * ms wait, so continuous scrolling keeps the button hidden, and it reappears 500 ms after the
     * last change.
     */
    private void resetButtonVisibility() {
        binding.ivSwitch.setVisibility(View.GONE);
        binding.ivSwitch.removeCallbacks(showButtonTask);
        binding.ivSwitch.postDelayed(showButtonTask, 500);
    }

    /**
     * answer=true requests the opposite of the current mode and answer=false reloads the current
     * mode. For example, with answerMode false, loadDetail(true) fetches the answer and
     * loadDetail(false) fetches the exam again. The id comes from the loaded detail of the same
     * kind first, then from the other kind's cross-reference. Only when neither is loaded does it
     * come from the intent's "id" extra, which is therefore read in the mode the screen started
     * in.
     */
    private void loadDetail(boolean answer) {
        if (answer ? !answerMode : answerMode) {
            String id = presenter.answerDetail != null ? presenter.answerDetail.getAnswer_id() : presenter.examDetail != null ? presenter.examDetail.getAnswer_id() : getIntent().getStringExtra("id");
            presenter.loadAnswerDetail(SourceExamDetailActivity.this, id);
        } else {
            String id = presenter.examDetail != null ? presenter.examDetail.getPaper_id() : presenter.answerDetail != null ? presenter.answerDetail.getPaper_id() : getIntent().getStringExtra("id");
            presenter.loadExamDetail(SourceExamDetailActivity.this, id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_exam_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Any scroll hides the switch and restarts its delayed reappearance.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> resetButtonVisibility());
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The event is tracked only when switching from the exam to its answer.
                if (!answerMode) {
                    EventTracker.trackEvent(v.getContext(), "1DC21_sjyldaan00", "试卷预览-答案");
                }

                // Switches only when the counterpart exists; otherwise a toast is shown and
                // answerMode stays as it is.
                if (hasSourceData()) {
                    loadDetail(true);
                } else {
                    ToastUtils.showStyle3Toast("数据正在收集中", 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.layoutBuyGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_stkssyydgm", "试卷预览-引导购买区");
                // The pay screen is opened with a different code depending on the user's
                // is_after_gaokao flag, with the same label in both cases.
                if (UserInstance.getInstance().is_after_gaokao) {
                    VipOpenUtil.openVipPayDefault(activity, "4", "数据下载", null);
                } else {
                    VipOpenUtil.openVipPayDefault(activity, "2", "数据下载", null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking event and the customer service screen run as a SingleCall callback
                // with a LoginRule appended, not directly in the click.
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        EventTracker.trackEvent(v.getContext(), "1DC21_sjyllxkf00", "试卷预览-联系客服");
                        CommonUtils.openKefuFromActivity(SourceExamDetailActivity.this);

                    }
                }).addRuleLast(new LoginRule(SourceExamDetailActivity.this)).execute();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.layoutDownload.setOnClickListener(new View.OnClickListener() {

            // Sends the tap to the download screen or the purchase screen for the current mode,
            // and does nothing while that mode's detail is still null. A file already downloaded
            // ("1") goes to the download screen. Otherwise a non-VIP goes there only when the gold
            // price is zero or less, and a VIP also when the VIP price is zero or less or
            // is_vip_free is "1". Example: a non-VIP with gold_bean_num "5" and is_downloaded "0"
            // gets the purchase screen; a VIP with vip_gold_bean_num "0" gets the download screen.
            private void handleDownloadClick(Context context) {
                if (answerMode) {
                    SourceType type = SourceType.ANSWER;
                    if (presenter.answerDetail != null) {
                        // Prices arrive as strings and are compared as doubles after
                        // DataUtils.str2Double.
                        double gold_bean_num = DataUtils.str2Double(presenter.answerDetail.getGold_bean_num());
                        double vip_bean_num = DataUtils.str2Double(presenter.answerDetail.getVip_gold_bean_num());
                        if (!UserUtils.isVip()) {
                            if (TextUtils.equals("1", presenter.answerDetail.getIs_downloaded())) {
                                SourceDownloadClassActivity.goHere(context,
                                        type, presenter.answerDetail.getAnswer_id(), presenter.answerDetail.getShowName(),
                                        presenter.answerDetail.getFile_ext_type(), false);
                            } else {
                                if (gold_bean_num <= 0) {
                                    //免费
                                    SourceDownloadClassActivity.goHere(context, type, presenter.answerDetail.getAnswer_id(),
                                            presenter.answerDetail.getShowName(), presenter.answerDetail.getFile_ext_type(), false);
                                } else {
                                    SourceBuy2DownloadActivity.goHere(context, presenter.answerDetail);
                                }
                            }
                        } else {
                            if (TextUtils.equals("1", presenter.answerDetail.getIs_downloaded())) {
                                SourceDownloadClassActivity.goHere(context,
                                        type, presenter.answerDetail.getAnswer_id(), presenter.answerDetail.getShowName(),
                                        presenter.answerDetail.getFile_ext_type(), false);
                            } else if (vip_bean_num <= 0 || TextUtils.equals("1", presenter.answerDetail.getIs_vip_free())) {
                                //免费
                                SourceDownloadClassActivity.goHere(context, type, presenter.answerDetail.getAnswer_id(),
                                        presenter.answerDetail.getShowName(), presenter.answerDetail.getFile_ext_type(), false);
                            } else {
                                SourceBuy2DownloadActivity.goHere(context, presenter.answerDetail);
                            }
                        }
                    }
                } else {
                    // Same rules as the answer branch, applied to the exam detail and its paper
                    // id.
                    SourceType type = SourceType.EXAM;
                    if (presenter.examDetail != null) {
                        double gold_bean_num = DataUtils.str2Double(presenter.examDetail.getGold_bean_num());
                        double vip_bean_num = DataUtils.str2Double(presenter.examDetail.getVip_gold_bean_num());
                        if (!UserUtils.isVip()) {
                            if (TextUtils.equals("1", presenter.examDetail.getIs_downloaded())) {
                                SourceDownloadClassActivity.goHere(context,
                                        type, presenter.examDetail.getPaper_id(), presenter.examDetail.getShowName(),
                                        presenter.examDetail.getFile_ext_type(), false);
                            } else {
                                if (gold_bean_num <= 0) {
                                    //免费
                                    SourceDownloadClassActivity.goHere(context, type, presenter.examDetail.getPaper_id(),
                                            presenter.examDetail.getShowName(), presenter.examDetail.getFile_ext_type(), false);
                                } else {
                                    SourceBuy2DownloadActivity.goHere(context, presenter.examDetail);
                                }
                            }
                        } else {
                            if (TextUtils.equals("1", presenter.examDetail.getIs_downloaded())) {
                                SourceDownloadClassActivity.goHere(context,
                                        type, presenter.examDetail.getPaper_id(), presenter.examDetail.getShowName(),
                                        presenter.examDetail.getFile_ext_type(), false);
                            } else if (vip_bean_num <= 0 || TextUtils.equals("1", presenter.examDetail.getIs_vip_free())) {
                                //免费
                                SourceDownloadClassActivity.goHere(context, type, presenter.examDetail.getPaper_id(),
                                        presenter.examDetail.getShowName(), presenter.examDetail.getFile_ext_type(), false);
                            } else {
                                SourceBuy2DownloadActivity.goHere(context, presenter.examDetail);
                            }
                        }
                    }
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                EventTracker.trackEvent(v.getContext(), "1DC21_sjylljxz00", "试卷预览-立即下载");
                // A logged-out user only gets the login check. Its callback is empty, so after
                // logging in the user has to tap again to download.
                if (UserUtils.isLogIn()) {
                    handleDownloadClick(v.getContext());
                } else {
                    SingleCall.getDefault().addFirst(new ValidCallback() {
                        @Override
                        public void call() {
                        }
                    }).addRuleLast(new LoginRule(v.getContext())).execute();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The initial mode from the intent decides both the first title and which kind of id the
        // first onResume requests.
        answerMode = getIntent().getBooleanExtra("answer", false);
        // The title bar's common click acts as back.
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(v -> {
            SourceExamDetailActivity.this.onBackPressed();
        }).setShowBottom(false).build());

        updateHeader();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SourceExamDetailBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Fills the page from a loaded exam paper, then switches the screen to exam mode.
     */
    @Override
    public void onDetailSuccess(SourceExamDetailBean data) {

        FileTypeEnum findType = FileTypeEnum.findType(data.getFile_ext_type());

        // The buy guide is hidden for a logged-in user who is VIP or whose is_downloaded is
        // anything but "0". When it is shown, the content is pushed down by dimen_74 to make room
        // for it, and its text depends on is_after_gaokao.
        if (UserUtils.isLogIn() && (UserUtils.isVip() || !TextUtils.equals(data.getIs_downloaded(), "0"))) {//登录了--是vip 或者 购买过
            binding.layoutBuyGuide.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.layoutContent.setLayoutParams(layoutParams);
        } else {
            binding.layoutBuyGuide.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            layoutParams.topMargin = UiUtils.getDimensionPixelSize2(R.dimen.dimen_74);
            binding.layoutContent.setLayoutParams(layoutParams);

            if (UserInstance.getInstance().is_after_gaokao) {
                binding.tvBuyGuide.setText("开通夺魁卡 海量试题随你下");
            } else {
                binding.tvBuyGuide.setText("开通数据卡 海量试题随你下");
            }
        }
        binding.tvName.setText(data.getShowName());
        // The file-type badge takes its background, text, colour and left icon from the
        // FileTypeEnum matched to the file extension type.
        binding.layoutFileType.setVisibility(View.VISIBLE);
        binding.layoutFileType.setBackgroundResource(findType.getMarkBG());
        binding.tvFileType.setText(findType.getMarkDesc());
        binding.tvFileType.setTextColor(ColorUtils.getColor(findType.getMarkColor()));
        binding.tvFileType.setCompoundDrawablesWithIntrinsicBounds(findType.getMarkIcon(), 0, 0, 0);

        binding.tvDownloadNum.setText(data.getDownload_num_show());
        double gold_bean_num = DataUtils.str2Double(data.getGold_bean_num());
        double vip_bean_num = DataUtils.str2Double(data.getVip_gold_bean_num());
        // Exactly one of the free label, the plain price and the VIP price is made visible. A VIP
        // sees free when the VIP price is zero or less, is_vip_free is "1" or the file was
        // downloaded; otherwise the VIP price appears beside the struck-through original. Others
        // see free when the gold price is zero or less or the file was downloaded, else the gold
        // price. Example: a VIP with vip_gold_bean_num "3" and gold_bean_num "10" sees 3 next to
        // 原价10 struck through.
        if (UserUtils.isLogIn() && UserUtils.isVip()) {
            //非会员免费文件，自己下载过得文件，显示免费下载
            if (vip_bean_num <= 0 || TextUtils.equals(data.getIs_vip_free(), "1") || TextUtils.equals(data.getIs_downloaded(), "1")) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.VISIBLE);

                binding.tvVipPrice.setText(data.getVip_gold_bean_num());

                binding.tvOriginalPrice.setText(String.format("原价%s", data.getGold_bean_num()));
                // Adds strike-through to the paint's existing flag set.
                binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            //非会员免费文件，自己下载过得文件，显示免费下载
            if (gold_bean_num <= 0 || TextUtils.equals(data.getIs_downloaded(), "1")) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.GONE);

                binding.tvPrice.setText(data.getGold_bean_num());
            }
        }

        // The image bounds are read first so the long-image check can use width and height; when
        // options is null the media gets no size. Long images go through Glide at original size,
        // others through ImageLoaderUtil. Tapping the preview opens the gallery on this same
        // LocalMedia.
        com.prinetra.university.common_work.util.CommonUtils.loadImageBounds(ConfigUtil.toAbsoluteUrl(data.getPreview_img()), options -> {
            final LocalMedia media = new LocalMedia();
            media.setPath(ConfigUtil.toAbsoluteUrl(data.getPreview_img()));
            if (options != null) {
                media.setWidth(options.outWidth);
                media.setHeight(options.outHeight);
            }
            if (com.luck.picture.lib.tools.MediaUtils.isLongImg(media)) {
                // Integer.MIN_VALUE keeps the image's original size
                Glide.with(SourceExamDetailActivity.this)
                        .load(ConfigUtil.toAbsoluteUrl(data.getPreview_img()))
                        .override(Integer.MIN_VALUE)
                        .into(binding.ivPreview);
            } else {
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(data.getPreview_img()), binding.ivPreview);
            }
            ViewExtensionsKt.clickWithThrottle(binding.ivPreview, new PreviewMediaAction(SourceExamDetailActivity.this, media));

        });
        // The mode is set only after the data is on screen, so the header and hasSourceData refer
        // to the exam just loaded.
        answerMode = false;
        updateHeader();
    }

    /**
     * Mirrors onDetailSuccess for an answer detail with the same buy-guide and price rules, then
     * switches the screen to answer mode.
     */
    @Override
    public void onAnswerDetailSuccess(SourceExamAnswerDetailBean data) {

        FileTypeEnum findType = FileTypeEnum.findType(data.getFile_ext_type());

        if (UserUtils.isLogIn() && (UserUtils.isVip() || !TextUtils.equals(data.getIs_downloaded(), "0"))) {//登录了--是vip 或者 购买过
            binding.layoutBuyGuide.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.layoutContent.setLayoutParams(layoutParams);
        } else {
            binding.layoutBuyGuide.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            layoutParams.topMargin = UiUtils.getDimensionPixelSize2(R.dimen.dimen_74);
            binding.layoutContent.setLayoutParams(layoutParams);

            if (UserInstance.getInstance().is_after_gaokao) {
                binding.tvBuyGuide.setText("开通夺魁卡 海量试题随你下");
            } else {
                binding.tvBuyGuide.setText("开通数据卡 海量试题随你下");
            }
        }
        binding.tvName.setText(data.getShowName());
        binding.layoutFileType.setVisibility(View.VISIBLE);
        binding.layoutFileType.setBackgroundResource(findType.getMarkBG());
        binding.tvFileType.setText(findType.getMarkDesc());
        binding.tvFileType.setTextColor(ColorUtils.getColor(findType.getMarkColor()));
        binding.tvFileType.setCompoundDrawablesWithIntrinsicBounds(findType.getMarkIcon(), 0, 0, 0);
        binding.tvDownloadNum.setText(data.getDownload_num_show());

        double gold_bean_num = DataUtils.str2Double(data.getGold_bean_num());
        double vip_bean_num = DataUtils.str2Double(data.getVip_gold_bean_num());
        if (UserUtils.isLogIn() && UserUtils.isVip()) {
            //非会员免费文件，自己下载过得文件，显示免费下载
            if (vip_bean_num <= 0 || TextUtils.equals(data.getIs_vip_free(), "1") || TextUtils.equals(data.getIs_downloaded(), "1")) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.VISIBLE);

                binding.tvVipPrice.setText(data.getVip_gold_bean_num());

                binding.tvOriginalPrice.setText(String.format("原价%s", data.getGold_bean_num()));
                binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            //非会员免费文件，自己下载过得文件，显示免费下载
            if (gold_bean_num <= 0 || TextUtils.equals(data.getIs_downloaded(), "1")) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.GONE);

                binding.tvPrice.setText(data.getGold_bean_num());
            }
        }

        // Same bounds-then-load sequence as for the exam preview.
        com.prinetra.university.common_work.util.CommonUtils.loadImageBounds(ConfigUtil.toAbsoluteUrl(data.getPreview_img()), options -> {
            final LocalMedia media = new LocalMedia();
            media.setPath(ConfigUtil.toAbsoluteUrl(data.getPreview_img()));
            if (options != null) {
                media.setWidth(options.outWidth);
                media.setHeight(options.outHeight);
            }
            if (com.luck.picture.lib.tools.MediaUtils.isLongImg(media)) {
                // Integer.MIN_VALUE keeps the image's original size
                Glide.with(SourceExamDetailActivity.this)
                        .load(ConfigUtil.toAbsoluteUrl(data.getPreview_img()))
                        .override(Integer.MIN_VALUE)
                        .into(binding.ivPreview);
            } else {
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(data.getPreview_img()), binding.ivPreview);
            }
            ViewExtensionsKt.clickWithThrottle(binding.ivPreview, new PreviewMediaAction(SourceExamDetailActivity.this, media));

        });
        // answerMode changes here, when the answer data arrives, and not in the switch click.
        answerMode = true;
        updateHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current mode each time the screen returns to the front, so price and
        // download state are fetched again after coming back from another screen. The first call
        // uses the intent id.
        loadDetail(false);
    }

    @Override
    public SourceExamDetailPresenter initPresenter() {
        return new SourceExamDetailPresenter();
    }
}
