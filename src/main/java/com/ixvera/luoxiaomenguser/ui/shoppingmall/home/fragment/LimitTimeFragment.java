/*
 * Lists the goods of one flash-sale session given in the fragment's arguments. It reads the
 * serialized SecKillTimesBean and an "index", builds the adapter with that index, and posts the
 * session's id to SHOPPING_SECKILL_PRODUCTS_LIST. The reply's rows replace the adapter's list in
 * one go, with no paging. All the work happens in initViewsAndEvents; lazyInit is empty.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.LimtTimeFragmentAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillProductBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillTimesBean;

/**
 * The goods of one flash-sale session ("seckilltimebean"); "index" 0 is the running one.
 */
public class LimitTimeFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_limit_time;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Requires the "seckilltimebean" argument; the cast expects a SecKillTimesBean under that
        // key.
        SecKillTimesBean time = (SecKillTimesBean) getArguments().getSerializable("seckilltimebean");
        RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        // Bundle.getInt returns 0 when "index" is absent, so the adapter then gets 0.
        LimtTimeFragmentAdapter adapter = new LimtTimeFragmentAdapter(getArguments().getInt("index"));
        rvGoods.setAdapter(adapter);
        // Any child click on a row opens the flash-sale detail page for that row's goods_id.
        adapter.setOnItemChildClickListener((a, v, position) ->
                Goto.goSecKillProductDetail(mActivity, adapter.getData().get(position).getGoods_id()));
        HttpRequest.post(Constants.SHOPPING_SECKILL_PRODUCTS_LIST, HttpRequest.params("time_id", time.getId()),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // The parsed list replaces whatever the adapter held.
                        adapter.addNewData(JSONUtils.jsonString2Beans(bean.getData(), SecKillProductBean.class));
                    }

                    @Override
                    public void onFailed(String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }
}
