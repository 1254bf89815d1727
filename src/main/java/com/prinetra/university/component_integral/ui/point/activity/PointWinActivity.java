/*
 * Shows the user's point balance and a list of tasks that earn points, each row with its own click
 * action. initData asks the presenter for task data, and onPointWinSuccess turns each score entry
 * of a known type into a Point row. It then sorts the rows into a fixed type order, hands them to
 * the adapter and sets each row's progress and finished state from the response flags. While the
 * cached new-user flags in Constants are empty or "0", it also requests them, and
 * onPointNewSuccess stores them and marks the bind-phone and complete-profile rows. A PointEvent
 * reloads both the balance and the task list, and a BindPhoneEvent re-requests only the new-user
 * flags.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.mvp.point.view.PointWinView;
import com.prinetra.university.component_integral.mvp.point.presenter.PointWinPresenter;
import com.prinetra.university.component_integral.ui.point.adapter.PointWinAdapter;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.prinetra.university.component_integral.ui.point.bean.PointScoreInfo;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class PointWinActivity extends MyMvpActivity<PointWinView, PointWinPresenter> implements PointWinView {
    /**
     * Task type codes compared against PointScoreInfo.getType(). The same codes drive the switch
     * and the sort order in onPointWinSuccess, so a score entry whose type is none of these eight
     * gets no row.
     */
    private static final String TYPE_SIGN_IN = "1"; //签到
    private static final String TYPE_SHARE = "3";//分享咨询
    private static final String TYPE_COMMENT = "2";//点评
    private static final String TYPE_LIKE = "7";
    private static final String TYPE_INVITE = "4";
    private static final String TYPE_BIND_PHONE = "5";
    private static final String TYPE_COMPLETE_INFO = "6";
    private static final String TYPE_XINGGE = "8";//测性格

    @BindView(R.id.rv_pointWin)
    RecyclerView rv_pointWin;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.tvMore)
    TextView mMoreTv;
    @BindView(R.id.pointTv)
    TextView pointTv;

    /**
     * Holds the rows for the list. Callbacks look rows up in adapter.getList() by type, so they
     * find nothing until onPointWinSuccess has called setList.
     */
    private PointWinAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_win;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Fetches the profile through UserInstance and shows its getJf value as the balance. The error
     * callback does nothing, so on failure pointTv keeps whatever text it had.
     */
    private void loadPoints() {
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile data) {
                pointTv.setText(data.getJf());
            }

            @Override
            public void error(String msg, Object o) {

            }
        });
    }

    private void initView() {
        // Binding must come first: the fields and the click handler stay unset until bind has run,
        // and the lines below use them.
        ButterKnife.bind(this);
        mTitleTv.setText("赢取积分");
        mMoreTv.setText("积分说明");
        mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mMoreTv.setVisibility(View.VISIBLE);
        loadPoints();
        rv_pointWin.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointWinAdapter();
        rv_pointWin.setAdapter(adapter);
    }

    /**
     * Runs on the main thread after a phone is bound and refreshes only the new-user flags. Their
     * result reaches onPointNewSuccess, which updates the cached Constants flags and the
     * bind-phone row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BindPhoneEvent event) {
        presenter.getPointNew(this);
    }

    /**
     * One handler serves the back button, the points-description link and the 50-point entry, and
     * chooses the action by view id.
     */
    @OnClick({R.id.tvBack, R.id.tvMore, R.id.iv_pointWin_50})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {//返回
            onBackPressed();
        } else if (id == R.id.tvMore) {
            gotoActivity(PointDescActivity.class);
        } else if (id == R.id.iv_pointWin_50) {
            gotoActivity(PointWin50Activity.class);
        }
    }

    @Override
    public void initData() {
        presenter.getPointWin(this);
    }

    @Override
    public PointWinPresenter initPresenter() {
        return new PointWinPresenter();
    }

    @Override
    public void onPointWinSuccess(PointWinBean pointWinBean) {
        List<Point> pointList = new ArrayList<>();
        for (PointScoreInfo info : pointWinBean.getScoreInfo()) {
            String type = info.getType();

            switch (type) {
                case TYPE_SIGN_IN://签到
                    pointList.add(new Point("每月签到满10天额外奖励200积分", "每日任务", "每日签到")
                            .setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the sign-in row reports the device. On success the
                                    // sign-in row is marked finished right away, then a global
                                    // update runs and a PointEvent is posted. That event reaches
                                    // onEventbus, which reloads the balance and the whole list.
                                    ApiRequests.reportDevice(this, new SimpleResponseCallback<BaseBean<Void>>(PointWinActivity.this) {
                                        @Override
                                        public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                                            super.onSimpleError(response);
                                        }

                                        @Override
                                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                                            super.onSimpleSuccess(response);
                                            Point point = Point.getPoint(adapter.getList(), TYPE_SIGN_IN);
                                            if (point != null) {
                                                point.setFinished(true);
                                                adapter.notifyDataSetChanged();
                                            }
                                            GlobalUpdateManager.updateAfterSelf();
                                            org.greenrobot.eventbus.EventBus.getDefault().post(new PointEvent());
                                        }
                                    });
                                }
                            }).setToCompleteTip("签到").setCompletedTip("已签到").setCompleteBG(R.drawable.selector_point_win_btn_2));
                    break;
                case TYPE_SHARE://分享文章
                    pointList.add(new Point("分享一次" + getString(R.string.app_name) + "新闻资讯", "每日任务", "每日分享").setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share, comment and like rows all open the main screen through
                            // the same intent action and differ only in the position extra: 2 for
                            // share, 1 for comment and like.
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 2);
                            startActivity(intent);
                        }
                    }));
                    break;
                case TYPE_COMMENT://点评
                    pointList.add(new Point("在高考圈发布一次评论", "每日任务", "每日评论").setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                    }));
                    break;
                case TYPE_LIKE://点赞
                    pointList.add(new Point("在高考圈点赞3次不同的动态", "每日任务", "每日点赞").setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                    }));
                    break;
                case TYPE_INVITE://邀请好友注册
                    pointList.add(new Point("成功邀请一位好友注册" + getString(R.string.app_name) + "可获得100积分，邀请好友越多积分更多哟", "邀请好友注册", "邀请好友注册").setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The invite row starts a share with SharePopUi.NONE, the current uid
                            // and type 6. None of the three share callbacks does anything here.
                            ApiRequests.share(PointWinActivity.this, SharePopUi.NONE,
                                    null, false, "", "", UserUtils.getUid(), 6, getWindow().getDecorView(), new ShareManager.ShareCallback() {
                                        @Override
                                        public void onReport(String uid, String nickname, String id, int type) {

                                        }

                                        @Override
                                        public void onTargetSelected(SharePopTargetUi sharePopTargetUi) {

                                        }

                                        @Override
                                        public void onCollect(String id, int type) {

                                        }
                                    });
                        }
                    }));
                    break;
                case TYPE_BIND_PHONE://绑定手机
                    // The finished state starts from the cached Constants.bindFlag ("1" means
                    // done). onPointNewSuccess may change it later once fresh flags arrive.
                    pointList.add(new Point("绑定个人手机，账号更安全", "新人注册", "绑定手机", "1".equals(Constants.bindFlag)).setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ComponentRouter.navigate(new ComponentParameter.BindPhoneParameter(3));
                        }
                    }));
                    break;
                case TYPE_COMPLETE_INFO://完善个人资料
                    pointList.add(new Point("设置个人头像即可完成", "新人注册", "完善资料", "1".equals(Constants.infoFlag)).setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ComponentRouter.navigate(new ComponentParameter.CompleteProfileParameter());
                        }
                    }));
                    break;
                case TYPE_XINGGE://测性格找专业
                    pointList.add(new Point("此任务只能完成一次", "功能使用", "完成测性格找专业").setType(type).setScore(info.getScore()).setWinOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The navigation is set as the callback of a SingleCall chain that
                            // also carries a LoginRule for this activity, so execute runs it
                            // subject to that rule.
                            SingleCall.getDefault().addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    ComponentRouter.navigate(new ComponentParameter.FunctionParameter("赢取积分"));
                                }
                            }).addRuleLast(new LoginRule(PointWinActivity.this)).execute();
                        }
                    }));
                    break;
                default:
                    break;
            }
        }

        // Orders the rows by the position of their type in the list below, not by the numeric
        // code. For example, share "3" gets index 1 and comment "2" gets index 2, so share comes
        // before comment. Every row built above has a type in this list, so indexOf never returns
        // -1 here.
        Collections.sort(pointList, new Comparator<Point>() {
            private List<String> order = Arrays.asList(TYPE_SIGN_IN, TYPE_SHARE, TYPE_COMMENT, TYPE_LIKE, TYPE_INVITE, TYPE_BIND_PHONE, TYPE_COMPLETE_INFO, TYPE_XINGGE);

            @Override
            public int compare(Point o1, Point o2) {
                return order.indexOf(o1.getType()) - order.indexOf(o2.getType());
            }
        });
        // The list is set and shown before the flags are applied. The code below changes the same
        // Point objects in place, and the later notifyDataSetChanged makes those changes visible.
        adapter.setList(pointList);
        adapter.notifyDataSetChanged();

        //每日签到标识
        Point point = Point.getPoint(adapter.getList(), TYPE_SIGN_IN);
        if (point != null) {
            // The monthly sign-in total is wrapped in bold, coloured HTML markup for the row. The
            // row counts as finished only when signFlag is exactly "1".
            point.setAdditionalDesc("本月累计签到<b><font color='#0077ff'>" + pointWinBean.getSignTotal() + "</font></b>天");
            point.setFinished("1".equals(pointWinBean.getSignFlag()));
        }

        //每日点评标识
        Point point2 = Point.getPoint(adapter.getList(), TYPE_COMMENT);
        if (point2 != null) {
            // The comment count must reach 1 to finish, and the progress shows as "(count/1)". For
            // example, "0" gives "(0/1)" and leaves the row unfinished, while "1" gives "(1/1)"
            // and finishes it.
            point2.setFinished(DataUtils.str2Int(pointWinBean.getCommentFlag()) >= 1);
            point2.setPointData(String.format("(%s/1)", pointWinBean.getCommentFlag()));
        }

        //每日分享标识
        Point point3 = Point.getPoint(adapter.getList(), TYPE_SHARE);
        if (point3 != null) {
            point3.setFinished(DataUtils.str2Int(pointWinBean.getShareFlag()) >= 1);
            point3.setPointData(String.format("(%s/1)", pointWinBean.getShareFlag()));
        }

        Point point5 = Point.getPoint(adapter.getList(), TYPE_LIKE);
        //每日点赞标识
        if (point5 != null) {
            // Likes need 3 to finish. For example, dzFlag "2" shows "(2/3)" and the row stays
            // unfinished; "3" shows "(3/3)" and finishes it.
            point5.setFinished(DataUtils.str2Int(pointWinBean.getDzFlag()) >= 3);
            point5.setPointData(String.format("(%s/3)", pointWinBean.getDzFlag()));
        }

        // The invite count line is added only when the server value is non-empty and not "0".
        // Otherwise the row keeps its description without a count.
        if (!ObjectUtils.isEmpty(pointWinBean.getInviteComplete()) && !"0".equals(pointWinBean.getInviteComplete())) {
            //邀请好友奖励
            Point point6 = Point.getPoint(adapter.getList(), TYPE_INVITE);
            if (point6 != null) {
                point6.setAdditionalDesc("已完成<b><font color='#0077ff'>" + pointWinBean.getInviteComplete() + "</font></b>次");
            }
        }

        Point point7 = Point.getPoint(adapter.getList(), TYPE_XINGGE);
        if (point7 != null) {
            point7.setFinished("1".equals(pointWinBean.getXinggeComplete()));
        }

        adapter.notifyDataSetChanged();

        // New-user flags are requested only while either cached flag is "0" or is empty
        // check. Once both are set, the cached values are used as they are.
        if (ObjectUtils.isEmpty(Constants.bindFlag) || ObjectUtils.isEmpty(Constants.infoFlag) || "0".equals(Constants.bindFlag) || "0".equals(Constants.infoFlag)) {
            // The response arrives in onPointNewSuccess, which overwrites both cached flags. Once
            // both hold values other than "0", later rebuilds of the list skip this request.
            presenter.getPointNew(this);
        }
    }

    @Override
    public void onPointWinError() {

    }

    @Override
    public void onPointNewSuccess(PointWinBean bean) {
        Constants.infoFlag = bean.getInfoFlag();
        Constants.bindFlag = bean.getBindFlag();
        //绑定手机标识
        Point point4 = Point.getPoint(adapter.getList(), TYPE_BIND_PHONE);
        if (point4 != null) {
            point4.setFinished("1".equals(bean.getBindFlag()));

        }
        //完善个人资料标识
        Point pointFinishInfo = Point.getPoint(adapter.getList(), TYPE_COMPLETE_INFO);
        if (pointFinishInfo != null) {
            pointFinishInfo.setFinished("1".equals(bean.getInfoFlag()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PointEvent pointEvent) {
        loadPoints();
        initData();
    }
}
