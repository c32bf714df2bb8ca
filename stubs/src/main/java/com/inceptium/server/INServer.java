// Stand-in for the Inceptium server, the host that loads this app: it builds the host's tables,
// signs a user in (no password check), loads the app as the server does at sign-in, prints the
// dock and the screens, and clicks menu items, buttons and entry boxes as a user does.
// The server's database holds every table, the IDs and their users, and is the super ID's; each
// other ID has a database of its own, <server database>_<id_WebInceptiumID>, for its records.
// Usage: <inceptiumID> <user> [click ...] [name=value ...]
package com.inceptium.server;

import com.inceptium.bridge.INBridge;
import com.inceptium.core.app.INAppInitClass;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.app.AppsOfWebInceptiumID;
import com.inceptium.db.model.app.QAppsOfInceptiumID;
import com.inceptium.db.model.app.WebInceptiumApp;
import com.inceptium.db.model.groups.INWebGoupsOfGroup;
import com.inceptium.db.model.groups.INWebGoupsOfUser;
import com.inceptium.db.model.groups.INWebGroups;
import com.inceptium.db.model.inceptiumid.WebInceptiumID;
import com.inceptium.db.model.localstorage.INLocalStorageData;
import com.inceptium.db.model.registeruser.INUseScopeRegisterPoint;
import com.inceptium.db.model.server.INWebServerInfo30;
import com.inceptium.db.model.sync.INSyncRemoteMaster;
import com.inceptium.db.model.user.WebUserType;
import com.inceptium.db.model.user.WebUsers;
import com.inceptium.gui.action.INAction;
import com.inceptium.gui.action.event.INActionEvt;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_ShowMessageBox;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.form.dialog.INFormMessageBox;
import com.inceptium.gui.menu.INMenu;
import com.veldadex.IncAppAdminSettings;
import com.veldadex.init.InitClass;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class INServer {

    /** The host's records, each table before the view that joins it. */
    private static final Class<?>[] RECORDS = {WebInceptiumID.class, WebUsers.class, INWebGroups.class, INWebGoupsOfUser.class, INWebGoupsOfGroup.class,
        WebInceptiumApp.class, AppsOfWebInceptiumID.class, QAppsOfInceptiumID.class, INUseScopeRegisterPoint.class, INSyncRemoteMaster.class,
        INWebServerInfo30.class, INLocalStorageData.class};
    /** The records that an Inceptium ID keeps in its own database. */
    private static final Class<?>[] ID_RECORDS = {INWebGroups.class, INWebGoupsOfUser.class, INWebGoupsOfGroup.class, INUseScopeRegisterPoint.class,
        INSyncRemoteMaster.class, INLocalStorageData.class};

    private final Connection cnn;
    private final Map<String, String> args = new HashMap<>();
    private final String sessionID = UUID.randomUUID().toString();
    private INWebSession session;
    /** The Inceptium ID's own database; null for super, whose database is the server's. */
    private Connection idCnn;
    private String[] prefixes;
    private INForm screen;

    private INServer(Connection cnn) {
        this.cnn = cnn;
    }

    /** The host's database, from the settings inceptium.db.url, inceptium.db.user and inceptium.db.password. */
    public static Connection newConnection() throws SQLException {
        return DriverManager.getConnection(System.getProperty("inceptium.db.url", "jdbc:mariadb://localhost:3306/inceptium"),
                System.getProperty("inceptium.db.user", "inceptium"), System.getProperty("inceptium.db.password", "inceptium"));
    }

    public static void main(String[] args) throws Exception {
        System.exit(run(args));
    }

    /** Runs one sign-in and its clicks; 0 when every click was found and every task ended TASK_END. */
    public static int run(String... argv) throws Exception {
        try (Connection cnn = newConnection()) {
            return new INServer(cnn).start(argv);
        }
    }

    private int start(String[] argv) throws Exception {
        List<String> clicks = new ArrayList<>();
        for (String arg : argv) {
            int eq = arg.indexOf('=');
            if (eq > 0) {
                args.put(arg.substring(0, eq), arg.substring(eq + 1));
            } else {
                clicks.add(arg);
            }
        }
        if (clicks.size() < 2) {
            System.out.println("Usage: <inceptiumID> <user> [click ...] [name=value ...]");
            return 2;
        }
        buildTables();
        INFactoryRecords factory = INFactoryRecords.getNewIstance(null);
        if (factory.getRecordsObjects(cnn, "", "", "", WebInceptiumID.class).isEmpty()) {
            WebInceptiumID root = new WebInceptiumID();
            root.setSql_connection(cnn);
            root.setInceptiumID("super");
            root.addToDB();
            root.setId_WebInceptiumID(root._getLastInsertIDInConnection());
            WebUsers user = root.addNewWebUser("root", "root", WebUserType.USER.toString(), "admins");
            user.setSuper_user(1);
            user.updateCurrentIDToDB(true);
        }
        WebInceptiumID incID = (WebInceptiumID) factory.getSingleRecordObject(cnn, WebInceptiumID.class, "inceptiumID", clicks.get(0));
        WebUsers user = null;
        if (incID != null) {
            for (INAbstractRecordObject row : factory.getRecordsObjects(cnn, "WHERE `id_WebInceptiumID` = " + incID._getField("id_WebInceptiumID"), "", "", WebUsers.class)) {
                user = clicks.get(1).equals(((WebUsers) row).getUser()) ? (WebUsers) row : user;
            }
        }
        if (user == null) {
            System.out.println("Sign-in refused: no user " + clicks.get(1) + " in Inceptium ID " + clicks.get(0));
            return 1;
        }
        if (!incID.getInceptiumID().equalsIgnoreCase("super")) {
            String database = cnn.getCatalog() + "_" + incID._getField("id_WebInceptiumID");
            try (Statement st = cnn.createStatement()) {
                st.execute("CREATE DATABASE IF NOT EXISTS `" + database + "`");
            }
            idCnn = newConnection();
            idCnn.setCatalog(database);
        }
        session = new INWebSession(incID, user, idCnn == null ? cnn : idCnn);
        INBridge.controllerWebSession.sessions.put(sessionID, session);
        try {
            if (idCnn != null) {
                buildTables();
            }
            INAppInitClass init = new InitClass();
            init.init();
            prefixes = init.getPackagePrefixToFindNewClass();
            InceptiumApp app = new IncAppAdminSettings();
            INTask load = new INTask(sessionID, request(Map.of()));
            app.load(load, session);
            List<INMenu> dock = app.getWebIncDock(session).menus;
            boolean ok = load.getCurrentStatus() == INTASK_STATUS.TASK_END;
            if (clicks.size() == 2) {
                printMenus(dock, "");
            }
            for (int i = 2; i < clicks.size(); i++) {
                ok &= click(clicks.get(i), i == 2 ? dock : null);
            }
            return ok ? 0 : 1;
        } finally {
            INBridge.controllerWebSession.sessions.remove(sessionID);
            if (session.getCnn_sql() != cnn) {
                session.getCnn_sql().close();
            }
            if (idCnn != null) {
                idCnn.close();
            }
        }
    }

    /** The session's database: the server's, or the ID's own tables with views of its users and of the server info. */
    private void buildTables() throws ReflectiveOperationException, SQLException {
        for (Class<?> type : idCnn == null ? RECORDS : ID_RECORDS) {
            INAbstractRecordObject record = (INAbstractRecordObject) type.getDeclaredConstructor().newInstance();
            record.setSql_connection(idCnn == null ? cnn : idCnn);
            record.BuildRecord();
        }
        if (idCnn != null) {
            String server = "`" + cnn.getCatalog() + "`.";
            try (Statement st = idCnn.createStatement()) {
                st.execute("CREATE OR REPLACE VIEW `WebUsers` AS SELECT * FROM " + server + "`WebUsers` WHERE `id_WebInceptiumID` = '"
                        + session.getInceptiumID()._getField("id_WebInceptiumID") + "'");
                st.execute("CREATE OR REPLACE VIEW `INWebServerInfo30` AS SELECT * FROM " + server + "`INWebServerInfo30`");
            }
        }
    }

    /** The first click names a menu item or a class under the app's prefixes; the later ones a button or an entry box on screen. */
    private boolean click(String name, List<INMenu> dock) {
        try {
            if (dock != null) {
                INMenu menu = findMenu(dock, name);
                if (menu != null) {
                    return fire(menu.event);
                }
                if (Arrays.stream(prefixes).noneMatch(name::startsWith)) {
                    System.out.println("Refused: " + name + " is no menu item nor a class under " + String.join(", ", prefixes));
                    return false;
                }
                Class<?> type = Class.forName(name);
                return fire(INAction.class.isAssignableFrom(type) ? new INActionEvt_ExecuteCommand(type) : new INActionEvt_ShowComponent(type));
            }
            INComponent component = screen == null ? null : find(screen, name);
            if (component == null) {
                System.out.println("Not found on screen: " + name);
                return false;
            }
            return fire(component.event);
        } catch (Exception ex) {
            System.out.println("Error on " + name + ": " + ex);
            return false;
        }
    }

    private boolean fire(INActionEvt event) throws Exception {
        if (event instanceof INActionEvt_ShowComponent show) {
            INForm form = (INForm) show.component.getDeclaredConstructor().newInstance();
            form.initComponent(request(args), session);
            System.out.println("== " + form.title + " ==");
            print(form, "  ");
            if (form instanceof INFormMessageBox box) {
                System.out.println("  " + box.message);
            } else {
                screen = form;
            }
        } else if (event instanceof INActionEvt_ExecuteCommand command && command.action != null) {
            Map<String, String> values = new HashMap<>(args);
            for (String[] param : command.parameters) {
                String byDefault = param[1].startsWith("@") ? args.getOrDefault(param[1].substring(1), "") : param[1];
                values.put(param[0], args.getOrDefault(param[0], byDefault));
            }
            INTask task = new INTask(sessionID, request(values));
            INBridge.containerINWebTask.tasks.add(task);
            try {
                ((INAction) command.action.getDeclaredConstructor().newInstance()).getPersonalAction().Run(task);
            } finally {
                INBridge.containerINWebTask.tasks.remove(task);
            }
            System.out.println("Task " + command.action.getSimpleName() + ": " + task.getCurrentStatus());
            boolean then = task.getNewEventFromTask() == null || fire(task.getNewEventFromTask());
            return then && task.getCurrentStatus() == INTASK_STATUS.TASK_END;
        } else if (event instanceof INActionEvt_ExecuteCommand command && command.urlToCall.equals("updateuserdb?")) {
            buildTables();
            System.out.println("Database updated");
        } else if (event instanceof INActionEvt_UpdateDB update) {
            String key = "id_" + update.record.getSimpleName();
            boolean isNew = !args.containsKey(key);
            INAbstractRecordObject record = isNew ? null : INFactoryRecords.getNewIstance(session).getSingleRecordObject(session.getCnn_sql(), update.record, key, args.get(key));
            if (record == null && !isNew) {
                System.out.println("Not found: " + key + "=" + args.get(key));
                return false;
            }
            Map<String, String> values = new HashMap<>();
            if (isNew) {
                record = (INAbstractRecordObject) update.record.getDeclaredConstructor().newInstance();
                record.setSql_connection(session.getCnn_sql());
                record.setWeb_Session(session);
                masterKeys(screen, values);
            }
            // the fields of the entry boxes on screen, and for a new record the row chosen in its master list
            args.forEach((name, value) -> {
                if (find(screen, name) instanceof INDataEntryBox) {
                    values.put(name, value);
                }
            });
            List<String> saved = new ArrayList<>();
            for (Map.Entry<String, String> value : values.entrySet()) {
                if (record._setField(value.getKey(), value.getValue())) {
                    saved.add(value.getKey() + "=" + value.getValue());
                }
            }
            if (isNew) {
                record.addToDB();
            } else {
                record.updateCurrentIDToDB(true);
            }
            System.out.println("Saved " + update.record.getSimpleName() + (isNew ? " (new)" : "") + ": " + String.join(", ", saved));
        } else if (event instanceof INActionEvt_DataChoice choice) {
            System.out.println("== " + choice.title + " ==");
            printRows(session.getCnn_sql(), choice.record, "id_" + choice.record.getSimpleName(), choice.aliasFields, "");
        } else if (event instanceof INActionEvt_ShowMessageBox message) {
            System.out.println("Message: " + message.text);
        } else {
            System.out.println("Nothing to do: " + event);
            return false;
        }
        return true;
    }

    private INHttpRequestParams request(Map<String, String> values) {
        Map<String, String> encoded = new HashMap<>();
        values.forEach((name, value) -> encoded.put(name, URLEncoder.encode(value, StandardCharsets.UTF_8)));
        return new INHttpRequestParams(encoded);
    }

    private void printMenus(List<INMenu> menus, String indent) {
        for (INMenu menu : menus) {
            System.out.println(indent + menu.text + (menu.event == null ? "" : " -> " + menu.event));
            printMenus(menu.children, indent + "  ");
        }
    }

    private INMenu findMenu(List<INMenu> menus, String text) {
        for (INMenu menu : menus) {
            INMenu found = menu.text.equals(text) ? menu : findMenu(menu.children, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A button by its name or text, or an entry box by its field. */
    private INComponent find(INComponentGroup group, String name) {
        for (INComponent component : group.components) {
            INComponent found = component instanceof INComponentGroup inner ? find(inner, name) : null;
            if (component instanceof INButton button && (name.equals(button.name) || name.equals(button.text))
                    || component instanceof INDataEntryBox box && name.equals(box.field)) {
                found = component;
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The master field of each list on screen that depends on a list, with the key of the row chosen there. */
    private void masterKeys(INComponentGroup group, Map<String, String> keys) {
        for (INComponent component : group.components) {
            if (component instanceof INDBList list && list.dataSource.masterList != null && args.containsKey(list.dataSource.masterList)) {
                keys.put(list.dataSource.masterField, args.get(list.dataSource.masterList));
            } else if (component instanceof INComponentGroup inner) {
                masterKeys(inner, keys);
            }
        }
    }

    private void print(INComponentGroup group, String indent) throws Exception {
        for (INComponent component : group.components) {
            if (component instanceof INDBList list) {
                printList(list, indent);
            } else if (component instanceof INDataEntryBox box) {
                System.out.println(indent + box.label + " -> " + box.field + (box.editable ? "" : " (read-only)"));
            } else if (component instanceof INButton button) {
                System.out.println(indent + "[" + button.name + "] " + button.text + " -> " + button.event);
            } else if (component instanceof INComponentGroup inner) {
                print(inner, indent);
            }
        }
    }

    private void printList(INDBList list, String indent) throws Exception {
        INDataSource source = list.dataSource;
        Class<?> type = source.recordClass;
        Connection from = session.getCnn_sql();
        String where = "";
        String[] values = {};
        if (source.masterList != null) {
            where = "WHERE `" + source.masterField + "` = ?";
            values = new String[]{args.getOrDefault(source.masterList, "")};
        } else if (source.selectRecordCommand.startsWith("callappcommand?command=getrecords")) {
            Map<String, String> command = new HashMap<>();
            for (String part : source.selectRecordCommand.substring(source.selectRecordCommand.indexOf('?') + 1).split("::")) {
                command.put(part.substring(0, part.indexOf('=')), part.substring(part.indexOf('=') + 1));
            }
            type = Class.forName(command.get("class"));
            String[] filter = command.get("incfilter").split("<eq>");
            where = "WHERE `" + filter[0] + "` = ?";
            values = new String[]{filter[1]};
        } else if (source.selectRecordCommand.equals("get_apps_inceptiumid?")) {
            where = "WHERE `id_WebInceptiumApp` IN (SELECT `id_WebInceptiumApp` FROM `AppsOfWebInceptiumID` WHERE `id_WebInceptiumID` = ?)";
            values = new String[]{session.getInceptiumID()._getField("id_WebInceptiumID")};
            from = cnn;
        }
        List<String> labels = new ArrayList<>();
        List<String> fields = new ArrayList<>();
        for (String[] column : list.columns) {
            labels.add(column[0]);
            fields.add(column[1]);
        }
        System.out.println(indent + "List " + list.name + " (" + type.getSimpleName() + "): " + String.join(" | ", labels));
        printRows(from, type, source.idField, fields, where, values);
    }

    /** One line a row: its key, then the fields. */
    private void printRows(Connection from, Class<?> type, String idField, List<String> fields, String where, String... values) throws SQLException {
        try (PreparedStatement st = from.prepareStatement("SELECT * FROM `" + type.getSimpleName() + "` " + where)) {
            for (int i = 0; i < values.length; i++) {
                st.setString(i + 1, values[i]);
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                StringBuilder line = new StringBuilder("    [" + rs.getString(idField) + "]");
                for (String field : fields) {
                    line.append(" ").append(Objects.toString(rs.getString(field), "")).append(" |");
                }
                System.out.println(line);
            }
        }
    }
}
