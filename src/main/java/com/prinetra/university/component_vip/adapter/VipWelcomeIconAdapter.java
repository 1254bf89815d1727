/*
 * Shows a list of IconData items as rows that each hold an icon image and a name. setIconList
 * replaces the adapter's own copy of the list and redraws every row. onCreateViewHolder inflates
 * vip_item_welcome_icon for each row, and onBindViewHolder fills that row's two views from the
 * item at its position.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The privilege icons of a VIP card's intro, in a grid.
 */
public class VipWelcomeIconAdapter extends RecyclerView.Adapter<VipWelcomeIconAdapter.IconHolder> {
    /**
     * The adapter keeps its own list, so later changes to a caller's list reach the grid only
     * through another setIconList call.
     */
    private final List<IconData> icons = new ArrayList<>();

    /**
     * A null list empties the grid instead of throwing. The full notifyDataSetChanged is used
     * because the whole contents may differ from before.
     */
    public void setIconList(List<IconData> iconList) {
        icons.clear();
        if (iconList != null) {
            icons.addAll(iconList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @NonNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_welcome_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IconHolder holder, int position) {
        IconData icon = icons.get(position);
        // getIcon is used as a drawable resource id, not as a URL or bitmap.
        holder.iconImage.setImageResource(icon.getIcon());
        holder.nameText.setText(icon.getName());
    }

    /**
     * Looks up the two child views once per inflated row, so binding a row does not search the
     * view tree again.
     */
    static class IconHolder extends RecyclerView.ViewHolder {
        final ImageView iconImage;
        final TextView nameText;

        IconHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
