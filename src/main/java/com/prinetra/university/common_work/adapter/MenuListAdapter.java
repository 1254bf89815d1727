package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ToDo;

import java.util.List;

/**
 * The rows of a menu in a ListView: each ToDo's title, its "more" text (in its colour) and the
 * arrow; an item is the ToDo itself.
 */
public class MenuListAdapter extends BaseAdapter {
    private final Context context;
    private List<ToDo> todos;

    public MenuListAdapter(Context context, List<ToDo> todos) {
        this.context = context;
        this.todos = todos;
    }

    public void setTodos(List<ToDo> todos) {
        this.todos = todos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem, which has no null check, is never reached
        // before setTodos gives the adapter data.
        return todos == null ? 0 : todos.size();
    }

    @Override
    public ToDo getItem(int position) {
        return todos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever setTodos replaces the list or items
        // move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no view holder: each bind looks up the children with findViewById on the
        // inflated or reused row.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_menu_bind_list, parent, false);
        ToDo toDo = getItem(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(toDo.getTitle());
        ((TextView) view.findViewById(R.id.tv_title2)).setText(toDo.getTitle2());
        TextView more = view.findViewById(R.id.tv_more);
        more.setText(toDo.getMore());
        more.setTextColor(toDo.getMore_color() != 0 ? toDo.getMore_color() : ContextCompat.getColor(context, R.color.color_999999));
        // A null or empty "more" text hides the view, so it takes no space in the row.
        more.setVisibility(toDo.getMore() == null || toDo.getMore().isEmpty() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.view_new).setVisibility(toDo.isShowNew() ? View.VISIBLE : View.GONE);
        // The switch in the shared layout is always hidden for this adapter.
        view.findViewById(R.id.view_switch).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv_arrow)).setImageResource(R.drawable.arrow_right_gray);
        // isHide_jump true hides the arrow, for rows that open nothing.
        view.findViewById(R.id.iv_arrow).setVisibility(toDo.isHide_jump() ? View.GONE : View.VISIBLE);
        return view;
    }
}
