/*
 * Builds the search bar from search_view_search_bar and turns its touch and key events into the
 * three Kotlin callbacks the page sets. The field's text drives the clear icon, and the editor
 * action decides whether toSearch runs. The searchMode flag, toggled through enterSearchMode and
 * exitSearchMode, holds toSearch back while it is set. Every callback may be unset; a missing one
 * is skipped.
 */
package com.prinetra.university.component_search.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.component_search.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search bar of the search pages: a field (in layout_content) with a clear icon, and a cancel
 * word. The keyboard's search key hands the trimmed text to toSearch (an empty text is not
 * searched); the clear icon empties the field and calls clearCallBack; cancel calls
 * cancelCallBack. Text set between enterSearchMode and exitSearchMode reaches no callback.
 */
public class SearchBarView extends LinearLayout {
    private final EditText editText;
    private final LinearLayout layout_content;
    private final ImageView clearView;
    private Function0<Unit> cancelCallBack;
    private Function0<Unit> clearCallBack;
    private Function1<String, Unit> toSearch;
    /**
     * While true, the search key is still consumed but toSearch is not called.
     */
    private boolean searchMode;

    public SearchBarView(Context context) {
        // Passes null attributes, so the bar uses its defaults.
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout makes the bar's views its children, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.search_view_search_bar, this, true);
        editText = findViewById(R.id.et_search);
        layout_content = findViewById(R.id.layout_content);
        clearView = findViewById(R.id.iv_clear);
        TextView cancelView = findViewById(R.id.tv_cancel);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for text set from code, so setSearchText and the clear icon keep
                // the icon in step with the text.
                clearView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's search action, or a hardware Enter on key-up; the key-down of
            // that Enter is not a search key, so one press searches once.
            boolean searchKey = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP);
            if (!searchKey) {
                // Other actions return false and keep their default handling.
                return false;
            }
            // Trimming means "  math " searches "math", and a field of spaces searches nothing.
            String text = editText.getText().toString().trim();
            if (!text.isEmpty() && toSearch != null && !searchMode) {
                toSearch.invoke(text);
            }
            // The search key is consumed even when nothing was searched.
            return true;
        });
        clearView.setOnClickListener(v -> {
            // Emptying the field hides the icon through the watcher before clearCallBack runs.
            editText.setText("");
            if (clearCallBack != null) {
                clearCallBack.invoke();
            }
        });
        cancelView.setOnClickListener(v -> {
            if (cancelCallBack != null) {
                cancelCallBack.invoke();
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public LinearLayout getLayout_content() {
        return layout_content;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setCancelCallBack(Function0<Unit> cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public void setClearCallBack(Function0<Unit> clearCallBack) {
        this.clearCallBack = clearCallBack;
    }

    public void setToSearch(Function1<String, Unit> toSearch) {
        this.toSearch = toSearch;
    }

    public void enterSearchMode() {
        searchMode = true;
    }

    public void exitSearchMode() {
        searchMode = false;
    }

    public void setSearchText(String text) {
        editText.setText(text);
        // Places the cursor after the new text.
        editText.setSelection(editText.getText().length());
    }
}
