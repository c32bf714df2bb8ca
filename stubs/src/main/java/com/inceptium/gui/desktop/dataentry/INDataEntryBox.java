// Stand-in for the Inceptium server's class INDataEntryBox: an entry box bound to a field.
package com.inceptium.gui.desktop.dataentry;

import com.inceptium.gui.desktop.base.INComponent;

public class INDataEntryBox extends INComponent {

    public String label = "";
    public String field = "";
    public boolean editable = true;

    public void setEditableBox(boolean editable) {
        this.editable = editable;
    }

    public void setDataCalculateOnLostFocus(boolean calculate) {
    }
}
