/*
 * Wires the etSearch EditText of a SearchBinding to a SearchCallback. init() registers a focus
 * listener, a text watcher and an editor-action listener, each of which forwards straight to the
 * callback, so init must run before any event reaches the callback. Calling init twice replaces
 * the focus and action listeners but adds a second text watcher. getKeyword and setFocused read
 * and change the box directly.
 */
package com.prinetra.university.common_work.view.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.prinetra.university.common_work.listener.SearchBinding;

/**
 * Drives a search box (common_searcher_bind): init() hands its focus changes, typing and
 * keyboard actions to the callback; getKeyword reads the trimmed text, setFocused moves the focus
 * (and the keyboard) in or out.
 */
public class SearchHelper {
    private final SearchBinding binding;
    private final SearchCallback callback;

    public SearchHelper(SearchBinding binding, SearchCallback callback) {
        this.binding = binding;
        this.callback = callback;
    }

    public void init() {
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                callback.onFocusChange(v, hasFocus);
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // notEmpty comes from the raw length, so text of only spaces counts as not empty,
                // while getKeyword trims it to "".
                callback.onInputChanged(s, s.length() > 0);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The returned boolean tells the EditText whether the action was consumed.
                return callback.onEditorAction(v, actionId, event);
            }
        });
    }

    public String getKeyword() {
        // Surrounding spaces are dropped: "  a " gives "a".
        return binding.etSearch.getText().toString().trim();
    }

    public void setFocused(boolean focused) {
        // getSystemService may return null, so both keyboard calls are guarded.
        InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            // Focus is requested first because the keyboard attaches to the focused view.
            binding.etSearch.requestFocus();
            if (imm != null) {
                imm.showSoftInput(binding.etSearch, 0);
            }
        } else {
            binding.etSearch.clearFocus();
            if (imm != null) {
                // Hiding uses the window token, which stays valid after the focus has been
                // cleared.
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
            }
        }
    }

    public interface SearchCallback {
        void onFocusChange(View view, boolean hasFocus);

        void onInputChanged(Editable editable, boolean notEmpty);

        boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);

        void onClearClick();

        void onCancelClick();
    }

    /**
     * A callback that does nothing, for a caller that only wants the box.
     */
    public static class SearchListener implements SearchCallback {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
        }

        @Override
        public void onInputChanged(Editable editable, boolean notEmpty) {
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Returning false leaves the action to the EditText's default handling.
            return false;
        }

        @Override
        public void onClearClick() {
        }

        @Override
        public void onCancelClick() {
        }
    }
}
