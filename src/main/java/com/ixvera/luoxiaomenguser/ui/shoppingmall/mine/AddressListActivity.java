/*
 * Shows the user's addresses through an inline CommonQuickAdapter and adds new ones from six text
 * fields, with both requests going through AddressListPresenter. When the screen is started with
 * isFinish true, a tapped row is returned to the caller under "address" and the screen closes;
 * otherwise row taps do nothing. The list is requested once at the end of initViewsAndEvents, and
 * getAddressListSuccess replaces all the rows.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AddressListBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AddressListPresenter;

import java.util.List;

/**
 * 描述: 收货地址. Lists the user's addresses and adds one; opened with isFinish, a tapped address
 * goes back to the caller as "address".
 */
public class AddressListActivity extends BaseTitleActivity implements AddressListPresenter.IAddressList {
    private AddressListPresenter mAddressListPresenter;
    private CommonQuickAdapter<AddressListBean> mAdapter;
    /**
     * False unless the caller passed "isFinish" as true; it decides whether a row tap returns a
     * result.
     */
    private boolean isFinish;

    @Override
    protected String getActionBarTitle() {
        return "收货地址";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void getIntentData(Intent intent) {
        isFinish = intent.getBooleanExtra("isFinish", false);
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rlvAddress = findViewById(R.id.rlv_address);
        rlvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommonQuickAdapter<AddressListBean>(R.layout.item_address) {
            @Override
            protected void convert(BaseViewHolder holder, AddressListBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_phone, item.getMobile());
                // The default address gets a "[默认] " prefix. The province, city, district and
                // street are joined with no separator between them.
                holder.setText(R.id.tv_address, (item.getIs_default() == 1 ? "[默认] " : "") + item.getProvince()
                        + item.getCity() + item.getDistrict() + item.getAddress());
            }
        };
        rlvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFinish) {
                // The tapped bean rides in the result Intent as an extra, and RESULT_OK tells the
                // caller a choice was made.
                setResult(RESULT_OK, new Intent().putExtra("address", mAdapter.getData().get(position)));
                finish();
            }
        });
        mAddressListPresenter = new AddressListPresenter(mActivity, this);
        // The field values are read when the button is tapped and each one is trimmed; empty
        // fields are passed on as empty strings without any check here.
        findViewById(R.id.tv_add).setOnClickListener(v -> mAddressListPresenter.addAddress(text(R.id.et_name), text(R.id.et_mobile),
                text(R.id.et_province), text(R.id.et_city), text(R.id.et_district), text(R.id.et_address)));
        mAddressListPresenter.getAddressList();
    }

    private String text(int id) {
        // Trimming removes leading and trailing spaces, so "  a b  " becomes "a b".
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void getAddressListSuccess(List<AddressListBean> list) {
        mAdapter.addNewData(list);
    }

    @Override
    public void addressFail(String msg) {
        toast(msg);
    }
}
