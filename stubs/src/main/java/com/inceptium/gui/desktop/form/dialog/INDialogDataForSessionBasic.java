// Stand-in for the Inceptium server's class INDialogDataForSessionBasic: what a session's message box shows.
package com.inceptium.gui.desktop.form.dialog;

public class INDialogDataForSessionBasic {

    public final String title, message;

    public INDialogDataForSessionBasic(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
