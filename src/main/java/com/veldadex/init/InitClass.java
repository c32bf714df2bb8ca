/*
 * Empty init hook that reports com.veldadex as the only package prefix to scan.
 */
package com.veldadex.init;

import com.inceptium.core.app.INAppInitClass;

public class InitClass implements INAppInitClass {
    public void init() {
    }

    public String[] getPackagePrefixToFindNewClass() {
        return new String[]{"com.veldadex"};
    }
}
