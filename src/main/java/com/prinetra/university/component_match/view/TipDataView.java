package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TipDataView extends BaseView {
    void onTipData(@org.jetbrains.annotations.Nullable String msg);
}
