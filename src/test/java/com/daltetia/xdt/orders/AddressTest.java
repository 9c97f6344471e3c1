/*
 * Walks one address through its whole life for user 9001. FrgShouhuodizhi, opened with from set to
 * 1, starts empty. FrgAddAddress picks the school at list position 2 from a dialog, fills the
 * fields and saves the address as default, after which the list shows it. The row's lin_detail
 * opens FrgChangeAddress, where a 10-digit phone is refused and an 11-digit one is saved. A second
 * visit deletes the address, leaving both the list and the server table empty.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.daltetia.common.proto.WmAddress;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgAddAddress;
import com.daltetia.xdt.frg.FrgChangeAddress;
import com.daltetia.xdt.frg.FrgShouhuodizhi;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/** Addresses in FrgShouhuodizhi (WmMyAddressList), FrgAddAddress (WmEditAddress), FrgChangeAddress (WmEditAddress, WmDelMyAddress). */
public class AddressTest extends OrderJobTest {

    @Test
    public void addressIsAddedChangedAndDeleted() throws Exception {
        login("9001");
        final FrgShouhuodizhi list = open(FrgShouhuodizhi.class, "from", 1);
        waitRows(list.mMPageListView, 0);
        click(list.btn_add);
        FrgAddAddress add = next(FrgAddAddress.class);
        click(add.clktv_school);
        // The school dialog's content is a ListView that fills later, so the wait requires more
        // than two entries before position 2 is clicked.
        final ListView schools = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return schools.getAdapter() != null && schools.getAdapter().getCount() > 2;
            }
        });
        schools.performItemClick(null, 2, 2);
        type(add.et_address, "松园3号楼201");
        type(add.et_name, "李明");
        type(add.et_phone, "13800009001");
        add.cb_moren.setChecked(true);
        assertEquals("添加地址成功", clickForToast(add.btn_baocun));
        WmAddress a = (WmAddress) waitRows(list.mMPageListView, 1).get(0);
        assertEquals("郑州大学", a.schoolName);
        // Checking cb_moren is what makes isDefault 1.
        assertEquals(1, (int) a.isDefault);

        click(row(list.mMPageListView, 0).findViewById(R.id.lin_detail));
        FrgChangeAddress change = next(FrgChangeAddress.class);
        // Ten digits, one short, to trigger the length check.
        type(change.et_phone, "1390000111");
        assertEquals("电话号码为11位", clickForToast(change.btn_tijiao));
        type(change.et_phone, "13900001111");
        assertEquals("修改地址成功", clickForToast(change.btn_tijiao));
        // The first row's phone changes only once the list has reloaded after the edit.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "13900001111".equals(((WmAddress) rows(list.mMPageListView).get(0)).phone);
            }
        });
        click(row(list.mMPageListView, 0).findViewById(R.id.lin_detail));
        // Delete is done from a second change screen opened on the same row.
        click(next(FrgChangeAddress.class).btn_delete);
        waitRows(list.mMPageListView, 0);
        assertEquals(0, server.table("addresses").size());
    }
}
