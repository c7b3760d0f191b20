/*
 * Holds one points-redemption order's detail as plain mutable fields. A nested Order_address holds
 * the delivery or pickup record, and a list of Goods_integral rows holds the redeemed items. Every
 * method is a getter or setter that stores or returns its field unchanged, with no validation,
 * parsing or derived value. Amounts and point totals arrive and leave as strings that callers must
 * parse. Unset int and long fields read as 0, while unset strings, the address and the list read
 * as null.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field keeps
 * its default until a setter runs.
 */
public class PointsRedeemDetailBean {

    private int aid;
    private int store_id;
    private int status;
    /**
     * Order number for this record; Order_address and each Goods_integral row carry their own
     * order_sn fields, and nothing in this class keeps the three in step, so a caller that changes
     * one must set the others itself.
     */
    private String order_sn;
    private String total_order_sn;
    private String transaction_no;
    private int user_id;
    private int order_type;
    /**
     * This and the other money fields below are Strings, so formatting such as a value of "1.00"
     * keeps its decimals exactly as set, and any sum or comparison needs a parse at the call site.
     */
    private String total_store_money;
    /**
     * commis_rate is an int while commis_fee is a String; the bean never computes the fee from the
     * rate, so the two hold whatever was set independently.
     */
    private int commis_rate;
    private String commis_fee;
    private String order_money;
    private String payable_money;
    private String real_money;
    private String real_balance;
    private int pay_status;
    /**
     * pay_time, create_time and update_time are long, while shipping_time is an int, so a caller
     * moving values between them must use the matching width.
     */
    private long pay_time;
    private String pay_type;
    private int product_id;
    private String transaction_id;
    private int shipping_status;
    private int shipping_time;
    /**
     * This order-level coupon_id is a separate field from the coupon_id in each Goods_integral
     * row; setting one leaves the others unchanged.
     */
    private int coupon_id;
    private String coupon_money;
    private String virtual_money;
    private int coupon_type;
    /**
     * is_delete, settle_status, store_delete and the other int status fields accept any int the
     * setter receives; no range is enforced here, and an unset one reads as 0.
     */
    private int is_delete;
    private int settle_status;
    private String settle_money;
    private long create_time;
    private long update_time;
    /**
     * Stored as a String, so comparing it with an int balance such as ShoppingUserInfoBean's score
     * needs a parse first; it reads null until setReal_score runs.
     */
    private String real_score;// 实际使用的积分数量
    private int sender_id;
    /**
     * Refund and edit amounts are Strings like the other money fields, and nothing here subtracts
     * them from order_money or real_money.
     */
    private String total_refund_money;
    private String edit_money;
    private int store_delete;
    /**
     * Null until setGoods_integral runs; getGoods_integral hands back this same list reference, so
     * any change a caller makes to the returned list is seen through this bean too.
     */
    private List<Goods_integral> goods_integral;
    private String order_express;//快递公司
    /**
     * Single address record for the order, null until setOrder_address runs.
     */
    private Order_address order_address;

