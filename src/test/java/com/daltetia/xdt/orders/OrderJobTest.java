package com.daltetia.xdt.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgTakeoutOrder;
import com.daltetia.xdt.jobs.JobTest;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.SaveFoodData;
import com.mdx.framework.adapter.MAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the order and wallet job tests: a fresh server per test, the store page's cart, placing and paying an order. */
public abstract class OrderJobTest extends JobTest {

    @Before
    public void freshServer() throws Exception {
        if (server != null) {
            server.stop();
            server = Server.start(0);
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

    /** Puts num of the goods into its store's cart as the store page's goods list does (TeamsAndHeaderAdapter.addGoods). */
    protected static void cart(String goodsId, int num) {
        WmStoreGoods g = Server.fill(new WmStoreGoods(), server.find("goods", "id", goodsId));
        SaveFoodData d = F.goodsData.getGoods().get(g.storeId);
        if (d == null) d = new SaveFoodData();
        d.getData().put(g.id, new FoodData(g, num, g.cateId));
        Integer cate = d.getCateNum().get(g.cateId);
        d.getCateNum().put(g.cateId, (cate == null ? 0 : cate) + num);
        d.setNum(d.getNum() + num);
        d.setPrice(FrgTakeoutOrder.roundDouble(d.getPrice() + num * Double.parseDouble(g.price), 2));
        F.goodsData.getGoods().put(g.storeId, d);
    }

    /** An address of the user kept by the server (as FrgAddAddress leaves it). */
    protected static JSONObject address(String uid, int isDefault) throws Exception {
        return server.insert("addresses", new JSONObject().put("userId", uid).put("schoolId", "4101").put("schoolName", "郑州大学")
                .put("address", "松园3号楼201").put("name", "李明").put("phone", "13800009001").put("isDefault", isDefault).put("remark", ""));
    }

    /** Opens the order screen of store 2001 for the cart and waits for its pricing (WmBeforeAddOrder). */
    protected static FrgTakeoutOrder takeout() throws Exception {
        final FrgTakeoutOrder frg = open(FrgTakeoutOrder.class, "mid", "2001");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_store_name.length() > 0;
            }
        });
        return frg;
    }

    /** Picks the first delivery time in ChooseTimeDialog. */
    protected static void pickTime(FrgTakeoutOrder frg) {
        click(frg.clkrel_time);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren));
    }

    /** The logged-in user orders two 黄焖鸡米饭 from store 2001 to a default address, as soon as possible; returns ActPay. */
    protected static ActPay order() throws Exception {
        address(F.UserId, 1);
        cart("2101", 2);
        FrgTakeoutOrder frg = takeout();
        pickTime(frg);
        click(frg.btn_xiadan);
        return (ActPay) nextActivity();
    }

    /** Pays in ActPay with the balance (the default) and the pay password, returning the toast. */
    protected static String payByBalance(ActPay pay, String password) throws Exception {
        click(pay.btn_pay);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.gpv_mima)).setText(password);
        return clickForToast(d.findViewById(R.id.tv_fukuan));
    }

    /** The user's only order as the server keeps it. */
    protected static JSONObject theOrder() {
        return server.table("orders").get(0);
    }

    protected static List<?> rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a instanceof MAdapter ? ((MAdapter<?>) a).getList() : null;
    }

    protected static List<?> waitRows(final ListView lv, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rows(lv) != null && rows(lv).size() == n;
            }
        });
        return rows(lv);
    }

    /** The view of row i (header rows not counted). */
    protected static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    protected static void waitText(final TextView v, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(v.getText().toString());
            }
        });
    }

    /** The page of that class that a pager screen (e.g. FrgMyOrder) shows in its activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Fragment host, Class<T> cls) {
        for (Fragment f : host.getActivity().getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Runs the main looper for that many real milliseconds (for a reply that shows nowhere). */
    protected static void pause(long ms) throws Exception {
        final long end = System.currentTimeMillis() + ms;
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
    }

    /** Answers the system picker that the screen started with a new picture file. */
    protected static void pickPhoto(Activity act) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        File f = new File(act.getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }
}
