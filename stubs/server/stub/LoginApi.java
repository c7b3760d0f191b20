package stub;

import com.ixvera.luoxiaomenguser.common.Constants;

/** Login by phone and SMS code. */
class LoginApi {
    static void register(StubServer s) {
        s.on(Constants.GET_CODE, req -> {
            String mobile = req.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
            s.sendCode(mobile);
            return new StubServer.Ok(null, "验证码已发送");
        });
        s.on(Constants.MOBILE_CODE_LOGIN, req -> {
            String mobile = req.need("mobile", "请输入手机号");
            s.useCode(mobile, req.need("code", "请输入验证码"));
            return new StubServer.Ok(s.loginAs(mobile), "登录成功");
        });
    }
}
