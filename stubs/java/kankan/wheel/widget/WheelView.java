// Stand-in for the kankan android-wheel library's WheelView: rows around the current item; tapping a row selects it.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends LinearLayout {
    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        update();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        update();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        update();
        for (OnWheelChangedListener l : listeners) {
            l.onChanged(this, old, index);
        }
    }

    private void update() {
        if (getChildCount() != visibleItems) {
            removeAllViews();
            for (int i = 0; i < visibleItems; i++) {
                final int offset = i - visibleItems / 2;
                TextView row = new TextView(getContext());
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, 16, 0, 16);
                row.setTextSize(offset == 0 ? 18 : 15);
                row.setTextColor(offset == 0 ? 0xff333333 : 0xffaaaaaa);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row selects its item at once, shifted by the row's offset from
                        // the centre; the library's wheel is turned by dragging and scrolls there
                        // instead.
                        setCurrentItem(currentItem + offset);
                    }
                });
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        for (int i = 0; i < visibleItems; i++) {
            int index = currentItem + i - visibleItems / 2;
            boolean shown = adapter != null && index >= 0 && index < adapter.getItemsCount();
            ((TextView) getChildAt(i)).setText(shown ? adapter.getItemText(index) : "");
        }
    }
}
