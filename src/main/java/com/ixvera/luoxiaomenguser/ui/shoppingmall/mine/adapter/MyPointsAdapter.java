/*
 * Binds points-redemption cards: name, participant count, points cost and a thumbnail. The bottom
 * area and a square image are each sized to half the screen width less a 28 dp margin. The redeem
 * button is a child-click target only with the no-argument and Context constructors.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRedeemBean;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyPointsAdapter extends CommonQuickAdapter<PointsRedeemBean> {
    /**
     * Set only by the Context constructor; convert uses it for the width calculation and for image
     * loading.
     */
    private Context context ;
    public MyPointsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyPointsAdapter() {
        super(R.layout.item_points_redeem);
        addChildClickViewIds(R.id.tv_redeem);
    }
    public MyPointsAdapter(Context context) {
        super(R.layout.item_points_redeem);
        addChildClickViewIds(R.id.tv_redeem);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsRedeemBean item) {
        helper.setText(R.id.tv_tile,item.getName());
        helper.setText(R.id.tv_joinpersons,item.getVolume()+"人参与");
        helper.setText(R.id.tv_points_num, String.valueOf(item.getIntegral()));

        // Width example: on a 1080 px screen where dip2px(context, 28) gives 84, each view gets
        // (1080 - 84) / 2 = 498 px; integer division drops any odd pixel.
        ViewGroup.LayoutParams layoutParams=(helper.findView(R.id.ll_bottom)).getLayoutParams();
//获取当前控件的布局对象
        layoutParams.width=(ScreenUtils.getScreenWidth(context)-ScreenUtils.dip2px(context,28))/2;//设置当前控件布局的宽度 28 是两边的距离
        helper.findView(R.id.ll_bottom).setLayoutParams(layoutParams);//将设置好的布局参数应用到控件中

        ViewGroup.LayoutParams layoutParams2=(helper.findView(R.id.riv_pic)).getLayoutParams();

        layoutParams2.width=(ScreenUtils.getScreenWidth(context)-ScreenUtils.dip2px(context,28))/2;//设置当前控件布局的宽度 28 是两边的距离
        // Copying the width into the height keeps the image square whatever the screen size.
        layoutParams2.height=layoutParams2.width;
        helper.findView(R.id.riv_pic).setLayoutParams(layoutParams2);//将设置好的布局参数应用到控件中

        ImageView image = helper.findView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(context, image,item.getThumb());


    }


}
