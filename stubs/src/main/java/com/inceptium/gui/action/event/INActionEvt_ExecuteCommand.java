// Stand-in for the Inceptium server's event INActionEvt_ExecuteCommand: runs an action, or calls a server url.
package com.inceptium.gui.action.event;

import java.util.ArrayList;
import java.util.List;

public class INActionEvt_ExecuteCommand extends INActionEvt {

    public final Class<?> action;
    public String urlToCall = "";
    /** Name and default value of each request parameter; a default "@list" is the row chosen in that list. */
    public final List<String[]> parameters = new ArrayList<>();

    public INActionEvt_ExecuteCommand() {
        this(null);
    }

    public INActionEvt_ExecuteCommand(Class<?> action) {
        this.action = action;
    }

    public void setConfirmAction(boolean confirm) {
    }

    public void setConfirmDescription(String description) {
    }

    public void setWaitForEnd(boolean wait) {
    }

    public void setRequestMessageToShow(String message) {
    }

    public void setUrlToCall(String urlToCall) {
        this.urlToCall = urlToCall;
    }

    public void addNewRequestParameter(String name, String label, INActionParameterType type, String defaultValue) {
        parameters.add(new String[]{name, defaultValue});
    }

    @Override
    public String toString() {
        return "runs " + (action == null ? urlToCall : action.getSimpleName());
    }
}
