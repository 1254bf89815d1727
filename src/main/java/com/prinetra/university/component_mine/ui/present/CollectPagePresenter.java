package com.prinetra.university.component_mine.ui.present;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's collections of one type page by page (COLLECT_LIST): the first page on a
 * refresh, the next page otherwise. The four collection presenters differ in the type only.
 */
abstract class CollectPagePresenter<V, T> extends BasePresent<V> {
    private final String collectType;
    private final Type type;
    private int page = 1;

    CollectPagePresenter(String collectType, Type itemType) {
        this.collectType = collectType;
        this.type = TypeToken.getParameterized(BaseBean.class,
                TypeToken.getParameterized(CollectListBean.class, itemType).getType()).getType();
    }

    /**
     * The subject that the list is narrowed to, or null for all.
     */
    String subjectName() {
        return null;
    }

    public void loadData(RxAppCompatActivity activity, final boolean isFirst) {
        final int next = isFirst ? 1 : page + 1;
        ApiRequests.<T>getCollectList(type, collectType, next, subjectName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<BaseBean<CollectListBean<T>>>bindToLifecycle())
                .subscribe(bean -> {
                    page = next;
                    List<T> list = bean.getExtraData() == null || bean.getExtraData().getInfo() == null
                            ? new ArrayList<>() : bean.getExtraData().getInfo();
                    onLoaded(list, isFirst);
                }, throwable -> onFailed());
    }

    abstract void onLoaded(List<T> list, boolean isFirst);

    abstract void onFailed();
}
