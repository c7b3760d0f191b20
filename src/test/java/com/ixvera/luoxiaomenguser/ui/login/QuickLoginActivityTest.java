/*
 * Tests SMS-code login and the cart endpoint's token check against the stub server, starting
 * logged out because the constructor passes null. openAndGetCode opens the login screen through
 * Goto.goLogin, types the phone number and taps get-code. It then waits for the sent toast, so
 * that the stub has stored a code that tests read back with server.lastCode. The events rule is
 * checked for the login-success key after a good login.
 */
package com.ixvera.luoxiaomenguser.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.FusionType;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.utils.LoginCheckUtils;

import org.junit.Rule;
import org.junit.Test;

public class QuickLoginActivityTest extends StubServerTest {

    private static final String PHONE = "13912345678";
    @Rule
    public final PostedEvents events = new PostedEvents();

    public QuickLoginActivityTest() {
        super(null);
    }

    /** Opens the login screen as Goto.goLogin does, and has the stub send a code to the phone. */
    private QuickLoginActivity openAndGetCode() {
        QuickLoginActivity login = open(QuickLoginActivity.class, Goto::goLogin);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        waitForToast("验证码已发送");
        return login;
    }

    @Test
    public void newPhoneLogsInWithTheSmsCode() throws Exception {
        QuickLoginActivity login = openAndGetCode();
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        login.findViewById(R.id.tv_login).performClick();
        // A good code finishes the screen, leaves the app logged in with this mobile number
        // stored, and posts the login-success event.
        waitFor(login::isFinishing);
        assertFalse(LoginCheckUtils.noLogin(login));
        assertEquals(PHONE, AccountManger.getInstance(login).getUserInfo().mobile);
        assertTrue(events.contains(FusionType.EBKey.EB_LOGIN_SUCCESS));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        QuickLoginActivity login = openAndGetCode();
        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        // The code typed is whichever of the two fixed strings differs from the stored code, so it
        // is wrong whatever the stub sent.
        login.findViewById(R.id.tv_login).performClick();
        waitForToast("验证码错误");
        // A refused code keeps the screen open and the app still logged out.
        assertFalse(login.isFinishing());
        assertTrue(LoginCheckUtils.noLogin(login));
    }

    @Test
    public void cartNeedsTheLoggedInUsersToken() throws Exception {
        // A one-element array lets the anonymous callback store a result that the waitFor lambdas
        // can read.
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
        // Without a logged-in token, the cart-list request fails with the stub's login-required
        // message.
        HttpRequest.post(Constants.SHOPPING_GOOD_CART_LIST, HttpRequest.params(), callback);
        waitFor(() -> answer[0] != null);
        assertEquals("请先登录", answer[0]);
        login(server, "13800000001");
        // Cleared so that the next waitFor waits for the second reply rather than seeing the
        // first.
        answer[0] = null;
        HttpRequest.post(Constants.SHOPPING_GOOD_CART_LIST, HttpRequest.params(), callback);
        waitFor(() -> answer[0] != null);
        assertEquals("ok", answer[0]);
    }
}
