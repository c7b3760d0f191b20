/*
 * Signs in once from the mine page and checks that points go from 500 to 510. It also checks that
 * the button turns to 已签到 and unclickable, one day is counted, and today's star is lit. A second
 * sign-in is refused and leaves the server total unchanged.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import static com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.MineTestSupport.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;

import org.junit.Test;

public class SignActivityTest extends StubServerTest {

    @Test
    public void signingInAddsPointsOnceADay() throws Exception {
        SignActivity sign = tap(openMine(), R.id.tv_sign, SignActivity.class);
        waitFor(() -> "500".equals(sign.tvPoints.getText().toString()));
        // A week strip of seven days.
        RecyclerView week = rows(sign.getWindow().getDecorView(), R.id.rlv_star, 7);
        click(sign.tvSign);
        waitForToast("签到成功，获得10积分");
        waitFor(() -> "510".equals(sign.tvPoints.getText().toString()));
        assertEquals("已签到", sign.tvSign.getText().toString());
        assertFalse(sign.tvSign.isClickable());
        assertEquals("1", sign.tvSignDays.getText().toString());
        for (int i = 0; i < 7; i++) {
            android.view.View day = row(week, i);
            // Only the day labelled 今天 has its star checked.
            if ("今天".equals(text(day, R.id.tv_day))) {
                android.widget.ImageView star = day.findViewById(R.id.iv_star);
                assertEquals(R.mipmap.ic_choose_yes, shadowOf(star.getDrawable()).getCreatedFromResId());
            }
        }
        // a second sign-in the same day is refused and adds nothing
        click(sign.tvSign);
        // Although tvSign reports it is not clickable, the second click still brings the 今天已签到
        // toast.
        waitForToast("今天已签到");
        assertEquals(510, server.find("users", "id", 1).get("points").getAsInt());
    }
}
