/*
 * Shows a wheel picker over a list of time strings and, on confirm, sends the chosen string as
 * message 10003 to the handler registered as "FrgTakeoutOrder", then dismisses. The constructor
 * only stores the list. onCreate copies it into mTimeDatas, binds that array to the wheel and
 * reads the wheel's current item into mCurrentTime. Every wheel change repeats that read, so
 * mCurrentTime follows the wheel position while the dialog is open. Cancel dismisses without
 * sending anything.
 */
package com.daltetia.xdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.xdt.R;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class ChooseTimeDialog extends Dialog implements OnWheelChangedListener {
    /**
     * 滚轮显示的item个数
     */
    private static final int visibleItems = 5;
    private WheelView mViewTime;
    public Context context;
    /**
     * 所有可选时间
     */
    protected String[] mTimeDatas;
    /**
     * 当前时间
     */
    protected String mCurrentTime = "";
    private String className;
    List<String> data;
    private TextView tv_quxiao, tv_queren;

    /**
     * Stores the caller's list by reference and reads it only once, in onCreate, so changes made
     * to the list after the dialog is created do not reach the wheel.
     */
    public ChooseTimeDialog(Context context, int theme, String className, List<String> data) {
        super(context, theme);
        this.context = context;
        this.className = className;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_time);
        initview();

        // Must run before the adapter is built, because the adapter is handed mTimeDatas, and that
        // field is null until this call fills it.
        initProvinceDatas(data);
        mViewTime.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), mTimeDatas));
        mViewTime.setVisibleItems(visibleItems);

        // Syncs mCurrentTime with the wheel's starting position, so confirming without scrolling
        // sends whatever item this read picks up.
        updateCities();
    }

    private void initview() {
        mViewTime = (WheelView) findViewById(R.id.id_time);
        tv_queren = (TextView) findViewById(R.id.tv_queren);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        mViewTime.addChangingListener(this);

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgTakeoutOrder", 10003, mCurrentTime);
                dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 把时间列表转为滚轮数据，默认选中第一项
     */

    protected void initProvinceDatas(List<String> list) {
        if (list != null && !list.isEmpty()) {
            mCurrentTime = list.get(0);
        }
        mTimeDatas = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTimeDatas[i] = list.get(i);
        }

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewTime) {
            updateCities();
        }
    }

    /**
     * 根据滚轮当前位置更新选中的时间
     */
    private void updateCities() {
        int pCurrent = mViewTime.getCurrentItem();
        // Indexes the array built from the list. For example, a wheel over ["12:00", "12:30"]
        // scrolled to position 1 sets mCurrentTime to "12:30".
        mCurrentTime = mTimeDatas[pCurrent];

    }
}
