package com.prinetra.university.common_work.listener.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a BaseListAdapter: its view type, which picks the layout and holder factory, and the
 * data that the holder binds. Rows made without a type take type 0, the adapter's default layout.
 */
public class ListItem {

    private final int type;
    private Object data;

    public ListItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ListItem(Object data) {
        this(0, data);
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static ListItem of(Object data) {
        return new ListItem(data);
    }

    public static ListItem of(int type, Object data) {
        return new ListItem(type, data);
    }

    /**
     * One row of type 0 for each element, in order. A null list gives an empty list.
     */
    public static List<ListItem> ofList(List<?> dataList) {
        return ofList(0, dataList);
    }

    public static List<ListItem> ofList(int type, List<?> dataList) {
        List<ListItem> items = new ArrayList<>();
        if (dataList != null) {
            for (Object data : dataList) {
                items.add(new ListItem(type, data));
            }
        }
        return items;
    }

    /**
     * The rows whose type is one of the given types, in order.
     */
    public static List<ListItem> filterByTypes(List<ListItem> items, List<Integer> types) {
        List<ListItem> result = new ArrayList<>();
        for (ListItem item : items) {
            if (types.contains(item.getType())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The run of rows of the given type next to position: before it (nearest first) or, with after,
     * after it; the run ends at the first row of another type. Rows use it to stripe a run or to
     * tell its last row.
     */
    public static List<ListItem> collectSameType(List<ListItem> items, int type, int position, boolean after) {
        List<ListItem> result = new ArrayList<>();
        int step = after ? 1 : -1;
        for (int i = position + step; i >= 0 && i < items.size(); i += step) {
            if (items.get(i).getType() != type) {
                break;
            }
            result.add(items.get(i));
        }
        return result;
    }
}
