/*
 * Inflates two app layouts and reads one string under Robolectric. This shows that the app's own
 * layouts, ids and texts resolve in the test environment. It uses no server or login, so a failure
 * here points at resources and not at screen logic.
 */
package com.daltetia.xdt.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daltetia.xdt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void inflatesRowAndDialogFromAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.item_renwu_task, null);
        assertTrue(row.findViewById(R.id.tv_task_title) instanceof TextView);
        View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_qdzf, null);
        assertEquals("确定", ((Button) dialog.findViewById(R.id.btn_queding)).getText().toString());
        assertEquals("校递通", context.getString(R.string.app_name));
    }
}
