// Stand-in for the Inceptium server's class INBridge: the server's sessions, running tasks and requests.
package com.inceptium.bridge;

import com.inceptium.bridge.srvrequest.INServerRequest;
import com.inceptium.bridge.srvrequest.INServerRequestType;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.server.INServer;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class INBridge {

    public static final ControllerWebSession controllerWebSession = new ControllerWebSession();
    public static final ContainerINWebTask containerINWebTask = new ContainerINWebTask();
    public static final ContainerINServerRequest containerINServerRequest = new ContainerINServerRequest();

    /** The sessions by id. */
    public static class ControllerWebSession {

        public final Map<String, INWebSession> sessions = new ConcurrentHashMap<>();

        public INWebSession getSession(String id) {
            return sessions.get(id);
        }
    }

    /** The tasks that are running; a task leaves when it ends. */
    public static class ContainerINWebTask {

        public final List<INTask> tasks = new CopyOnWriteArrayList<>();

        public INTask getTaskFromName(String name) {
            return tasks.stream().filter(t -> t.getName().equals(name)).findFirst().orElse(null);
        }
    }

    public static class ContainerINServerRequest {

        public INServerRequest addNewRequest(INServerRequestType type, Object param, String message) {
            try {
                return new INServerRequest(type == INServerRequestType.NEW_SQLCONNECTION_SERVER ? INServer.newConnection() : null);
            } catch (SQLException ex) {
                return new INServerRequest(null);
            }
        }
    }
}
