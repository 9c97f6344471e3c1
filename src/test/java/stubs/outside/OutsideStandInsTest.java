package stubs.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OutsideStandInsTest {

    @Test
    public void wheelMovesOnTapAndReportsTheChange() {
        Application app = RuntimeEnvironment.getApplication();
        WheelView wheel = new WheelView(app, null);
        final int[] changed = {-1, -1};
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changed[0] = oldValue;
                changed[1] = newValue;
            }
        });
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(app, new String[]{"10:00", "10:30", "11:00"}));
        wheel.setVisibleItems(3);
        assertEquals("10:00", ((TextView) wheel.getChildAt(1)).getText().toString());
        wheel.getChildAt(2).performClick();
        assertEquals(1, wheel.getCurrentItem());
        assertEquals(0, changed[0]);
        assertEquals(1, changed[1]);
        assertEquals("10:30", ((TextView) wheel.getChildAt(1)).getText().toString());
    }

    @Test
    public void locationReportsTheSetPlaceOrError() {
        final AMapLocation[] got = new AMapLocation[1];
        AMapLocationClient client = new AMapLocationClient(RuntimeEnvironment.getApplication());
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                got[0] = location;
            }
        });
        client.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, got[0].getErrorCode());
        assertEquals("北京市", got[0].getCity());
        assertEquals(39.9, got[0].getLatitude(), 1e-9);
        System.setProperty("xdt.location.error", "12");
        try {
            client.startLocation();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(12, got[0].getErrorCode());
        } finally {
            System.clearProperty("xdt.location.error");
        }
    }

    @Test
    public void wechatPayStartsPayEntryUnpaidAndAlipayAnswersUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        IWXAPI api = WXAPIFactory.createWXAPI(app, null);
        api.sendReq(new PayReq());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXPayEntryActivity", started.getComponent().getClassName());
        final BaseResp[] got = new BaseResp[1];
        assertTrue(api.handleIntent(started, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                got[0] = resp;
            }
        }));
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, got[0].errCode);
        assertTrue(new PayTask(null).pay("x").startsWith("resultStatus={6001};memo={"));
    }
}
