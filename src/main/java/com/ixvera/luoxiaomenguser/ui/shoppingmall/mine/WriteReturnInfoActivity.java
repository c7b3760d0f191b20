/*
 * Collects the return shipment for an after-sale request. The request id and return address come
 * from the intent, the company is picked on another screen and comes back through
 * onActivityResult, and submit sends the id, company id and typed tracking number through
 * OrderOperatePresenter. Success toasts and closes; failure only toasts.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.OrderOperatePresenter;

/**
 * 描述: 填写退货信息 — the return parcel's company (picked in SelectLogisticsCompanyActivity) and
 * number, for the after-sale request id.
 */
public class WriteReturnInfoActivity extends BaseTitleActivity implements OrderOperatePresenter.IOprateOrder {
    /**
     * Marks the company picker's result in onActivityResult.
     */
    private static final int REQUEST_COMPANY = 100;
    private int id;
    private String address;
    /**
     * Stays 0 until a company is picked, and 0 is what submit sends if none was.
     */
    private int companyId;
    private TextView tvCompany;

    @Override
    protected String getActionBarTitle() {
        return "填写退货信息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_return_info;
    }

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getIntExtra("id", 0);
        // The address is inside a nested bundle under "bundle", not a direct extra, so the intent
        // must carry that bundle.
        address = intent.getBundleExtra("bundle").getString("address");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_address)).setText("退货地址：" + address);
        tvCompany = findViewById(R.id.tv_company);
        tvCompany.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, SelectLogisticsCompanyActivity.class), REQUEST_COMPANY));
        EditText etExpressNo = findViewById(R.id.et_express_no);
        OrderOperatePresenter presenter = new OrderOperatePresenter(mActivity, this);
        // The tracking number is read when submit is tapped.
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.saveReturnLogistics(id, companyId, etExpressNo.getText().toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier company and its label as they were.
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK) {
            // The picker returns the id under "companyid" and the name under "company"; a missing
            // id reads as 0.
            companyId = data.getIntExtra("companyid", 0);
            tvCompany.setText(data.getStringExtra("company"));
        }
    }

    @Override
    public void oprateOrderSuccess(BaseResponseBean bean) {
        toast("提交成功");
        finish();
    }

    @Override
    public void oprateOrderFail(String msg) {
        toast(msg);
    }
}
