// Stand-in for the Inceptium server's class INActionBasicImplementation: an action run with its task's session.
package com.inceptium.gui.action;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.task.INTaskInterface;
import com.inceptium.core.websession.INWebSession;

public abstract class INActionBasicImplementation extends INAction {

    public abstract INTASK_STATUS RunAction(INTask task, INWebSession session);

    public abstract int getActionMaxTimeToRunInSecond();

    @Override
    public INTaskInterface getPersonalAction() {
        return new INTaskInterface() {
            @Override
            public void Run(INTask task) {
                task.setCurrentStatus(RunAction(task, INBridge.controllerWebSession.getSession(task.getWebSessioID())));
            }

            @Override
            public int getMaxTimeToRunInSecond() {
                return getActionMaxTimeToRunInSecond();
            }
        };
    }
}
