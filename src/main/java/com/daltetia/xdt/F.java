/*
 * Screens share this state through static fields. init runs once per application context: it
 * restores the saved login and area code, resets everything else and hands the account to
 * ApiManager. Login and saveCity write to the same preferences through prefs(), which can run init
 * itself from Frame.CONTEXT. The rest are dialogs, an image-to-bytes helper and checks for phone
 * and ID numbers.
 */
package com.daltetia.xdt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.AdaChooseSchool;
import com.daltetia.xdt.data.PartnerConfig;
import com.daltetia.xdt.dialog.ChooseTimeDialog;
import com.daltetia.xdt.dialog.ShareDialog;
import com.daltetia.xdt.frg.FrgLogin;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.GoodsData;
import com.daltetia.xdt.view.SaveFoodData;
import com.daltetia.yyps.proto.MCity;
import com.daltetia.yyps.proto.MCityList;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's global state and helpers. The login (user id and verify value) and the chosen city
 * with its area code are kept in SharedPreferences and come back on the next start (init).
 */
public class F {
    /**
     * Name of the preferences file that holds every saved key: userid, verify, areacode and city.
     */
    private static final String PREFS = "xdt";
    /**
     * Application context seen by the last init; a repeat init with the same one returns at once,
     * and prefs returns null while this is unset.
     */
    private static Context owner;

    /**
     * Blank means logged out; init and Login keep this and verify in step with
     * ApiManager.setAccount and the saved values.
     */
    public static String UserId = "";
    public static String verify = "";
    /**
     * Never saved: init and a logout through Login set it to null.
     */
    public static MUser mUser;
    /** Located city and province (the location service), without the trailing 市 / 省. */
    public static String city = "";
    public static String province = "";
    /** Area code of the chosen city; "0" is the whole country. */
    public static String areaCode = "0";
    /** School of the home and store screens. */
    public static String school = "请选择学校";
    public static String schoolCode = "";
    /** School picked with getChooseSchool (register, addresses, tasks). */
    public static String chooseSchool = "";
    public static String chooseSchoolCode = "";
    /** What ActPay / ActChongzhi pay for (1 task, 2 task add money, 3 deposit, 4 order, 5 top up). */
    public static int type;
    /** The signed-in user's role and the manager count in the class being shown. */
    public static int role;
    public static int managerCnt;
    /** True while FrgMyShiwu is in edit mode (rows show their check boxes). */
    public static boolean isShow;
    /** The "logged in elsewhere" prompt is shown once until the login screen closes again. */
    public static boolean isOne = true;
    public static SaveFoodData data = new SaveFoodData();
    public static GoodsData goodsData = new GoodsData();
    public static UserState userState = new UserState();

    /**
     * These build and sign the Alipay order in ActChongzhi; notifyUrl is URL-encoded into that
     * order and rsaPrivate signs it.
     */
    public static String partnerId = PartnerConfig.PARTNER;
    public static String sellerId = PartnerConfig.SELLER;
    public static String notifyUrl = "YOUR_ALIPAY_NOTIFY_URL";
    public static String rsaPrivate = PartnerConfig.RSA_PRIVATE;

    /** Per user: false once the user has agreed to the task-card terms. */
    public static class UserState implements Serializable {
        private static final long serialVersionUID = 1L;
        private Map<String, Boolean> data = new HashMap<String, Boolean>();

        public Map<String, Boolean> getData() {
            return data;
        }

        public void setData(Map<String, Boolean> data) {
            this.data = data;
        }
    }

    /**
     * Called by every screen: a new application (a new process) starts from the defaults and the
     * saved login and city.
     */
    public static void init(Context context) {
        // The application context is the same object for every screen of one process, so only the
        // first call in a process reloads.
        Context app = context.getApplicationContext();
        if (owner == app) {
            return;
        }
        owner = app;
        SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only the login and area code are restored; getCity reads the saved city name when asked.
        UserId = sp.getString("userid", "");
        verify = sp.getString("verify", "");
        areaCode = sp.getString("areacode", "0");
        mUser = null;
        city = province = schoolCode = chooseSchool = chooseSchoolCode = "";
        school = "请选择学校";
        type = role = managerCnt = 0;
        isShow = false;
        isOne = true;
        data = new SaveFoodData();
        goodsData = new GoodsData();
        userState = new UserState();
        // With a blank UserId both account values are null, whatever verify was saved.
        ApiManager.setAccount(TextUtil.isEmpty(UserId) ? null : UserId, TextUtil.isEmpty(UserId) ? null : verify);
    }

