// Stand-in for the Inceptium server's class INForm: a screen.
package com.inceptium.gui.desktop.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentGroup;

public class INForm extends INComponentGroup {

    public String title = "";

    public void initComponent(INHttpRequestParams param, INWebSession session) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDimension(int width, int height) {
    }

    public void setPosition(int x, int y) {
    }

    public void setDialogFrame(boolean dialog) {
    }

    public void setToolBarColor(String color) {
    }
}
