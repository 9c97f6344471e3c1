// Stand-in for the app framework's OnPageSelset (com.framewidget): a SlidingFragment page was swiped to.
package com.framewidget.newMenu;

public interface OnPageSelset {
    void OnPageSelseTed(int position);
}
