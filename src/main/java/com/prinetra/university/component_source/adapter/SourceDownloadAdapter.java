/*
 * Lists downloaded and in-progress files of one source category, read from the local download
 * records, and shows each with its size, progress and state. The adapter has two modes: in NORMAL
 * a tap opens a finished file, pauses a running download or starts a stopped one after a
 * permission request; in MODIFY taps toggle rows in a set of selected URLs that deleteSelected
 * acts on. A long tap in NORMAL switches to MODIFY with that row preselected. Between
 * registerCallback and unregisterCallback, download events from HtDlManage are throttled and
 * posted to the RecyclerView, which rebinds only the visible rows of the affected download.
 */
package com.prinetra.university.component_source.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.daowork.HtDlFileRecordWork;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.FileOpenUtils;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.DownloadItemBinding;
import com.prinetra.university.component_source.utils.DownloadPermissionUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SourceDownloadAdapter extends BaseListAdapter {
    public enum Mode {
        NORMAL, MODIFY
    }

    /**
     * recyclerView, category and emptyView are set only in create, and loadRecords, refreshItem
     * and refreshEmptyState read them, so the adapter has to come from create.
     */
    private RecyclerView recyclerView;
    private View emptyView;
    private SourceCategory category;
    @NotNull
    Mode mode = Mode.NORMAL;
    /**
     * Selection is kept by URL, not position, and loadRecords doesn't clear it; only changeMode,
     * resetSelection, selectAll and row taps change it.
     */
    HashSet<String> selectedUrls = new HashSet<>();
    /**
     * Receives the preselected URL, possibly null, after each actual mode change.
     */
    private ItemClickListener<String> itemClickListener;
    /**
     * Called with null after each row toggle in MODIFY mode.
     */
    ItemClickListener<Void> selectionListener;
    private final HtDlFileRecordWork recordWork = new HtDlFileRecordWork();
    /**
     * A single instance, so registerCallback and unregisterCallback add and remove the same
     * object.
     */
    private final DownloadCallbackImpl dlCallback = new DownloadCallbackImpl();

    public static void create(RecyclerView recyclerView, SourceCategory category, View emptyView) {
        SourceDownloadAdapter adapter = new SourceDownloadAdapter();
        adapter.recyclerView = recyclerView;
        adapter.category = category;
        adapter.emptyView = emptyView;

        adapter.setLayout(R.layout.source_item_download);
        adapter.setHolderFactory(new DownloadFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dimen10 = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_24);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimen10, 0, 0, 0, dimen10, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Walks every row and rebinds the holder of each row equal to msg by HtDlMsg.equals, if that
     * row's view is currently laid out; off-screen rows get fresh data only when bound again. It
     * doesn't stop at the first match.
     */
    private void refreshItem(HtDlMsg msg) {
        for (int i = 0; i < getItems().size(); i++) {
            if (((HtDlMsg) getItems().get(i).getData()).equals(msg)) {
                View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
                if (itemView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
                    // Only BindableHolder instances are rebound; any other holder keeps its old
                    // content.
                    if (holder instanceof BindableHolder) {
                        ((BindableHolder) holder).bindData(this, getItems(), i);
                    }
                }
            }
        }
    }

    /**
     * Scrolls to and redraws the first row whose URL equals url; with no match nothing happens.
     * TextUtils.equals treats two nulls as equal.
     */
    private void scrollToUrl(String url) {
        for (int i = 0; i < getItems().size(); i++) {
            HtDlMsg msg = (HtDlMsg) getItems().get(i).getData();
            if (TextUtils.equals(msg.getUrl(), url)) {
                recyclerView.scrollToPosition(i);
                notifyItemChanged(i);
                break;
            }
        }
    }


    @NotNull
    public Mode getMode() {
        return mode;
    }

    public boolean hasSelection() {
        return !selectedUrls.isEmpty();
    }

    /**
     * Also returns true for an empty list, since no row fails the check.
     */
    public boolean isAllSelected() {
        for (ListItem item : getItems()) {
            if (!selectedUrls.contains(((HtDlMsg) item.getData()).getUrl())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows exactly one of the list and the empty view, depending on whether any rows are loaded.
     */
    public void refreshEmptyState() {
        if (getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Without the storage permissions nothing can be listed: the list empties and the empty view
     * shows.
     */
    public void onNoPermission() {
        setList(new ArrayList<ListItem>());
        notifyDataSetChanged();
        refreshEmptyState();
    }

    public void setSelectionListener(ItemClickListener<Void> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setClickListener(ItemClickListener<String> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Adds every loaded URL without any notify, so rows show the new state only after a later
     * redraw or reload.
     */
    public void selectAll() {
        for (ListItem item : getItems()) {
            HtDlMsg msg = (HtDlMsg) item.getData();
            selectedUrls.add(msg.getUrl());
        }
    }

    /**
     * A null or empty url leaves the set empty; otherwise it holds just that URL.
     */
    public void resetSelection(String selectUrl) {
        selectedUrls.clear();
        if (!TextUtils.isEmpty(selectUrl)) {
            selectedUrls.add(selectUrl);
        }
    }

    /**
     * Rebuilds the list from the stored records whose category is one of this category's source
     * types, then scrolls to url if present. Each record becomes a new HtDlMsg carrying only URL,
     * category, show type and show name; size, progress and state come from HtDlManage lookups in
     * bind.
     */
    public void loadRecords(String url) {
        List<Object> showCategories = new ArrayList<>();
        for (SourceType sourceType : category.getSourceTypes()) {
            showCategories.add(sourceType.getType());
        }
        List<HtDlFileRecord> dbRecords;
        // SOURCE_DATA reads through listByCategoriesOrNull, every other category through
        // listByCategories.
        if (category == SourceCategory.SOURCE_DATA) {
            dbRecords = recordWork.listByCategoriesOrNull(showCategories);
        } else {
            dbRecords = recordWork.listByCategories(showCategories);
        }
        List<HtDlMsg> items = new ArrayList<>();
        for (HtDlFileRecord record : dbRecords) {
            HtDlMsg msg = new HtDlMsg();
            msg.setUrl(record.getUrl());
            msg.setCategory(record.getCategory());
            msg.setShowType(record.getShowType());
            msg.setShowName(record.getShowName());
            items.add(msg);
        }
        setList(ListItem.ofList(items));
        notifyDataSetChanged();
        // Scrolling runs after setList so the positions index the new rows, and the empty state is
        // set last from the final list.
        scrollToUrl(url);
        refreshEmptyState();
    }

    public void registerCallback() {
        HtDlManage.addDlCallback(dlCallback);
    }

    public void unregisterCallback() {
        HtDlManage.removeDlCallback(dlCallback);
    }

    public void setMode(Mode mode) {
        changeMode(mode, null);
    }

    /**
     * Does nothing when the mode is unchanged, so repeated calls send no listener event. On a
     * change the selection becomes just url (the long-tapped row, or empty from setMode), the
     * records reload, and itemClickListener receives url.
     */
    public void changeMode(Mode mode, String url) {
        if (this.mode != mode) {
            this.mode = mode;
            resetSelection(url);
            update();
            if (itemClickListener != null) {
                itemClickListener.onClick(url);
            }
        }
    }

    public void deleteSelected(boolean orFiles) {
        // Each selected row is removed through the iterator of getItems() after its URL is handed
        // to HtDlManage.removeWork with orFiles. No notify happens here and selectedUrls isn't
        // cleared, so the view shows the change only after a later update or notify.
        Iterator<ListItem> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            ListItem item = iterator.next();
            HtDlMsg msg = (HtDlMsg) item.getData();
            if (selectedUrls.contains(msg.getUrl())) {
                HtDlManage.removeWork(msg, orFiles);
                iterator.remove();
            }
        }
    }

    public void update() {
        // Reloads with no scroll target.
        loadRecords(null);
    }

    static final class DownloadFactory extends ViewHolderFactory {
        /**
         * Lets holders and listeners read mode and selectedUrls and send notifications.
         */
        final SourceDownloadAdapter adapter;

        DownloadFactory(SourceDownloadAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new DownloadViewHolder(this);
        }

        static class DownloadViewHolder extends BindingHolder {
            final DownloadFactory factory;
            private DownloadItemBinding itemBinding;

            DownloadViewHolder(DownloadFactory factory) {
                this.factory = factory;
            }

            @Override
            public void bind(List<ListItem> list, ListItem item, int position) {
                super.bind(list, item, position);
                HtDlMsg msg = (HtDlMsg) item.getData();
                FileTypeEnum fte = FileTypeEnum.findType(msg.getShowType());
                itemBinding.ivIcon.setImageResource(fte.getIcon());
                itemBinding.tvName.setText(msg.getShowName());
                // Progress and total size are looked up on each bind, not stored in the row data.
                long progress = HtDlManage.getTaskProgress(msg);
                long totalSize = HtDlManage.getTaskTotalSize(msg);
                // A finished download shows only its total; an unfinished one shows downloaded
                // over total, both in megabytes with two decimals, e.g. 1048576 of 4194304 bytes
                // gives "1.00M / 4.00M". A total of 0 or less gives fixed zero text.
                if (HtDlManage.isDownloadCompleted(msg)) {
                    if (totalSize <= 0) {
                        itemBinding.tvSize.setText("0M");
                    } else {
                        // Formatting uses the default locale, so the decimal separator follows the
                        // device.
                        itemBinding.tvSize.setText(String.format(Locale.getDefault(), "%.2fM", totalSize / 1024f / 1024f));
                    }
                } else {
                    if (totalSize <= 0) {
                        itemBinding.tvSize.setText("0M / 0M");
                    } else {
                        itemBinding.tvSize.setText(String.format(Locale.getDefault(), "%.2fM / %.2fM", progress / 1024f / 1024f, totalSize / 1024f / 1024f));
                    }
                }
                // NORMAL shows the state area and hides the select icon; MODIFY does the reverse
                // and marks the row selected when its URL is in selectedUrls.
                if (factory.adapter.mode == Mode.NORMAL) {
                    itemBinding.layoutState.setVisibility(View.VISIBLE);
                    itemBinding.ivSelect.setVisibility(View.GONE);
                    if (HtDlManage.isDownloadCompleted(msg)) {
                        itemBinding.tvOperate.setVisibility(View.GONE);
                        itemBinding.pbProgress.setVisibility(View.GONE);
                        itemBinding.tvPercent.setVisibility(View.GONE);
                        itemBinding.ivFinish.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.tvOperate.setVisibility(View.VISIBLE);
                        itemBinding.pbProgress.setVisibility(View.VISIBLE);
                        itemBinding.tvPercent.setVisibility(View.VISIBLE);
                        itemBinding.ivFinish.setVisibility(View.GONE);
                        if (totalSize <= 0) {
                            itemBinding.pbProgress.setProgress(0);
                            itemBinding.tvPercent.setText("0%");
                        } else {
                            // Computed in long and only for a positive total, e.g. 3000000 * 100 /
                            // 4000000 = 75, shown as "75%".
                            final int rate = (int) (progress * 100 / totalSize);
                            itemBinding.pbProgress.setProgress(rate);
                            itemBinding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%",
                                    rate));
                        }
                        // The button label names the action a tap will take: pause while running,
                        // resume otherwise.
                        if (HtDlManage.isWorking(msg)) {
                            itemBinding.tvOperate.setText("暂停");
                        } else {
                            itemBinding.tvOperate.setText("恢复");
                        }
                    }
                } else {
                    itemBinding.layoutState.setVisibility(View.GONE);
                    itemBinding.ivSelect.setVisibility(View.VISIBLE);
                    itemBinding.getRoot().setSelected(factory.adapter.selectedUrls.contains(msg.getUrl()));
                }
            }

            @Override
            public void initBinding(ViewDataBinding itemBinding) {
                this.itemBinding = (DownloadItemBinding) itemBinding;
                // Listeners are made once per holder and read holder.item and holder.position at
                // event time, so they follow whichever row is bound.
                itemBinding.getRoot().setOnLongClickListener(new DownloadLongClickListener(this));
                itemBinding.getRoot().setOnClickListener(new DownloadClickListener(this));

            }

            static class DownloadLongClickListener implements View.OnLongClickListener {
                final DownloadViewHolder holder;

                DownloadLongClickListener(DownloadViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public boolean onLongClick(View v) {
                    // Only NORMAL consumes the long tap, switching to MODIFY with this row
                    // preselected; in MODIFY it returns false and leaves the event unconsumed.
                    if (holder.factory.adapter.mode == Mode.NORMAL) {
                        HtDlMsg msg = (HtDlMsg) holder.item.getData();
                        holder.factory.adapter.changeMode(Mode.MODIFY, msg.getUrl());
                        return true;
                    }
                    return false;
                }
            }

            static class DownloadClickListener implements View.OnClickListener {
                final DownloadViewHolder holder;

                public DownloadClickListener(DownloadViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    HtDlMsg msg = (HtDlMsg) holder.item.getData();
                    if (holder.factory.adapter.mode == Mode.MODIFY) {
                        // Toggles this row's URL, redraws only this row, then tells
                        // selectionListener.
                        if (holder.factory.adapter.selectedUrls.contains(msg.getUrl())) {
                            holder.factory.adapter.selectedUrls.remove(msg.getUrl());
                        } else {
                            holder.factory.adapter.selectedUrls.add(msg.getUrl());
                        }
                        holder.factory.adapter.notifyItemChanged(holder.position);
                        if (holder.factory.adapter.selectionListener != null) {
                            holder.factory.adapter.selectionListener.onClick(null);
                        }
                    } else {
                        // 普通状态下，存在下载完成/下载中/暂停/错误等通用
                        if (HtDlManage.isDownloadCompleted(msg)) {
                            // The view's context is cast to Activity, so the list needs an
                            // Activity context or the cast fails.
                            FileOpenUtils.openFile((Activity) view.getContext(), msg.createTargetFile());
                        } else if (HtDlManage.isWorking(msg)) {
                            // Stops the download and redraws the row so its button shows resume.
                            HtDlManage.stopWork(msg);
                            holder.factory.adapter.notifyItemChanged(holder.position);
                        } else {
                            // Any other state starts the download only when the permission request
                            // invokes DownloadStartCallback.
                            DownloadPermissionUtils.requestPermission(view.getContext(), new DownloadStartCallback(this, msg));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                /**
                 * Holds msg and the click listener so the start can happen later, when the
                 * permission request calls back.
                 */
                static class DownloadStartCallback implements ItemClickListener<Void> {
                    final DownloadClickListener clickListener;
                    final HtDlMsg msg;

                    DownloadStartCallback(DownloadClickListener clickListener, HtDlMsg msg) {
                        this.clickListener = clickListener;
                        this.msg = msg;
                    }

                    @Override
                    public void onClick(Void unused) {
                        HtDlManage.startWork(msg);
                        // Redraws the position the holder has when the callback runs.
                        clickListener.holder.factory.adapter.notifyItemChanged(clickListener.holder.position);
                    }
                }
            }
        }
    }

    /**
     * Turns download events into row refreshes on the RecyclerView's thread, using one timestamp
     * shared by all downloads.
     */
    private class DownloadCallbackImpl implements HtDlManage.DlCallback {
        /**
         * Time of the last dispatched refresh; null until the first, so the first event always
         * passes.
         */
        private Long lastClickTime;

        // Progress updates refresh at most once per 100 ms; other events always refresh
        private void dispatchMessage(HtDlMsg msg, boolean force) {
            final long currentTime = System.currentTimeMillis();
            // Because the timestamp is shared, a progress event for any download within 100 ms of
            // the last dispatch is dropped, e.g. dispatch at 1000 ms, progress at 1080 ms dropped,
            // at 1101 ms passed. Forced events also reset the timestamp.
            if (!force && (lastClickTime != null && currentTime - lastClickTime <= 100)) {
                return;
            }
            lastClickTime = currentTime;
            // Posting runs refreshItem on the view's UI thread, whatever thread the event arrived
            // on.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshItem(msg);
                }
            });
        }

        @Override
        public void updateProgress(HtDlMsg msg, long progress, long completeSize) {
            // Only progress events go through the throttle unforced.
            dispatchMessage(msg, false);
        }

        /**
         * Success, cancel, error and rejection are forced, so the final state of a download is
         * always drawn.
         */
        @Override
        public void onSuccess(HtDlMsg msg) {
            dispatchMessage(msg, true);
        }

        @Override
        public void onCancel(HtDlMsg msg) {
            dispatchMessage(msg, true);
        }

        @Override
        public void onError(HtDlMsg msg, Exception ex) {
            dispatchMessage(msg, true);
        }

        @Override
        public void rejectedFile(HtDlMsg msg) {
            dispatchMessage(msg, true);
        }
    }
}
