// Stand-in for the Inceptium server's base of the components of a form.
package com.inceptium.gui.desktop.base;

import com.inceptium.gui.action.event.INActionEvt;

public abstract class INComponent {

    public String name = "";
    public INActionEvt event;

    public void setActionEvent(INActionEvt event) {
        this.event = event;
    }
}
