/*
 * A RecyclerView subclass with no behaviour of its own; its three constructors only chain down to
 * the superclass.
 */
package com.prinetra.university.component_form.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(@NonNull Context context) {
        // Passes null attributes so code-created instances go through the same chain as inflated
        // ones.
        this(context, null);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 means no theme style attribute is applied.
        this(context, attrs, 0);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
