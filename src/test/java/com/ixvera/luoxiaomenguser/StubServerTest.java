package com.ixvera.luoxiaomenguser;

import com.example.framwork.noHttp.HttpRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

/** A test against its own stub backend, started before it (with the clicks and popups of earlier tests let go) and stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest extends AppTestSupport {
    protected StubServer server;
    private final String phone;

    /** Seed user 1 (balance 200, points 500, pay password 123456) logged in. */
    protected StubServerTest() {
        this("13800000001");
    }

    /** The user with this phone logged in; null leaves the app logged out. */
    protected StubServerTest(String phone) {
        this.phone = phone;
    }

    @Before
    public void startStub() throws Exception {
        server = startServer();
        letClicksThrough();
        resetPopups();
        if (phone != null) login(server, phone);
    }

    /** Off, the app's requests go to a port where nothing answers and fail as on a network error; on, back to the stub. */
    protected void online(boolean on) {
        HttpRequest.setBaseUrl(on ? server.url() : "http://127.0.0.1:1");
    }

    /** Asks for the next page while requests fail, waits for the failure's toast, then asks again with the stub answering. */
    protected void loadMoreAfterAFailure(SmartRefreshLayout layout) throws ReflectiveOperationException {
        online(false);
        loadMore(layout);
        waitForToast("网络异常，请稍后重试");
        online(true);
        loadMore(layout);
    }

    @After
    public void stopStub() throws ReflectiveOperationException {
        waitForAnswers();
        server.stop();
    }
}
