package com.ixvera.luoxiaomenguser;

import com.example.framwork.noHttp.HttpRequest;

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

    @After
    public void stopStub() {
        server.stop();
    }
}
