// Stand-in for the Inceptium server's interface INAppInitClass.
package com.inceptium.core.app;

public interface INAppInitClass {

    void init();

    /** The server opens a form or runs an action named by class only under these prefixes. */
    String[] getPackagePrefixToFindNewClass();
}
