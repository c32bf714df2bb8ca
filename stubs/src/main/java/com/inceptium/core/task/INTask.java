// Stand-in for the Inceptium server's class INTask: a running job of a session.
package com.inceptium.core.task;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.gui.action.event.INActionEvt;

public class INTask {

    private final String webSessionID;
    private final INHttpRequestParams inhttpparam;
    private volatile INTASK_STATUS currentStatus = INTASK_STATUS.TASK_RUNNING;
    private INActionEvt newEventFromTask;
    private String name = "";

    public INTask(String webSessionID, INHttpRequestParams inhttpparam) {
        this.webSessionID = webSessionID;
        this.inhttpparam = inhttpparam;
    }

    public INHttpRequestParams getInhttpparam() {
        return inhttpparam;
    }

    public String getWebSessioID() {
        return webSessionID;
    }

    public INTASK_STATUS getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(INTASK_STATUS currentStatus) {
        this.currentStatus = currentStatus;
    }

    public INActionEvt getNewEventFromTask() {
        return newEventFromTask;
    }

    public void setNewEventFromTask(INActionEvt newEventFromTask) {
        this.newEventFromTask = newEventFromTask;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
