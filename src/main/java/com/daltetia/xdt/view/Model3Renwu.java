/*
 * Serializable holder for three MTaskCate values in fixed slots numbered 1 to 3. Each slot has its
 * own getter and setter and is null until set. Nothing links the slots, so callers decide which
 * value goes where.
 */
package com.daltetia.xdt.view;

import com.daltetia.xdt.proto.MTaskCate;

import java.io.Serializable;

public class Model3Renwu implements Serializable {
    private MTaskCate mTaskCate1;
    private MTaskCate mTaskCate2;
    private MTaskCate mTaskCate3;

    public MTaskCate getmTaskCate1() {
        return mTaskCate1;
    }

    public void setmTaskCate1(MTaskCate mTaskCate1) {
        this.mTaskCate1 = mTaskCate1;
    }

    public MTaskCate getmTaskCate2() {
        return mTaskCate2;
    }

    public void setmTaskCate2(MTaskCate mTaskCate2) {
        this.mTaskCate2 = mTaskCate2;
    }

    public MTaskCate getmTaskCate3() {
        return mTaskCate3;
    }

    public void setmTaskCate3(MTaskCate mTaskCate3) {
        this.mTaskCate3 = mTaskCate3;
    }
}