    public void setAid(int aid){
        this.aid = aid;
    }
    public int getAid(){
        return this.aid;
    }
    public void setStore_id(int store_id){
        this.store_id = store_id;
    }
    public int getStore_id(){
        return this.store_id;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    public void setOrder_sn(String order_sn){
        this.order_sn = order_sn;
    }
    public String getOrder_sn(){
        return this.order_sn;
    }
    public void setTotal_order_sn(String total_order_sn){
        this.total_order_sn = total_order_sn;
    }
    public String getTotal_order_sn(){
        return this.total_order_sn;
    }
    public void setTransaction_no(String transaction_no){
        this.transaction_no = transaction_no;
    }
    public String getTransaction_no(){
        return this.transaction_no;
    }
    public void setUser_id(int user_id){
        this.user_id = user_id;
    }
    public int getUser_id(){
        return this.user_id;
    }
    public void setOrder_type(int order_type){
        this.order_type = order_type;
    }
    public int getOrder_type(){
        return this.order_type;
    }
    public void setTotal_store_money(String total_store_money){
        this.total_store_money = total_store_money;
    }
    public String getTotal_store_money(){
        return this.total_store_money;
    }
    public void setCommis_rate(int commis_rate){
        this.commis_rate = commis_rate;
    }
    public int getCommis_rate(){
        return this.commis_rate;
    }
    public void setCommis_fee(String commis_fee){
        this.commis_fee = commis_fee;
    }
    public String getCommis_fee(){
        return this.commis_fee;
    }
    public void setOrder_money(String order_money){
        this.order_money = order_money;
    }
    public String getOrder_money(){
        return this.order_money;
    }
    public void setPayable_money(String payable_money){
        this.payable_money = payable_money;
    }
    public String getPayable_money(){
        return this.payable_money;
    }
    public void setReal_money(String real_money){
        this.real_money = real_money;
    }
    public String getReal_money(){
        return this.real_money;
    }
    public void setReal_balance(String real_balance){
        this.real_balance = real_balance;
    }
    public String getReal_balance(){
        return this.real_balance;
    }
    public void setPay_status(int pay_status){
        this.pay_status = pay_status;
    }
    public int getPay_status(){
        return this.pay_status;
    }
    public void setPay_time(long pay_time){
        this.pay_time = pay_time;
    }
    public long getPay_time(){
        return this.pay_time;
    }
    public void setPay_type(String pay_type){
        this.pay_type = pay_type;
    }
    public String getPay_type(){
        return this.pay_type;
    }
    public void setShipping_status(int shipping_status){
        this.shipping_status = shipping_status;
    }
    public int getShipping_status(){
        return this.shipping_status;
    }
    /**
     * Takes an int, unlike setPay_time which takes a long, so a long value has to be narrowed
     * before this call.
     */
    public void setShipping_time(int shipping_time){
        this.shipping_time = shipping_time;
    }
    public int getShipping_time(){
        return this.shipping_time;
    }
    public void setCoupon_id(int coupon_id){
        this.coupon_id = coupon_id;
    }
    public int getCoupon_id(){
        return this.coupon_id;
    }
    public void setCoupon_money(String coupon_money){
        this.coupon_money = coupon_money;
    }
    public String getCoupon_money(){
        return this.coupon_money;
    }
    public void setVirtual_money(String virtual_money){
        this.virtual_money = virtual_money;
    }
    public String getVirtual_money(){
        return this.virtual_money;
    }
    public void setCoupon_type(int coupon_type){
        this.coupon_type = coupon_type;
    }
    public int getCoupon_type(){
        return this.coupon_type;
    }
    public void setProduct_id(int product_id){
        this.product_id = product_id;
    }
    public int getProduct_id(){
        return this.product_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setSettle_status(int settle_status) {
        this.settle_status = settle_status;
    }

    public int getSettle_status() {
        return settle_status;
    }

    public void setSettle_money(String settle_money) {
        this.settle_money = settle_money;
    }

    public String getSettle_money() {
        return settle_money;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public long getUpdate_time() {
        return update_time;
    }


    public String getReal_score() {
        return real_score;
    }

    public void setReal_score(String real_score) {
        this.real_score = real_score;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setTotal_refund_money(String total_refund_money) {
        this.total_refund_money = total_refund_money;
    }

    public String getTotal_refund_money() {
        return total_refund_money;
    }

    public void setEdit_money(String edit_money) {
        this.edit_money = edit_money;
    }

    public String getEdit_money() {
        return edit_money;
    }

    public void setStore_delete(int store_delete) {
        this.store_delete = store_delete;
    }

    public int getStore_delete() {
        return store_delete;
    }

    /**
     * Stores the given reference as is; because Order_address is an inner class, building one
     * outside this class takes the form outer.new Order_address().
     */
    public void setOrder_address(Order_address order_address) {
        this.order_address = order_address;
    }

    public Order_address getOrder_address() {
        return order_address;
    }

    /**
     * Stores the given list reference without copying it; passing null makes getGoods_integral
     * return null, so readers must check before iterating.
     */
    public void setGoods_integral(List<Goods_integral> goods_integral) {
        this.goods_integral = goods_integral;
    }

    public List<Goods_integral> getGoods_integral() {
        return goods_integral;
    }

    public void setOrder_express(String order_express) {
        this.order_express = order_express;
    }

    public String getOrder_express() {
        return order_express;
    }

    /**
     * Non-static inner class, so creating it with new needs an enclosing PointsRedeemDetailBean
     * instance, and each instance keeps a hidden reference to that outer bean.
     */
    public class Order_address {
        // 订单表补充字段（自提订单）
        private int consign_time_adjust;// 顾客选择自提订单的送货日期接口
        /**
         * consign_time, sign_time and finish_time are ints that read as 0 when never set, which a
         * caller cannot tell apart from a stored zero.
         */
        private int consign_time;
        private int sign_time;// 用户自提订单签收时间
        private int finish_time;// 自提订单 订单确认时间

        private int address_id;
        private String order_sn;
        private String receiver_mobile;
        private String receiver_address;
        private String receiver_name;
        private String remark;
        private int shipping_company_id;
        private String province;// 省code
        private String city;// 市code
        private String district;// 区code

        /**
         * A String like the outer money fields, so it must be parsed before being added to an
         * order total; it reads null when not set.
         */
        private String express_price;// 快递费用
        /**
         * Any int is accepted by the setter; nothing here limits the field to the two values
         * noted.
         */
        private int address_edit;// 1已修改 0 未修改

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setConsign_time_adjust(int consign_time_adjust) {
            this.consign_time_adjust = consign_time_adjust;
        }

        public int getConsign_time_adjust() {
            return consign_time_adjust;
        }

        public void setShipping_company_id(int shipping_company_id) {
            this.shipping_company_id = shipping_company_id;
        }

        public int getShipping_company_id() {
            return shipping_company_id;
        }

        public void setConsign_time(int consign_time) {
            this.consign_time = consign_time;
        }

        public int getConsign_time() {
            return consign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setExpress_price(String express_price) {
            this.express_price = express_price;
        }

        public String getExpress_price() {
            return express_price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict() {
            return district;
        }

        public void setAddress_edit(int address_edit) {
            this.address_edit = address_edit;
        }

        public int getAddress_edit() {
            return address_edit;
        }
    }

    /**
     * Non-static inner class like Order_address; each instance is one row of the outer
     * goods_integral list and needs an enclosing instance to be created with new.
     */
    public class Goods_integral {
        private int list_id;
        private String order_sn;
        /**
         * Row-level coupon id, independent of the outer coupon_id field.
         */
        private int coupon_id;
        private int goods_id;
        private String goods_name;
        /**
         * Inside this class the name goods_integral means this String, shadowing the outer List of
         * the same name; reaching the outer list from here takes
         * PointsRedeemDetailBean.this.goods_integral.
         */
        private String goods_integral;// 商品积分
        private int num;// 购买数量
        /**
         * Set on its own by setTotal_integral; nothing here checks it against goods_integral and
         * num, so a row of 50 points with num 2 shows 100 only if the setter was given "100".
         */
        private String total_integral;// 总的积分
        private String goods_thumb;

        public void setList_id(int list_id) {
            this.list_id = list_id;
        }

        public int getList_id() {
            return list_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_integral(String goods_integral) {
            this.goods_integral = goods_integral;
        }

        public String getGoods_integral() {
            return goods_integral;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getCoupon_id() {
            return coupon_id;
        }
    }
}
