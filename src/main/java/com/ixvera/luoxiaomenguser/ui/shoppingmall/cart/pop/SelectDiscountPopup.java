/*
 * Rounds both limits to two decimals once, shows them in the hint, and checks each tap of tv_sure
 * against those same rounded figures. The checks run in order: missing input first, then the
 * user's balance, then the order cap. The first failure is reported, and the popup stays open.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.pop;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 积分抵扣: takes an amount no larger than what the user has (totalDiscount) nor than this order
 * takes (maxDiscount); hands on true and the amount, or false and the reason.
 */
public class SelectDiscountPopup extends BasePopupWindow {

    public SelectDiscountPopup(Context context, String totalDiscount, String maxDiscount, OnInputListener listener) {
        super(context);
        setContentView(R.layout.popup_select_discount);
        String total = ArithUtils.saveSecond(totalDiscount);
        String max = ArithUtils.saveSecond(maxDiscount);
        TextView tvHint = findViewById(R.id.tv_hint);
        tvHint.setText("可抵扣¥" + total + "，本单最多抵扣¥" + max);
        EditText etMoney = findViewById(R.id.et_money);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String money = etMoney.getText().toString().trim();
            // A lone dot gets past the empty check but is not a number, so it is caught here
            // before any compare runs.
            if (StringUtils.isEmpty(money) || money.equals(".")) {
                listener.onInput(false, "请输入抵扣金额");
            } else if (ArithmeticUtils.compare(money, total)) {
                listener.onInput(false, "可抵扣金额不足");
            } else if (ArithmeticUtils.compare(money, max)) {
                listener.onInput(false, "超过本单最多抵扣金额");
            } else {
                // Only an accepted amount closes the popup, and it is rounded again so the caller
                // gets two decimals.
                dismiss();
                listener.onInput(true, ArithUtils.saveSecond(money));
            }
        });
    }

    public interface OnInputListener {
        void onInput(boolean type, String content);
    }
}
