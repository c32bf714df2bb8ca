// Stand-in for the Inceptium server's class INDock: the menus of the desktop.
package com.inceptium.gui.menu;

import java.util.ArrayList;
import java.util.List;

public class INDock {

    public final List<INMenu> menus = new ArrayList<>();

    public void addDockMenu(INMenu menu) {
        menus.add(menu);
    }
}
