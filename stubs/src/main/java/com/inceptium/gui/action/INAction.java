// Stand-in for the Inceptium server's class INAction: what a button runs on the server.
package com.inceptium.gui.action;

import com.inceptium.core.task.INTaskInterface;

public abstract class INAction {

    public abstract INTaskInterface getPersonalAction();
}
