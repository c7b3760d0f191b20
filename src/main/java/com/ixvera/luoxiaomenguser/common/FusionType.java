/*
 * Groups shared keys and codes as nested interfaces. PERMISSION lists two storage permissions;
 * EBKey holds message strings; SPKey holds stored-setting key names; getCodeType and ComeWhere
 * hold small int codes. Fields in the interfaces are implicitly public static final, so their
 * values are compiled into callers. Nothing here links one group to another.
 */
package com.ixvera.luoxiaomenguser.common;

import android.Manifest;

public class FusionType {

    /**
     * final only fixes the array reference, so code can still overwrite its two elements in place.
     */
    public static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public interface EBKey {
        /**
         * The value "FINISH" lacks the EB_ prefix of its name, and so does "LOGOUT_SUCCESS" below.
         * Code that matches on the string must use the value, not the name.
         */
        String EB_NOTIFY_FINISH = "FINISH";

        String EB_LOGIN_SUCCESS = "EB_LOGIN_SUCCESS";

        String EB_LOGOUT_SUCCESS = "LOGOUT_SUCCESS";

        String EB_REFRESH_MINE_INFO = "EB_REFRESH_MINE_INFO";

        /**
         * This is a separate key from EB_REFRESH_MINE_INFO, so an event posted under one does not
         * match the other.
         */
        String EB_REFRESH_MINE_INFO2 = "EB_REFRESH_MINE_INFO2";

        String EB_REFRESH_SETTING = "EB_REFRESH_SETTING";

        String EB_GO_MINE = "EB_GO_MINE";

        String EB_GO_HOME_DYNAMIC = "EB_GO_HOME_DYNAMIC";

        String EB_REFRESH_WORK_RECOMMENT = "EB_REFRESH_WORK_RECOMMENT";

        String EB_REFRESH_MY_ORDER = "EB_REFRESH_MY_ORDER";

        String EB_REFRESH_VIDEO_RECOMMENT = "EB_REFRESH_VIDEO_RECOMMENT";
        String EB_REFRESH_MENU_RECOMMENT = "EB_REFRESH_MENU_RECOMMENT";

        String EB_REFRESH_CART = "EB_REFRESH_CART";
        String EB_REFRESH_HOME_LIST = "EB_REFRESH_HOME_LIST";
        String EB_REFRESH_MESSAGE_NUM = "EB_REFRESH_MESSAGE_NUM";
        String EB_REFRESH_MINE_COLLECTION = "EB_REFRESH_MINE_COLLECTION";
        String EB_REFRESH_MINE_LIKE = "EB_REFRESH_MINE_LIKE";

        String EB_REFRESH_USER = "EB_REFRESH_USER";

        String EB_REFRESH_PRE_LIVE_GOODS = "EB_REFRESH_PRE_LIVE_GOODS";

        String EB_VIDEO_DETAIL = "EB_VIDEO_DETAIL";

        String EB_REFRESH_AUTH_INFO = "EB_REFRESH_AUTH_INFO";

        String EB_COMMANDER_WITHDRAW_SUCCESS="EB_COMMANDER_WITHDRAW_SUCCESS";
        String EB_APPLY_COMMANDER_PAY_SUCCESS="EB_APPLY_COMMANDER_PAY_SUCCESS";
        String EB_APPLY_COMMANDER_MATEARIAL_SUCCESS="EB_APPLY_COMMANDER_MATEARIAL_SUCCESS";
        String EB_APPLY_AFTERSALE_SUCCESS = "EB_APPLY_AFTERSALE_SUCCESS";
        String EB_CART_PAY_SUCCESS = "EB_CART_PAY_SUCCESS";

        String EB_CART_CONFIRM_ORDER_MODIFY = "EB_CART_CONFIRM_ORDER_MODIFY";


    }


    public interface SPKey {
        /**
         * These are key names, and their letter case differs from key to key. A value is only
         * found again under exactly the same string.
         */
        String Video_Play_First = "video_first";

        String Vip_login_First = "vip_login_first";

        String USER_INFO = "user_info";


        String USER_ACCOUNT = "user_account";

        String IS_AGREE = "IS_AGREE";

        String USER_AUTH_STATUS = "USER_AUTH_STATUS";
    }


    public interface getCodeType {
        /**
         * The six codes take the distinct values 1 to 6, listed here out of numeric order.
         */
        int PHONE_BIND = 5;



        int PHONE_CHANGE = 4;
        int PHONE_FORGET = 2;

        int PHONE_LOGIN = 3;
        int PHONE_REGISTER = 1;

        int MODIFY_PAY_PASSWORD = 6;

    }

    public interface ComeWhere {
        /**
         * The codes 1, 2 and 3 are distinct, so a single int can say which of the three places is
         * meant.
         */
        int CW_HOTFILM = 1;
        int CW_VIDEO_CATE = 2;
        int CW_MAIN_ACTIVITY = 3;


    }
}
