/*
 * Lists exam entries and subject papers in one vertical list; each row holds either a
 * SourceExamBean or a SourceSubjectBean, and both bind and click branch on that type. Tapping an
 * exam with papers opens its exam page in the in-app web view, first fetching an SSO token when
 * the user is logged in. Tapping a subject opens the detail screen for its paper or, failing that,
 * its answer. Rows with nothing to open show a toast instead.
 */
package com.prinetra.university.component_source.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.databinding.ExamItemBinding;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SourceExamAdapter extends BaseListAdapter {

    /**
     * create returns nothing, so the adapter is reachable afterward only through the RecyclerView,
     * which is how setItems must be called.
     */
    public static void create(RecyclerView recyclerView) {
        SourceExamAdapter adapter = new SourceExamAdapter();
        adapter.setLayout(R.layout.source_item_exam_home);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ExamItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, final ListItem item, int position) {
                        super.bind(list, item, position);
                        // Any data that isn't a SourceExamBean is cast to SourceSubjectBean, so
                        // items of other types would fail the cast.
                        if (item.getData() instanceof SourceExamBean) {
                            SourceExamBean bean = (SourceExamBean) item.getData();
                            // The hot mark shows only when is_hot is exactly "1"; INVISIBLE keeps
                            // its space in the layout.
                            itemBinding.ivHot.setVisibility(TextUtils.equals(bean.getIs_hot(), "1") ? View.VISIBLE : View.INVISIBLE);
                            itemBinding.tvName.setText(bean.getExam_name());
                        } else {
                            SourceSubjectBean bean = (SourceSubjectBean) item.getData();
                            itemBinding.ivHot.setVisibility(View.INVISIBLE);
                            itemBinding.tvName.setText(bean.getPaper_name());
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding itemBinding) {
                        this.itemBinding = (ExamItemBinding) itemBinding;
                        // Created once per holder, the listener reads the holder's item field at
                        // tap time, so it follows rebinding.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                Object info = item.getData();
                                if (info instanceof SourceExamBean) {
                                    final SourceExamBean bean = (SourceExamBean) info;
                                    // An exam opens only when its paper count parses above 0;
                                    // otherwise a toast says the data is still being collected.
                                    if (DataUtils.str2Int(bean.getPaper_num()) > 0) {
                                        if (UserUtils.isLogIn()) {
                                            // A logged-in user first gets an SSO token; the page
                                            // opens only in the success callback, with the URL
                                            // built from the exam id and the token in the
                                            // response's extra data.
                                            ApiRequests.getSsoToken(v.getContext(), "2", new SimpleResponseCallback<BaseBean<SsoTokenBean>>(v.getContext()) {
                                                @Override
                                                public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                                                    super.onSimpleSuccess(response);
                                                    String url = ApiUrls.getExamUrl(bean.getExam_id(), response.body().getExtraData().getSso_token());
                                                    new WebLauncher.WebLaunchBuilder(v.getContext())
                                                            .setUrl(url)
                                                            .setShowTitle(false)
                                                            .setShowShare(true)
                                                            .launch();
                                                }
                                            });
                                        } else {
                                            // Without login the URL is built with an empty token
                                            // and the page opens at once.
                                            new WebLauncher.WebLaunchBuilder(v.getContext())
                                                    .setUrl(ApiUrls.getExamUrl(bean.getExam_id(), ""))
                                                    .setShowTitle(false)
                                                    .setShowShare(true)
                                                    .launch();
                                        }
                                    } else {
                                        ToastUtils.showStyle3Toast("数据正在收集中", 0);
                                    }
                                } else {
                                    SourceSubjectBean bean = (SourceSubjectBean) item.getData();
                                    // The paper takes priority over the answer; goHere gets false
                                    // with a paper id and true with an answer id.
                                    if (bean.hasExam()) {
                                        SourceExamDetailActivity.goHere(v.getContext(), bean.getPaper_id(), false);
                                    } else if (bean.hasAnswer()) {
                                        SourceExamDetailActivity.goHere(v.getContext(), bean.getAnswer_id(), true);
                                    } else {
                                        ToastUtils.showStyle3Toast("数据正在收集中", 0);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dimen14 = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_14);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimen14, 0, 0, 0, dimen14, null));
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<?> items) {
        // Accepts a mixed list of exam and subject beans and redraws every row.
        setList(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
