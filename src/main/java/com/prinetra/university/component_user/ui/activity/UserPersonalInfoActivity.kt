/*
 * Shows and edits the signed-in user's profile: nickname, exam region (kq), grade with exam year,
 * and avatar. It has two modes, chosen by the "mode" intent extra. Edit mode loads the stored
 * profile and saves each change as it is made. Completion mode (isEditMode false) prefills
 * third-party login data and sends everything at once through the presenter's setInfo when the
 * button is pressed. The three-row list has fixed positions (0 name, 1 region, 2 grade), and
 * several methods rewrite rows by those indexes. A successful submission stores the region, logs
 * in again, posts KQEvent and finishes the screen.
 */
package com.prinetra.university.component_user.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.FileIOUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.MainActivity
import com.prinetra.university.bean.EventBusEvent.KQEvent
import com.prinetra.university.bean.EventBusEvent.PointEvent
import com.prinetra.university.common_work.adapter.ToDoAdapter
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.ToDo
import com.prinetra.university.common_work.bean.UserGradeExamYearBean
import com.prinetra.university.common_work.http.callback.login.LoginCallback
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.listener.ViewClickListener
import com.prinetra.university.common_work.listener.adapter.ListItem
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.PictureUtils
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.KqRule
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.databinding.UserActivityPersonalInfoBinding
import com.prinetra.university.component_user.dialog.DialogConfirmKq
import com.prinetra.university.component_user.dialog.DialogPersonInfo
import com.prinetra.university.component_user.dialog.UserChooseGradeDialog
import com.prinetra.university.component_user.mvp.presenter.PersonalInfoPresenter
import com.prinetra.university.component_user.mvp.view.UserPersonalInfoView
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.PreferenceHelper
import com.prinetra.university.util.ViewBackgroundUtil
import com.lxj.xpopup.XPopup
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the presenter's view; onGradeExamYearList and onSetInfoSuccess are the presenter's
 * callbacks into this screen.
 */
class UserPersonalInfoActivity : BaseMvpActivity<UserPersonalInfoView, PersonalInfoPresenter>(), UserPersonalInfoView {
    /**
     * Set when UserNameActivity returns a nickname; onBackPressed reports RESULT_OK only if this
     * or iconChanged is true.
     */
    private var nameChanged = false
    /**
     * Set only after an avatar upload succeeds in edit mode.
     */
    private var iconChanged = false
    /**
     * Assigned in setContentViewByBinding; reading it before then throws, because it is lateinit.
     */
    lateinit var mBinding: UserActivityPersonalInfoBinding
    /**
     * Built at the end of initViews, so every use is null-safe.
     */
    var mIconPopupWindow: PopupWindow? = null
    /**
     * 处于可编辑状态,
     * 若为false,则用于完善信息的页面
     */
    var isEditMode = true
    /**
     * Local file of the picked avatar, taken from the compressed path when one exists.
     */
    lateinit var path: String
    /**
     * Lateinit together with gkYear; both are set by onGradeExamYearList or the grade dialog. The
     * submit click checks isInitialized before reading them.
     */
    lateinit var grade: String
    lateinit var gkYear: String
    /**
     * Nickname that is shown, passed to UserNameActivity and sent by setInfo; null is sent as "".
     */
    private var name: String? = null
    /**
     * The empty string means no region is chosen yet, and the submit click then only shows a hint.
     */
    var kq: String = ""
    /**
     * True when the user already had a region, so submission skips the DialogConfirmKq step.
     */
    private var lockKq = false

    override fun getLayoutId(): Int {
        return R.layout.user_activity_personal_info
    }

