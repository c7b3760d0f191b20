package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

/**
 * 积分规则: the answer a points screen takes.
 */
public class PointsRulesPresenter {

    public interface IPointsRule {
        void getRuleSuccess(String url);

        void getRuleFail(String msg);
    }
}
