/*
 * Butter Knife binding for the payment password screen, which sets and later clears its single
 * PasswordInputView field.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.widget.PasswordInputView;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
    private InputPayPwdActivity target;

    public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
        // With no root given, the window's decor view is used as the root, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target, View source) {
        this.target = target;

        target.pivView = Utils.findRequiredViewAsType(source, R.id.piv_view, "field 'pivView'", PasswordInputView.class);
    }

    @Override
    public void unbind() {
        InputPayPwdActivity target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pivView = null;
    }
}
