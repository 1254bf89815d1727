/*
 * Feeds an AdapterView with one page of emoji text. The cell count is fixed by the constructor,
 * while each cell's text comes from row page of the table passed to setEmojiPage. That method must
 * therefore be called before the first getView, and count must not exceed the length of that row.
 * getItem returns entries from the separate items vector, not from the table.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;

import java.util.Vector;

public class FaceEmojiAdapter extends BaseAdapter {
    private final int count;

    private Context context;
    private Vector<IdAndName> items;

    public FaceEmojiAdapter(Context context, Vector<IdAndName> items, int count) {
        this.count = count;
        this.context = context;
        this.items = items;
    }

    private boolean initialized = false;

    private String[][] emojiTable;

    public void setEmojiPage(String[][] emojiTable, int page) {
        this.emojiTable = emojiTable;
        this.page = page;
    }


    private int page;


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder emojiViewHolder;
        // A new cell is inflated only when no recycled view is offered. Its holder is stored in
        // the view's tag and reused afterwards.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_face_emoj, null);
            emojiViewHolder = new EmojiViewHolder(convertView);
            convertView.setTag(emojiViewHolder);
        } else {
            emojiViewHolder = (EmojiViewHolder) convertView.getTag();
        }
        // Example: with page 1, position 3 shows emojiTable[1][3].
        emojiViewHolder.textView.setText(emojiTable[page][position]);
        return convertView;
    }

    private class EmojiViewHolder {
        private TextView textView;

        public EmojiViewHolder(View itemView) {
            textView = (TextView) itemView
                    .findViewById(R.id.imageView);
        }
    }

}
