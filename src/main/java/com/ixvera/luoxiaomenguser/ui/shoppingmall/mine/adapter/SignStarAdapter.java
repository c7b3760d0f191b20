package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SignStarBean;

/**
 * One day of the sign-in week: its date ("今天" for today) and whether it is signed.
 */
public class SignStarAdapter extends CommonQuickAdapter<SignStarBean> {
    public SignStarAdapter() {
        super(R.layout.item_sign_star);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignStarBean item) {
        holder.setText(R.id.tv_day, item.getIs_today() == 1 ? "今天" : item.getMd());
        holder.setImageResource(R.id.iv_star, item.getIs_sign() == 1 ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
    }
}
