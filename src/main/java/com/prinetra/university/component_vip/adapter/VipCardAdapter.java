/*
 * Adapter for the welcome page's card strip. setupHorizontalList builds it, sets a horizontal
 * LinearLayoutManager and installs the two click callbacks; callers then feed cards in through
 * setData. Cards are wrapped in ListItem and unwrapped on bind. currentPosition marks one card as
 * selected, and every change to the data or the selection rebinds all cards.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of the VIP welcome page side by side: each card names its category and shows the price
 * the user would pay for it. Tapping a card selects it (pageClick); its button opens or renews it
 * (openClick).
 */
public class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.CardHolder> {
    private final List<ListItem> data = new ArrayList<>();
    /**
     * Defaults to 0, so the first card shows as selected until setCurrentPosition is called; the
     * value is not checked against the list size.
     */
    private int currentPosition;
    private AdapterClick<Integer> pageClick;
    /**
     * Either callback may be null, in which case its tap does nothing.
     */
    private AdapterClick<Integer> openClick;

    /**
     * A card: its category ("2", "4") and, once known, its price.
     */
    public static class VipCardMsg {
        private String type;
        private VipWelPriceBean price;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public VipWelPriceBean getPrice() {
            return price;
        }

        public void setPrice(VipWelPriceBean price) {
            this.price = price;
        }
    }

    /**
     * The adapter is not returned; callers reach it through recyclerView.getAdapter() to call
     * setData.
     */
    public static void setupHorizontalList(RecyclerView recyclerView, AdapterClick<Integer> pageClick, AdapterClick<Integer> openClick) {
        VipCardAdapter adapter = new VipCardAdapter();
        adapter.pageClick = pageClick;
        adapter.openClick = openClick;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the whole list. onBindViewHolder casts each ListItem's data back to VipCardMsg, so
     * only VipCardMsg items belong here.
     */
    public void setData(List<VipCardMsg> cards) {
        data.clear();
        data.addAll(ListItem.ofList(cards));
        notifyDataSetChanged();
    }

    public List<ListItem> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Tapping a card does not move the selection by itself; the pageClick receiver calls this,
     * which rebinds every card so that only the new position shows as selected.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_welcome_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, final int position) {
        VipCardMsg card = (VipCardMsg) data.get(position).getData();
        holder.itemView.setSelected(position == currentPosition);
        holder.nameText.setText(VipOpenUtil.getVipCategoryText(card.getType()));
        // A card with no price yet shows an empty price. A price set later on a VipCardMsg appears
        // only after a rebind, such as setData or setCurrentPosition.
        holder.priceText.setText(card.getPrice() == null ? "" : String.format("￥%s", card.getPrice().getPayPrice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageClick != null) {
                    // Reports the position bound at bind time; it stays current because every
                    // change goes through notifyDataSetChanged.
                    pageClick.onClick(position);
                }
            }
        });
        holder.openText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openClick != null) {
                    openClick.onClick(position);
                }
            }
        });
    }

    /**
     * Looks up its three texts once per holder, so binds skip repeated findViewById calls.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView priceText;
        final TextView openText;

        CardHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_card_name);
            priceText = itemView.findViewById(R.id.tv_card_price);
            openText = itemView.findViewById(R.id.tv_card_open);
        }
    }
}
