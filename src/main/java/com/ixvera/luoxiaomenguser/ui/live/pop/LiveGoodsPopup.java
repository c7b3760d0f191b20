/*
 * Shows a live room's products in a pull-to-refresh list whose pages are fetched elsewhere.
 * Pulling down resets page to 1 and calls RefreshListener.refresh, and pulling up raises page and
 * calls loadingMore. The caller then passes the result to setData. page is shared between these
 * listeners and setData, which reads it to tell a first page from a later one. Tapping a product
 * opens its detail screen by goods id.
 */
package com.ixvera.luoxiaomenguser.ui.live.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveAddGoodsBean;
import com.ixvera.luoxiaomenguser.ui.live.model.LiveGoodsData;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The live room's products, page by page; a product opens its page. The room loads each page and
 * hands it in through {@link #setData}.
 */
public class LiveGoodsPopup extends BasePopupWindow {
    private final SmartRefreshLayout refreshLayout;
    private final CommonQuickAdapter<LiveAddGoodsBean> adapter;
    private RefreshListener refreshListener;
    /**
     * The number of the page last requested. It starts at 1 and changes when the request is made,
     * not when its data arrives.
     */
    private int page = 1;

    public interface RefreshListener {
        void refresh(int position);

        void loadingMore(int position);
    }

    public LiveGoodsPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_live_goods);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonQuickAdapter<LiveAddGoodsBean>(R.layout.item_live_goods) {
            @Override
            protected void convert(BaseViewHolder helper, LiveAddGoodsBean item) {
                helper.setText(R.id.tv_goods_name, item.getName()).setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
                ImageLoaderUtils.display(getContext(), helper.getView(R.id.iv_goods_img), item.getThumb(), R.mipmap.ic_defalt_pic);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                Goto.goHotMoreProductDetail(getContext(), Integer.parseInt(adapter.getData().get(position).getGoods_id())));
        rvGoods.setAdapter(adapter);
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            page = 1;
            refreshListener.refresh(page);
        });
        // This is a pre-increment, so from page 1 the first load-more asks for page 2.
        refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> refreshListener.loadingMore(++page));
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Shows a page: the first replaces the list, the others add to it. */
    public void setData(LiveGoodsData data) {
        List<LiveAddGoodsBean> list = data.getData();
        if (page == 1) adapter.addNewData(list);
        else adapter.addData(list);
        // Both are finished because setData cannot tell which gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page shorter than Constants.PAGE_SIZE means the list is complete, so load-more is
        // turned off. A full page leaves it on.
        refreshLayout.setNoMoreData(list.size() < Constants.PAGE_SIZE);
    }
}
