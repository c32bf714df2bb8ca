// Stand-in for the Inceptium server's record AccountMailSetting: the one mail account of an Inceptium ID.
package com.inceptium.core.mail;

import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.websession.INWebSession;

public class AccountMailSetting extends INAbstractRecordObject {

    private String id_AccountMailSetting, user_name, account_password, smtp_host, smtp_port;
    private boolean smtp_auth, smtp_TLS_enable, smtp_SSL_enable, smtp_SASL_enable;

    public void setSession(INWebSession session) {
        setWeb_Session(session);
        setSql_connection(session.getCnn_sql());
    }

    /** The table, and its one account record when it holds none yet. */
    @Override
    public void BuildRecord() {
        super.BuildRecord();
        if (INFactoryRecords.getNewIstance(web_Session).getRecordsObjects(sql_connection, "", "", "", AccountMailSetting.class).isEmpty()) {
            addToDB();
        }
    }
}
