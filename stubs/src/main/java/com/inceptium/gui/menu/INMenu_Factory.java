// Stand-in for the Inceptium server's class INMenu_Factory.
package com.inceptium.gui.menu;

public class INMenu_Factory {

    public INMenu createNewMenu(String text, int width) {
        return new INMenu(text);
    }
}
