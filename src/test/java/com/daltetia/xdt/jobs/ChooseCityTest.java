/*
 * Walks the city and school pickers reached from the home page. It checks the global F values that
 * a choice writes, and the home and shop tabs that reload after it. The first test runs logged
 * out: it presets F.city, searches for a city by letters and then by characters, picks one, and
 * then searches for and picks a school. The second test logs in and takes the user's own school
 * and city from the server record.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgChooseCity;
import com.daltetia.xdt.frg.FrgChooseSchool;
import com.daltetia.xdt.frg.FrgShangjia;
import com.daltetia.xdt.frg.FrgShouye;

import org.junit.Test;

import java.util.concurrent.Callable;

/** From the home page, FrgChooseCity (MCityList, MCityMatch) and FrgChooseSchool (MCitySchool, MMySchool). */
public class ChooseCityTest extends JobTest {

    @Test
    public void cityFoundBySearchAndSchoolBySearchReachTheHome() throws Exception {
        final FrgShouye home = open(FrgShouye.class);
        // F.city is set before the picker opens because the located-city header is expected to
        // show it.
        F.city = "郑州";
        click(home.lin_city);
        final FrgChooseCity city = next(FrgChooseCity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                String shown = texts(city.mMPageListView);
                return shown.contains("定位城市 | 郑州") && shown.contains("热门城市 | 北京 | 上海 | 郑州");
            }
        });
        // A romanized fragment is expected to match exactly one city in the second result list.
        type(city.mEditText, "zheng");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return texts(city.mMPageListView_2).equals("郑州 | ");
            }
        });
        // Typing characters replaces the earlier search; clickText waits for the matching row and
        // then clicks it.
        type(city.mEditText, "洛");
        clickText(city.mMPageListView_2, "洛阳");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return home.mTextView_city.getText().toString().equals("洛阳");
            }
        });
        // Picking a city writes its area code and name into F and finishes the picker.
        assertEquals("410300", F.areaCode);
        assertEquals("洛阳", F.getCity());
        assertTrue(city.getActivity().isFinishing());

        // The shop tab is opened and shows four rows before the school is picked, so the later
        // single-row check shows that it reloaded for the school.
        FrgShangjia tab = open(FrgShangjia.class);
        waitRows(tab.mMPageListView, 4);
        click(home.clktv_choose_school);
        final FrgChooseSchool school = next(FrgChooseSchool.class);
        type(school.et_keyword, "河南");
        // The school search runs on tv_search's click; typing alone does not start it.
        click(school.tv_search);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return texts(school.mMPageListView).equals("河南工业大学 | 河南科技大学 | ");
            }
        });
        clickText(school.mMPageListView, "河南工业大学");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return home.clktv_choose_school.getText().toString().equals("河南工业大学");
            }
        });
        // The school code lands in F.schoolCode, and both the home list and the shop tab narrow to
        // the one store.
        assertEquals("4102", F.schoolCode);
        assertTrue(school.getActivity().isFinishing());
        assertEquals("工大便利店", ((WmStore) waitRows(home.lv_data, 1).get(0)).name);
        assertEquals("工大便利店", ((WmStore) waitRows(tab.mMPageListView, 1).get(0)).name);
        // settle waits for every request sent so far, so the flipper child counts read next are
        // final.
        settle();
        assertEquals(1, home.mViewFlipper.getChildCount());
        assertEquals(1, home.vf_one.getChildCount());
    }

    @Test
    public void loggedInUserPicksTheirOwnSchool() throws Exception {
        login("9002");
        final FrgShouye home = open(FrgShouye.class);
        click(home.clktv_choose_school);
        final FrgChooseSchool school = next(FrgChooseSchool.class);
        // The my-school label is filled from the logged-in user, so the test compares it with the
        // server's users record rather than with fixed text.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return school.tv_my_school.getText().toString().equals(user("9002").getString("schoolName"));
            }
        });
        click(school.tv_my_school);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Picking one's own school also sets the home city to the user's city name.
                return home.mTextView_city.getText().toString().equals(user("9002").getString("cityName"));
            }
        });
        assertEquals(user("9002").getString("school"), F.schoolCode);
        assertEquals(user("9002").getString("schoolName"), home.clktv_choose_school.getText().toString());
    }
}
