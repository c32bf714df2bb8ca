// Stand-in for the Inceptium server's form INFormMessageBox: shows the session's dialog data.
package com.inceptium.gui.desktop.form.dialog;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.form.INForm;

public class INFormMessageBox extends INForm {

    public String message = "";

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        INDialogDataForSessionBasic data = session.getDialogDataSession();
        if (data != null) {
            setTitle(data.title);
            message = data.message;
        }
    }
}