    /**
     * The first kq read is replaced in both branches of the isHaveKQ check below, so the region
     * shown always follows isHaveKQ.
     */
    override fun initData() {
        kq = UserInstance.getInstance().kq
        if (isEditMode) {
            name = UserInstance.getInstance().profile.nickname
            grade = UserInstance.getInstance().profile.gethGrade()

            ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().profile.allHead, R.drawable.user_default_icon, mBinding.ivIcon)

        } else {
            // Completion mode prefills from values stored by the third-party login and shows the
            // head in ivIconThirdParty, not ivIcon.
            val headPic = SPUtils.getInstance().getString("head_thirdlogin")
            if (!ObjectUtils.isEmpty(headPic)) {
                ImageLoaderUtil.getInstance().loadCircleImage(headPic, R.drawable.user_default_icon, mBinding.ivIconThirdParty)
            }

            var name = SPUtils.getInstance().getString("nickname_thirdlogin")
            if (ObjectUtils.isEmpty(name)) {
                // Fallback nickname is "BKDX" plus the uid in lowercase hex, for example uid "255"
                // gives "BKDXff". parseInt throws if the uid is not a decimal integer.
                name = "BKDX" + Integer.toString(Integer.parseInt(UserInstance.getInstance().getLoginBean().getUid()), 16).lowercase(Locale.getDefault())
            }
            this.name = name
        }

        val infoList = ArrayList<ToDo>()
        val toDo_name = ToDo()
        toDo_name.title = getString(R.string.user_name)
        toDo_name.more = UserInstance.getInstance().getNickName(name)
        infoList.add(toDo_name)

        val toDo_area = ToDo()
        toDo_area.title = getString(R.string.title_area)
        // Without a region the row stays unlocked with a prompt and kq becomes "". With one, the
        // row is locked and shows the region name.
        if (!UserInstance.getInstance().isHaveKQ) {
            kq = ""
            toDo_area.more = "请选择考区"
            lockKq = false
            toDo_area.isShowLock = false
        } else {
            kq = UserInstance.getInstance().kq
            lockKq = true
            toDo_area.more = CommonUtils.getRegionName(kq)
            toDo_area.isShowLock = true
        }
        infoList.add(toDo_area)

        val toDo_grade = ToDo()
        toDo_grade.title = getString(R.string.user_grade)
        // The grade row's text stays empty until onGradeExamYearList fills row 2.
        toDo_grade.cls = null
        infoList.add(toDo_grade)

