/*
 * Connects MyMessagesActivity to its layout: it finds the message list and the floating image by
 * id, stores them in the activity's fields, and sends clicks on the image to onClick. unbind
 * undoes all of this and may be called only once.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

public class MyMessagesActivity_ViewBinding implements Unbinder {
    private MyMessagesActivity target;

    private View ivFloatView;

    @UiThread
    public MyMessagesActivity_ViewBinding(MyMessagesActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessagesActivity_ViewBinding(final MyMessagesActivity target, View source) {
        this.target = target;

        View view;
        target.rlvMessagesList = Utils.findRequiredViewAsType(source, R.id.rlv_messages_list, "field 'rlvMessagesList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'onClick'");
        target.ivFloat = Utils.castView(view, R.id.iv_float, "field 'ivFloat'", ImageView.class);
        ivFloatView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession after one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyMessagesActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvMessagesList = null;
        target.ivFloat = null;

        ivFloatView.setOnClickListener(null);
        ivFloatView = null;
    }
}
