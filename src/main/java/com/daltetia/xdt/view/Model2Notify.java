/*
 * Serializable pair of MLost values in two independent slots, each with its own getter and setter,
 * both null until set.
 */
package com.daltetia.xdt.view;

import com.daltetia.xdt.proto.MLost;

import java.io.Serializable;

public class Model2Notify implements Serializable {
    private MLost mNotify1;
    private MLost mNotify2;

    public MLost getmNotify1() {
        return mNotify1;
    }

    public void setmNotify1(MLost mNotify1) {
        this.mNotify1 = mNotify1;
    }

    public MLost getmNotify2() {
        return mNotify2;
    }

    public void setmNotify2(MLost mNotify2) {
        this.mNotify2 = mNotify2;
    }
}
