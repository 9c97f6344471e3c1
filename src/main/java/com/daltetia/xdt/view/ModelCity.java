/*
 * A serializable pair of strings, set through the constructor or the setters and read back
 * unchanged, with no checks on either value.
 */
package com.daltetia.xdt.view;

import java.io.Serializable;

/**
 * A city as the city chooser shows it: its area code and its name.
 */
public class ModelCity implements Serializable {
    /**
     * A fixed version id, so serialized cities stay readable while the two fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private String text;

    /**
     * Leaves code and text null until the setters run.
     */
    public ModelCity() {
    }

    public ModelCity(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