        if (mBinding.rvInfo.adapter != null) {
            val adapter = mBinding.rvInfo.adapter as ToDoAdapter
            adapter.replaceData(infoList)
        }
        // The answer arrives in onGradeExamYearList, which sets grade and gkYear.
        presenter.requestGradeExamYearList(this)
    }

    override fun initListener() {
        // One listener serves both avatar views and every other bound view. Any click that is not
        // on an avatar goes down the submission path.
        mBinding.clickListener = ViewClickListener { v ->
            if (v.id == R.id.rl_icon || v.id == R.id.iconLayout) {
                // Dims the window to half while the popup shows; the dismiss listener below
                // restores it.
                CommonUtils.setWindowAlpha(getThisActivity(), 0.5f)
                mIconPopupWindow?.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            } else {
                if (kq == "") {
                    DialogUtils.showTextsDialog(getThisActivity(), getString(R.string.hint), getString(R.string.user_info_province), "", getString(R.string.confirm), null, null)
                } else {
                    // If the grade list has not arrived yet, this asks for it again instead of
                    // submitting, so the user must press the button again.
                    if (!::grade.isInitialized || !::gkYear.isInitialized) {
                        presenter.requestGradeExamYearList(this)
                    } else if (lockKq) {// 已经有kq
                        presenter.setInfo(this, "0", name ?: "", grade, kq, gkYear)
                    } else {
                        // A newly picked region must be confirmed in DialogConfirmKq; setInfo runs
                        // only from its callback.
                        XPopup.Builder(getThisActivity())
                                .asCustom(DialogConfirmKq(getThisActivity(), kq) {
                                    // 确定kq无误, 点击按钮之后开始提交
                                    presenter.setInfo(this, "0", name ?: "", grade, kq, gkYear)
                                })
                                .show()
                    }
                }
            }
        }

        // Restores full alpha however the popup closes: button, outside touch or back.
        mIconPopupWindow?.setOnDismissListener { CommonUtils.setWindowAlpha(getThisActivity(), 1.0f) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra defaults to 0, which equals MODE_NONE, so the screen opens in edit mode
        // unless another mode value is passed.
        isEditMode = (intent?.extras?.getInt("mode") ?: 0) == MODE_NONE

        mBinding.titleBean = TitleCommonBean.Builder().setTitle(getString(if (isEditMode) R.string.user_profile else R.string.user_info))
                .setCommonClick(ViewClickListener {
                    onBackPressed()
                }).build()
        ViewBackgroundUtil.setShadowColor(mBinding.cardView, ContextCompat.getColor(activity, R.color.color_0a000000), ContextCompat.getColor(activity, R.color.transparent))
        // Completion mode shows rlIcon and the submit button; edit mode shows iconLayout instead.
        mBinding.rlIcon.visibility = if (isEditMode) View.GONE else View.VISIBLE
        mBinding.llButton.visibility = if (isEditMode) View.GONE else View.VISIBLE

        mBinding.iconLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE

        // Rows are told apart by title text, not by position, so the titles must stay unique.
        ToDoAdapter.setupToDoList(mBinding.rvInfo) { toDo, position ->
            if (toDo.title == getString(R.string.user_name)) {
                val intent = Intent(this@UserPersonalInfoActivity, UserNameActivity::class.java)
                intent.putExtra("nickname", this.name)
                intent.putExtra("mode", isEditMode)
                // The edited nickname comes back in onActivityResult under REQUEST_NICKNAME.
                startActivityForResult(intent, REQUEST_NICKNAME)

            } else if (toDo.title == getString(R.string.title_area)) {
                // Clicks on a locked region row do nothing.
                if (!toDo.isShowLock) {
                    if (isEditMode) {// 未锁定，弹考区选择框
                        // In edit mode the action reads the region back from UserInstance once the
                        // rule has run.
                        val singleCall = SingleCall.getDefault().addFirst { kq = UserInstance.getInstance().kq;updateKq(kq) }
                        singleCall.addRuleLast(KqRule(this, UserInstance.getInstance().isHaveKQ, true)).execute()
                    } else {
                        // In completion mode the chosen region arrives in KqRule's success
                        // callback and stays local until setInfo.
                        val singleCall = SingleCall.getDefault().addFirst { }
                        singleCall.addRuleLast(KqRule(this, UserInstance.getInstance().isHaveKQ,false)
                                .setSuccessCallback(ItemClickListener<String> { source ->
                                    kq = source
                                    updateKq(kq)
                                }))
                                .execute()
                    }
                }
            } else if (toDo.title == getString(R.string.user_grade)) {
                // The dialog lists whatever the presenter last loaded; a choice rewrites row 2.
                XPopup.Builder(this).dismissOnTouchOutside(true)
                        .asCustom(UserChooseGradeDialog(getThisActivity(), presenter.getGradeExamYearList(),
                                object : UserChooseGradeDialog.GradeChooseListener {
                                    override fun onGradeChosen(bean: UserGradeExamYearBean) {
                                        grade = bean.hGrade.toString()
                                        gkYear = bean.gk_year
                                        if (mBinding.rvInfo.adapter != null) {
                                            val adapter = mBinding.rvInfo.adapter as ToDoAdapter
                                            val toDo_grade = (adapter.items[2] as ListItem).data as ToDo
                                            // Label rule: grade "0" gives just "其他"; gk_year "0"
                                            // gives the type name plus " 其他"; otherwise type name,
                                            // space, year and "年高考". onGradeExamYearList repeats
                                            // this rule.
                                            if ("0" == grade) {
                                                toDo_grade.more = "其他"
                                            } else {
                                                if ("0" == bean.gk_year) {
                                                    toDo_grade.more = CommonUtils.getTypeName2(grade) + " " + "其他"
                                                } else {
                                                    toDo_grade.more = CommonUtils.getTypeName2(grade) + " " + bean.gk_year + "年高考"
                                                }
                                            }
                                            adapter.items[2] = ListItem.of(toDo_grade)
                                            adapter.notifyItemChanged(2)
                                        }
                                        // Edit mode saves the grade at once; completion mode keeps
                                        // it for setInfo.
                                        if (isEditMode) {
                                            presenter.updateGrade(getThisActivity(), bean)
                                        }
                                    }

                                })).show()
            }
        }


        // Avatar source popup: camera, gallery or cancel. Each button dismisses it, which fires
        // the alpha-restoring listener.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_icon, null)
        val cameraBtn = view.findViewById<Button>(R.id.cameraBtn)
        cameraBtn.setOnClickListener {
            openImage(2)
            mIconPopupWindow?.dismiss()
        }
        val galleryBtn = view.findViewById<Button>(R.id.galleryBtn)
        galleryBtn.setOnClickListener {
            openImage(1)
            mIconPopupWindow?.dismiss()
        }
        val iconCancelBtn = view.findViewById<Button>(R.id.iconCancelBtn)
        iconCancelBtn.setOnClickListener { mIconPopupWindow?.dismiss() }

        // Passing true makes the popup focusable. Outside touches also close it, and the
        // background is an empty ColorDrawable.
        mIconPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mIconPopupWindow?.isTouchable = true
        mIconPopupWindow?.isOutsideTouchable = true
        mIconPopupWindow?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Type 1 opens the gallery, and any other value opens the camera through PictureUtils.
     */
    private fun openImage(type: Int) {
        if (type == 1) {
            // Single image, cropped 1:1 with a circular mask and compressed. Request code 188 must
            // match the case in onActivityResult.
            PictureSelector.create(getThisActivity()).openGallery(PictureMimeType.ofImage())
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
                    .withAspectRatio(1, 1)// int 裁剪比例
                    .circleDimmedLayer(true)
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(188, null)
        } else {
            PictureUtils.requestCameraFromActivity(this, PictureMimeType.ofImage())
        }
    }

    /**
     * Rewrites row 1 with the region name. The row locks only in edit mode, so completion mode can
     * pick again until submission.
     */
    private fun updateKq(kq: String) {
        if (mBinding.rvInfo.adapter != null) {
            val adapter = mBinding.rvInfo.adapter as ToDoAdapter
            val toDo_area = (adapter.items[1] as ListItem).data as ToDo
            toDo_area.more = CommonUtils.getRegionName(kq)
            toDo_area.isShowLock = isEditMode
            adapter.items[1] = ListItem.of(toDo_area)
            adapter.notifyItemChanged(1)
        }
    }

    /**
     * Results other than RESULT_OK return at once and never reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DialogUtils.logDebug(TAG, "requestCode:$requestCode,resultCode:$resultCode")
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            188 ->
                // 图片选择结果回调
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (!ObjectUtils.isEmpty(selectList)) {
                        // Only the first selected item is used, since the gallery allows a single
                        // choice.
                        val media = selectList[0]
                        // Prefers the compressed file when compression ran, so a smaller file is
                        // uploaded.
                        if (media.isCompressed) {
                            path = media.compressPath
                        } else {
                            path = media.path
                        }
                        savePhoto(path)
                    }
                } else {
                    // A RESULT_OK without data counts as a failed pick.
                    ToastUtils.showLong("选择图片失败")
                }
            // Stores the new nickname for submission and refreshes row 0.
            REQUEST_NICKNAME -> if (data != null) {
                nameChanged = true
                name = data.getStringExtra("nickname")
                if (mBinding.rvInfo.adapter != null) {
                    val adapter = mBinding.rvInfo.adapter as ToDoAdapter
                    val toDo_name = (adapter.items[0] as ListItem).data as ToDo
                    toDo_name.more = UserInstance.getInstance().getNickName(name)
                    adapter.items[0] = ListItem.of(toDo_name)
                    adapter.notifyItemChanged(0)
                }
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the file, Base64-encodes it and uploads it. Any exception thrown while reading or
     * encoding is caught below and shown as a save failure.
     */
    private fun savePhoto(path: String?) {
        try {
            val base64 = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(path), Base64.DEFAULT)
            if (base64 != null) {
                ApiRequests.uploadHeadImage(this, base64, object : SimpleResponseCallback<BaseBean<Void>>(this) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        // Edit mode refreshes the shown avatar, stores the local head in the
                        // profile, triggers the global update and posts PointEvent. Completion
                        // mode only shows the picked image.
                        if (isEditMode) {
                            iconChanged = true
                            ImageLoaderUtil.getInstance().loadCircleImage(path, R.drawable.user_default_icon, mBinding.ivIcon)

                            val profile = UserInstance.getInstance().profile
                            profile.setLocalHead(path)
                            UserInstance.getInstance().profile = profile

                            GlobalUpdateManager.updateAfterSelf()

                            EventBus.getDefault().post(PointEvent())

                            DialogUtils.showToastText(getThisActivity(), response.body().message)
                        } else {
                            ImageLoaderUtil.getInstance().loadCircleImage(path, R.drawable.user_default_icon, mBinding.ivIconThirdParty)
                        }
                    }
                })
            } else {
                DialogUtils.showToastRes(this, R.string.save_img_failed)
            }
        } catch (e: Exception) {
            DialogUtils.logDebug(TAG, "crop error$e")
            DialogUtils.showToastRes(this, R.string.save_img_failed)
            e.printStackTrace()
        }

    }

    /**
     * Completion mode cannot be left with back. The dialog cannot be dismissed, and its cancel
     * action logs out and returns to MainActivity.
     */
    override fun onBackPressed() {
        if (!isEditMode) {
            val info = DialogPersonInfo(getThisActivity())
            info.setCancelClick(ItemClickListener<Void> { v ->
                ApiRequests.logoutCurrent(null)
                UserUtils.logOut(activity)
                gotoActivity(MainActivity::class.java, true)
                finishPost()
            })
            XPopup.Builder(getThisActivity())
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .dismissOnBackPressed(false)
                    .asCustom(info).show()
        } else {
            if (nameChanged || iconChanged) {
                // Passes the starting intent back so the caller can see that the name or avatar
                // changed.
                setResult(RESULT_OK, intent)
            }
            super.onBackPressed()
        }

    }

    /**
     * Edit mode keeps the profile's own grade and year. Completion mode defaults to the first
     * entry, so the list must not be empty there.
     */
    override fun onGradeExamYearList(gradeExamYearList: List<UserGradeExamYearBean>) {
        if (isEditMode) {
            grade = UserInstance.getInstance().profile.gethGrade()
            gkYear = UserInstance.getInstance().profile.gk_year
        } else {
            grade = gradeExamYearList[0].hGrade.toString()
            gkYear = gradeExamYearList[0].gk_year
        }

        // Fills row 2 with the same label rule as the grade dialog.
        if (mBinding.rvInfo.adapter != null) {
            val adapter = mBinding.rvInfo.adapter as ToDoAdapter
            val toDo_grade = (adapter.items[2] as ListItem).data as ToDo
            if ("0" == grade) {
                toDo_grade.more = "其他"
            } else {
                if ("0" == gkYear) {
                    toDo_grade.more = CommonUtils.getTypeName2(grade) + " " + "其他"
                } else {
                    toDo_grade.more = CommonUtils.getTypeName2(grade) + " " + gkYear + "年高考"
                }

            }
            adapter.items[2] = ListItem.of(toDo_grade)
            adapter.notifyItemChanged(2)
        }
    }

    /**
     * Steps run in order: global update, store allinfo "1" and kq, auto-login, ensure grade, post
     * KQEvent, run pending SingleCall actions, finish.
     */
    override fun onSetInfoSuccess() {
        GlobalUpdateManager.updateAfterCompleteInfo()

        val map = HashMap<String, Any>()
        map["allinfo"] = "1"
        map["kq"] = kq
        UserInstance.getInstance().kq = kq
        // The region is saved both in UserInstance and in preferences before the re-login.
        PreferenceHelper.getInstance(getThisActivity()).putAll(map)
        HttpRequestManager.getInstance().autoLogin(this, object : LoginCallback<String>() {
            override fun onSuccess(result: String) {
                HttpRequestManager.getInstance().ensureGradeThenNotify(this@UserPersonalInfoActivity, object : CallBackAction {
                    override fun action(t: Any?) {
                        EventBus.getDefault().post(KQEvent())
                        SingleCall.executeAll()
                        finishPost()
                    }

                })
            }

            // If auto-login fails nothing happens, so the screen stays open after a saved
            // submission.
            override fun onFail(exception: Throwable) {

            }
        })
    }

    /**
     * The binding created here is the one behind every mBinding access in this class.
     */
    override fun setContentViewByBinding(layoutId: Int) {
        mBinding = getContentViewByBinding(layoutId)
    }

    override fun initPresenter(): PersonalInfoPresenter {
        return PersonalInfoPresenter()
    }

    /**
     * REQUEST_NICKNAME (1003) must differ from the gallery code 188 so onActivityResult can tell
     * the results apart.
     */
    companion object {
        private const val TAG = "UserInfoActivity"
        private const val MODE_NONE = 0
        private const val REQUEST_NICKNAME = 1003
    }
}
