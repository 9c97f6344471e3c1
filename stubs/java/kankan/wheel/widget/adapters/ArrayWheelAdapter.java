// Stand-in for the kankan android-wheel library's array adapter: the wheel's items from an array.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        // An index out of range throws here; the library's adapter returns null.
        return String.valueOf(items[index]);
    }
}
