/*
 * Keeps a pinned copy of the current section header over a RecyclerView. attach registers a scroll
 * listener and, if an adapter is already set, a data observer; both lead to update. update walks
 * back from the first visible position to the nearest header row and binds it into a view holder
 * made by the list's adapter inside headerLayout. pinnedHolder and pinnedPosition remember what is
 * shown, so an unchanged header is not bound again. The adapter must be set before attach for its
 * changes to be observed, and update returns at once without a LinearLayoutManager.
 */
package com.prinetra.university.plugwidget.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the header of the section being read: while the list scrolls, a copy of the last header
 * row above the top of the list is shown in headerLayout (laid over the list), bound by the
 * list's own adapter. The list says which positions are headers.
 */
public abstract class HeaderFeature {

    public enum HEADER_ORIENTION {
        VERTICAL,
        HORIZONTAL
    }

    private final RecyclerView recyclerView;
    private final FrameLayout headerLayout;
    private final HEADER_ORIENTION orientation;
    /**
     * Reused while the header's view type stays the same and replaced when it changes.
     */
    private RecyclerView.ViewHolder pinnedHolder;
    /**
     * Adapter position last bound into pinnedHolder; NO_POSITION makes the next update bind again.
     */
    private int pinnedPosition = RecyclerView.NO_POSITION;

    public HeaderFeature(RecyclerView recyclerView, FrameLayout headerLayout, HEADER_ORIENTION orientation) {
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.orientation = orientation;
    }

    /**
     * Subclasses say whether the row at position is a section header; update asks from the first
     * visible position downward and stops at the first yes.
     */
    public abstract boolean isHeader(RecyclerView rv, int position);

    public void attach() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update();
            }
        });
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Reset because the same position may now hold different data; update is
                    // posted, so it runs on a later pass of the main thread instead of inside the
                    // notify call.
                    pinnedPosition = RecyclerView.NO_POSITION;
                    recyclerView.post(HeaderFeature.this::update);
                }
            });
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void update() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int header = RecyclerView.NO_POSITION;
        // Clamped to the last index so a first position past the item count still scans valid
        // rows; when first is NO_POSITION (-1) or the adapter is empty, the loop does not run and
        // the header is hidden.
        for (int i = Math.min(first, adapter.getItemCount() - 1); i >= 0; i--) {
            if (isHeader(recyclerView, i)) {
                header = i;
                break;
            }
        }
        if (header == RecyclerView.NO_POSITION) {
            headerLayout.setVisibility(View.GONE);
            return;
        }
        headerLayout.setVisibility(View.VISIBLE);
        if (header != pinnedPosition) {
            int viewType = adapter.getItemViewType(header);
            // A new holder is made only when the view type differs; the old view is removed so
            // headerLayout holds one view.
            if (pinnedHolder == null || pinnedHolder.getItemViewType() != viewType) {
                pinnedHolder = adapter.createViewHolder(headerLayout, viewType);
                headerLayout.removeAllViews();
                // Vertical lists stretch the header across the width and wrap its height;
                // horizontal lists do the reverse.
                headerLayout.addView(pinnedHolder.itemView, new FrameLayout.LayoutParams(
                        orientation == HEADER_ORIENTION.VERTICAL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        orientation == HEADER_ORIENTION.VERTICAL ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Binding through the adapter makes the pinned copy look like the row in the list.
            adapter.bindViewHolder(pinnedHolder, header);
            pinnedPosition = header;
        }
    }
}