    /**
     * Lets Login, saveCity and getCity work before any screen has called init; returns null when
     * neither owner nor Frame.CONTEXT is set, and the callers check for that.
     */
    private static SharedPreferences prefs() {
        if (owner == null && Frame.CONTEXT != null) {
            init(Frame.CONTEXT);
        }
        return owner == null ? null : owner.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Logs in with the id and verify value of MLogin / MRegist; empty values log out. */
    public static void Login(String id, String verify) {
        // Blank ids such as "" or "   " count as logging out.
        boolean in = !TextUtil.isEmpty(id);
        // Runs the lazy init before the fields are set; if init first ran at the prefs call below,
        // it would reload the old saved login over the new values.
        prefs();
        UserId = in ? id : "";
        F.verify = in ? verify : "";
        if (!in) {
            mUser = null;
        }
        ApiManager.setAccount(in ? id : null, in ? verify : null);
        SharedPreferences sp = prefs();
        if (sp != null) {
            // Both keys are written even when empty, so a logout also clears the saved login;
            // apply writes in the background.
            sp.edit().putString("userid", UserId).putString("verify", F.verify).apply();
        }
    }

    /** Keeps the chosen city's name with the current areaCode. */
    public static void saveCity(String name) {
        // areaCode is saved as it is now, so set it before calling; "0", for example, saves the
        // whole-country choice.
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("city", name).putString("areacode", areaCode).apply();
        }
    }

    public static String getCity() {
        SharedPreferences sp = prefs();
        // Empty when there are no preferences yet or no city has been saved.
        return sp == null ? "" : sp.getString("city", "");
    }

    public static void showToast2Login(Context context) {
        Helper.toast("请先登录", context);
        Helper.startActivity(context, FrgLogin.class, TitleAct.class);
    }

    /** Lets the user pick a school; sets chooseSchool / chooseSchoolCode and sends 10022 to the screen named from. */
    public static void getChooseSchool(final Context context, final String from) {
        final ListView list = new ListView(context);
        // The list is empty when the dialog opens and is filled only when the school reply
        // arrives.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("选择学校").setView(list).create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MCity school = (MCity) parent.getItemAtPosition(position);
                chooseSchool = school.name;
                chooseSchoolCode = school.code;
                // Both fields are set first, so the screen named by from reads the new school when
                // it gets 10022.
                Frame.HANDLES.sentAll(from, 10022, null);
                dialog.dismiss();
            }
        });
        ApiManager.send(ApisFactory.getApiMCitySchool().get(context, null, "CitySchool"), new ApiManager.OnSon() {
            @Override
            public void onSon(Son son) {
                // An error code or an unexpected reply body shows the server's message instead of
                // filling the list.
                if (son.getError() == 0 && son.getBuild() instanceof MCityList) {
                    list.setAdapter(new AdaChooseSchool(context, ((MCityList) son.getBuild()).list));
                } else {
                    Helper.toast(son.getMsg(), context);
                }
            }
        });
        dialog.show();
    }

    /** The delivery time picker of the order screen; the choice goes to FrgTakeoutOrder (10003). */
    public static void getTime(Context context, String className, List<String> times) {
        new ChooseTimeDialog(context, R.style.MyDialog, className, times).show();
    }

    public static void getShare(Context context, String url, String title, String text) {
        new ShareDialog(context, R.style.MyDialog, url, text, title).show();
    }

    /** The picture in the file at path as JPEG bytes, for MUploadFile. */
    public static byte[] bitmap2Byte(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // decodeFile returns null for a missing or unreadable image, so path must name a decodable
        // picture; the JPEG quality is 90.
        BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String s) {
        // The whole string must match: "12345678901" passes, while a leading +86, spaces or a
        // twelfth digit fail.
        return s != null && s.matches("1\\d{10}");
    }

    /** A second-generation ID card number: 17 digits, a real birth date, and the check character. */
    public static boolean personIdValidation(String id) {
        // Exactly 18 characters: 17 digits, then a digit or X in either case.
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        // Characters 6 to 13 hold the birth date as yyyyMMdd; strict parsing rejects values such
        // as month 13 or a 31st day in a 30-day month.
        f.setLenient(false);
        try {
            f.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum modulo 11 picks the
        // expected last character: a sum of 189 gives 189 % 11 = 2, so the last character must be
        // X.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        // Upper-casing lets a final x match X.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
