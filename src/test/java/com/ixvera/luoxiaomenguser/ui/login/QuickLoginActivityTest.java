package com.ixvera.luoxiaomenguser.ui.login;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.AppTestSupport;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.FusionType;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {
    private static final String PHONE = "13912345678";
    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /** Opens the login screen as Goto.goLogin does, and has the stub send a code to the phone. */
    private QuickLoginActivity openAndGetCode() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goLogin(host);
        QuickLoginActivity login = Robolectric.buildActivity(QuickLoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    @Test
    public void newPhoneLogsInWithTheSmsCode() throws Exception {
        QuickLoginActivity login = openAndGetCode();
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertFalse(LoginCheckUtils.noLogin(login));
        assertEquals(PHONE, AccountManger.getInstance(login).getUserInfo().mobile);
        assertTrue(events.contains(FusionType.EBKey.EB_LOGIN_SUCCESS));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        QuickLoginActivity login = openAndGetCode();
        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(LoginCheckUtils.noLogin(login));
    }

    @Test
    public void cartNeedsTheLoggedInUsersToken() throws Exception {
        String[] answer = new String[1];
        HttpRequest.HttpCallback callback = new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                answer[0] = "ok";
            }

            @Override
            public void onFailed(String msg) {
                answer[0] = msg;
            }
        };
        HttpRequest.post(Constants.SHOPPING_GOOD_CART_LIST, HttpRequest.params(), callback);
        waitFor(() -> answer[0] != null);
        assertEquals("请先登录", answer[0]);
        AppTestSupport.login(server, "13800000001");
        answer[0] = null;
        HttpRequest.post(Constants.SHOPPING_GOOD_CART_LIST, HttpRequest.params(), callback);
        waitFor(() -> answer[0] != null);
        assertEquals("ok", answer[0]);
    }
}
