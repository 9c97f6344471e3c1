// Stand-in for the app framework's OnCheckChange (com.framewidget): a SlidingFragment tab was tapped.
package com.framewidget.newMenu;

public interface OnCheckChange {
    void onCheckedChanged(int id, int position);
}
