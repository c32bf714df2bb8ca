// Stand-in for the Inceptium server's class INPanel.
package com.inceptium.gui.desktop.panel;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;

public class INPanel extends INComponentGroup {

    public INPanel(INComponentLayout layout) {
    }
}
