/*
 * Tests WXPayEntryActivity end to end. Each test builds a WeChat PayResp and has the SDK's
 * MMessageActV2 start the activity. Robolectric captures that launch intent, and the activity is
 * then built from it. The test object subscribes to EventBus's default bus to collect PayResultMsg
 * events. It checks the posted code and message, whether the activity finishes, and which page
 * logs it writes.
 */
package com.weldedex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Does WeChat's part: sends a payment callback the way WeChat does. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private static final String TOKEN = "com.tencent.mm.openapi.token";
    /**
     * JUnit creates a new test instance for every test, so this list starts empty each time.
     */
    private final List<PayResultMsg> received = new ArrayList<>();

    /**
     * Under EventBus's default posting thread mode, this runs inside post itself, so events are
     * already in the list when setup returns.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    /**
     * The default bus is shared by the whole process, so without this, subscribers from earlier
     * tests would keep collecting events.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes the response into a bundle and lets MMessageActV2.send start an activity in this
     * app's package. It then takes that intent from the shadow application rather than running it,
     * and adds the token under "wx_token_key".
     */
    private Intent callback(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target class is built from the package name, which is why the first test checks that
        // name.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.token = TOKEN;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", TOKEN);
        return intent;
    }

    private ActivityController<WXPayEntryActivity> pay(int errCode, String errStr) {
        // setup takes the activity through create, start and resume, so the callback has been
        // handled before this returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, callback(errCode, errStr)).setup();
    }

    private void assertPosted(int payResult, String msg) {
        // Exactly one event is allowed per callback, so a second post would fail this size check.
        assertEquals(1, received.size());
        assertEquals(payResult, received.get(0).getPayResult());
        assertEquals(msg, received.get(0).getMsg());
    }

    @Test
    public void successPostsOneAndFinishes() {
        assertEquals("com.weldedex.app", RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(pay(BaseResp.ErrCode.ERR_OK, null).get().isFinishing());
        assertPosted(1, "支付成功");
    }

    @Test
    public void cancelAndErrorPostTheirResults() {
        // Cancel maps to -1 with a fixed message. ERR_COMM maps to 0 and passes errStr through as
        // the message.
        assertTrue(pay(BaseResp.ErrCode.ERR_USER_CANCEL, null).get().isFinishing());
        assertPosted(-1, "支付取消");
        // Cleared so that the one-event check covers only the second callback.
        received.clear();
        assertTrue(pay(BaseResp.ErrCode.ERR_COMM, "签名错误").get().isFinishing());
        assertPosted(0, "签名错误");
    }

    @Test
    public void otherCodeLeavesActivityOpenForNextCallback() {
        // ERR_AUTH_DENIED is not one of the handled codes, so nothing is posted and the activity
        // stays open.
        ActivityController<WXPayEntryActivity> controller = pay(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertFalse(controller.get().isFinishing());
        assertTrue(received.isEmpty());
        // newIntent gives a second callback to the same live activity, which must then post
        // success and finish.
        controller.newIntent(callback(BaseResp.ErrCode.ERR_OK, null));
        assertPosted(1, "支付成功");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pageStartAndEndAreLogged() {
        // Clearing first keeps log lines from earlier tests out of this check.
        ShadowLog.clear();
        // setup produces the page-start log, and pause must produce the page-end log. In both, the
        // page name is the activity's simple class name.
        pay(BaseResp.ErrCode.ERR_AUTH_DENIED, null).pause();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("onPageStart==WXPayEntryActivity"));
        assertTrue(logged.contains("onPageEnd==WXPayEntryActivity"));
    }
}
