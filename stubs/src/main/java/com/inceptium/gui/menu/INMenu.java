// Stand-in for the Inceptium server's class INMenu: a menu item, its event and its children.
package com.inceptium.gui.menu;

import com.inceptium.gui.action.event.INActionEvt;

import java.util.ArrayList;
import java.util.List;

public class INMenu {

    public final String text;
    public final List<INMenu> children = new ArrayList<>();
    public INActionEvt event;

    public INMenu(String text) {
        this.text = text;
    }

    public void addChildren(INMenu child) {
        children.add(child);
    }

    public INMenu addNewChildren(String text, int width) {
        INMenu child = new INMenu(text);
        children.add(child);
        return child;
    }

    public void setActionEvent(INActionEvt event) {
        this.event = event;
    }
}
