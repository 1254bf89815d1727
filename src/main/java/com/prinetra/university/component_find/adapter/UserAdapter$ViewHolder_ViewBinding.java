/*
 * Connects UserAdapter.ViewHolder to its row. ButterKnife.bind in the holder's constructor finds
 * this class by name, and its constructor stores five looked-up views in the holder before the
 * holder reads followTv. unbind nulls them and throws on a second call.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class UserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserAdapter.ViewHolder holder;

    @UiThread
    public UserAdapter$ViewHolder_ViewBinding(UserAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Lookups throw, naming the field, when the row lacks an id or the view has another class.
        holder.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
        holder.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        holder.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.userSignatureTv, "field 'userSignatureTv'", TextView.class);
        holder.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
        holder.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.userIv = null;
        holder.userNameTv = null;
        holder.userSignatureTv = null;
        holder.followTv = null;
        holder.deleteIv = null;
    }
}
