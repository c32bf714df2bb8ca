// Stand-in for the Inceptium server's event INActionEvt_ShowMessageBox.
package com.inceptium.gui.action.event;

public class INActionEvt_ShowMessageBox extends INActionEvt {

    public final String text;

    public INActionEvt_ShowMessageBox(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "message: " + text;
    }
}
