/*
 * Receives an IdAndName list with a String-to-String map passed alongside it, or separately a
 * message string to show.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;
import java.util.Map;

/***
 * 显示列表的view
 */

public interface IdAndNameView extends BaseView {

    void showIdAndNameList(List<IdAndName> list, Map<String, String> proCityMap);

    void showMessage(String msg);
}
