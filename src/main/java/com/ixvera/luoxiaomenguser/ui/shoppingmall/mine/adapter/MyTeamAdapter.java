/*
 * Binds team members as rows of nickname and avatar, loading the avatar with the adapter's own
 * context; it registers no click targets.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyTeamBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyTeamAdapter extends CommonQuickAdapter<MyTeamBean> {
    public MyTeamAdapter() {
        super(R.layout.item_my_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean item) {

        helper.setText(R.id.tv_name,item.getUser_nickname());

        // getContext() comes from the adapter itself, so the constructor needs no Context.
        ImageView ivHead = helper.getView(R.id.riv_pic);
        //头像
        ImageLoaderUtils.display(getContext(), ivHead, item.getHead_img());

    }

}
