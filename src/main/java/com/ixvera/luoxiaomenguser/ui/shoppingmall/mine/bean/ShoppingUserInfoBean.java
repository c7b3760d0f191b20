/*
 * Holds the shopping user's profile, balances, counts and account bindings as plain mutable
 * fields, with nested UserLevel and LeaderLevel records and a Certified object. Every method is a
 * getter or setter that stores or returns a field unchanged, with no validation or derived values.
 * Money balances are Strings while score and the counts are ints. Callers therefore parse the
 * balances and read any unset int as 0 and any unset String or nested object as null.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * Only the implicit no-argument constructor exists, so every field keeps its default until a
 * setter runs.
 */
public class ShoppingUserInfoBean {

    /**
     * id : 1
     * user_nickname : xxxx
     * head_img : 图片链接
     * store_id : 1
     * birthday : 2022-01-26
     * sex : 1
     * user_type : 1
     * status : 1
     * user_money : 1.00
     * score : 100
     * total_consumption_money : 0.00
     * freeze_money : 0.00
     * user_virtual_money : 0.00
     * son_count : 10
     * age : 10
     * coupon : 1
     * user_level : {"levelid":1,"name":"V1","icon":"图片地址"}
     * leader_level : {"levelid":1,"name":"V1","icon":"图片地址"}
     * collection_count : 1
     * store_count : 1
     * collection : 1
     * is_certified : 1
     * certified : {"name":"xxx","id_code":"xxxxxxxxxxxxx"}
     */

    private int id;
    /**
     * Separate from id: setId and setUser_id each write only their own field, so reading one never
     * reflects a value given to the other.
     */
    private int user_id;
    /**
     * setMobile writes this field while set_mobile writes _mobile; the two fields are never copied
     * into each other in this class.
     */
    private String mobile;
    private String user_nickname;
    private String head_img;
    private int store_id;
    /**
     * Kept as a String in the year-month-day form the sample shows; no date parsing or age
     * calculation happens here, and age is a separate stored int.
     */
    private String birthday;
    private int sex;
    private int user_type;
    private int status;
    /**
     * user_money, total_consumption_money, freeze_money and user_virtual_money are Strings kept
     * exactly as set, so a value of "1.00" stays with two decimals and must be parsed before
     * arithmetic.
     */
    private String user_money;
    /**
     * An int, unlike the String point amounts in PointsRedeemDetailBean, so comparing the two
     * needs a parse on that side.
     */
    private int score;
    private String total_consumption_money;
    private String freeze_money;
    private String user_virtual_money;
    /**
     * Read and written only through get_mobile and set_mobile, never through setMobile.
     */
    private String _mobile;
    private int son_count;
    private int age;
    private int coupon;
    /**
     * UserLevel and LeaderLevel have the same three fields but are distinct types, so an instance
     * of one cannot be passed to the other's setter.
     */
    private UserLevel user_level;
    private LeaderLevel leader_level;
    private int collection_count;
    private int store_count;
    private int collection;
    /**
     * Any int is stored as given; nothing here ties is_certified to whether certified is null.
     */
    private int is_certified;
    private Certified certified;
    private String autograph;//个性签名
    private String invite_code;//邀请码
    private String address;//动态地址明细
    private String address_code;//个人地址
    private int address_citycode;//个人地址所在市
    /**
     * An int, so a timestamp counted in seconds fits, but one counted in milliseconds would
     * overflow it.
     */
    private int updatetime;//修改时间戳
    private String wx_unionid;//微信unionid 绑定用户信息
    private String wx_openid;//微信openid 绑定用户信息
    private String qq_unionid;//qq unionid 绑定用户信息
    private String background;//个人背景
    private String xcx_openid;//用户小程序openid
    private String xcx_qrcode;//邀请小程序二维码
    private String hobby;
    private String tags;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHobby() {
        return hobby;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress_code(String address_code) {
        this.address_code = address_code;
    }

    public String getAddress_code() {
        return address_code;
    }

    public void setAddress_citycode(int address_citycode) {
        this.address_citycode = address_citycode;
    }

    public int getAddress_citycode() {
        return address_citycode;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setQq_unionid(String qq_unionid) {
        this.qq_unionid = qq_unionid;
    }

    public String getQq_unionid() {
        return qq_unionid;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackground() {
        return background;
    }

    public void setXcx_openid(String xcx_openid) {
        this.xcx_openid = xcx_openid;
    }

    public String getXcx_openid() {
        return xcx_openid;
    }

    public void setXcx_qrcode(String xcx_qrcode) {
        this.xcx_qrcode = xcx_qrcode;
    }

    public String getXcx_qrcode() {
        return xcx_qrcode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setTotal_consumption_money(String total_consumption_money) {
        this.total_consumption_money = total_consumption_money;
    }

    public String getTotal_consumption_money() {
        return total_consumption_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    /**
     * The parameter is named mobile but only _mobile is assigned, so the mobile field keeps
     * whatever setMobile last stored.
     */
    public void set_mobile(String mobile) {
        _mobile = mobile;
    }

    public String get_mobile() {
        return _mobile;
    }

    public void setSon_count(int son_count) {
        this.son_count = son_count;
    }

    public int getSon_count() {
        return son_count;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setUser_level(UserLevel user_level) {
        this.user_level = user_level;
    }

    public UserLevel getUser_level() {
        return user_level;
    }

    public void setLeader_level(LeaderLevel leader_level) {
        this.leader_level = leader_level;
    }

    public LeaderLevel getLeader_level() {
        return leader_level;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getCollection() {
        return collection;
    }

    public void setIs_certified(int is_certified) {
        this.is_certified = is_certified;
    }

    public int getIs_certified() {
        return is_certified;
    }

    public void setCertified(Certified certified) {
        this.certified = certified;
    }

    public Certified getCertified() {
        return certified;
    }

    /**
     * Non-static inner class, so creating it with new needs an enclosing ShoppingUserInfoBean
     * instance; levelid reads 0 and name and icon read null when unset.
     */
    public class UserLevel {
        /**
         * levelid : 1
         * name : V1
         * icon : 图片地址
         */

        private int levelid;
        private String name;
        private String icon;

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public int getLevelid() {
            return levelid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same fields as UserLevel in a separate inner type, with the same need for an enclosing
     * instance when created with new.
     */
    public class LeaderLevel {
        /**
         * levelid : 1
         * name : V1
         * icon : 图片地址
         */

        private int levelid;
        private String name;
        private String icon;

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public int getLevelid() {
            return levelid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public class Certified {
    }
}
