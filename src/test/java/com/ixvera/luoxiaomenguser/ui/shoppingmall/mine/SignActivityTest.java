package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.AppTestSupport.waitFor;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.click;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.rows;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.tap;
import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.AppTestSupport;
import com.ixvera.luoxiaomenguser.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signingInAddsPointsOnceADay() throws Exception {
        SignActivity sign = tap(openMine(), R.id.tv_sign, SignActivity.class);
        waitFor(() -> "500".equals(sign.tvPoints.getText().toString()));
        RecyclerView week = rows(sign.getWindow().getDecorView(), R.id.rlv_star, 7);
        click(sign.tvSign);
        toast("签到成功，获得10积分");
        waitFor(() -> "510".equals(sign.tvPoints.getText().toString()));
        assertEquals("已签到", sign.tvSign.getText().toString());
        assertFalse(sign.tvSign.isClickable());
        assertEquals("1", sign.tvSignDays.getText().toString());
        for (int i = 0; i < 7; i++) {
            android.view.View day = MineTestSupport.row(week, i);
            if ("今天".equals(MineTestSupport.text(day, R.id.tv_day))) {
                android.widget.ImageView star = day.findViewById(R.id.iv_star);
                assertEquals(R.mipmap.ic_choose_yes, shadowOf(star.getDrawable()).getCreatedFromResId());
            }
        }
        // a second sign-in the same day is refused and adds nothing
        click(sign.tvSign);
        toast("今天已签到");
        assertEquals(510, server.find("users", "id", 1).get("points").getAsInt());
    }
}
