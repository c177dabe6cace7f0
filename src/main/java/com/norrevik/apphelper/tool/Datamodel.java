package com.norrevik.apphelper.tool;

/**
 * One row of the installed apps page.
 */
public class Datamodel {
    private String appname;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
