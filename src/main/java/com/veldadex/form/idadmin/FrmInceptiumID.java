/*
 * Manages Inceptium ID accounts. The list db_list_inceptiumid shows the accounts, and the detail
 * card edits the selected account's contact data and saves it after a prompt. A detail button
 * opens FrmAppOfInceptiumID, which reads its parent id from this list's selected row. A function
 * button runs action_CreateIncID to create a new ID from a name the user enters.
 */
package com.veldadex.form.idadmin;

import com.veldadex.form.action.action_CreateIncID;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.inceptiumid.WebInceptiumID;
import com.inceptium.gui.action.event.INActionEvt_ExecuteCommand;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.action.event.INActionParameterType;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmInceptiumID extends INStandardDataForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        super.initComponent(param, session);
        setTitle("Accont Inceptium ID");
        setDimension(800, 600);

        // One datasource feeds both the list and the detail card, so selecting a row loads it for
        // editing.
        INDataSource datasource = new INDataSource(WebInceptiumID.class);
        // FrmAppOfInceptiumID refers to this list by the id db_list_inceptiumid, so renaming it
        // here breaks that form's link to the selected account.
        INDBList lista = new INDBList("db_list_inceptiumid", datasource, getCard_detail());
        lista.AddDBListColumn("ID", "inceptiumID", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Nome", "contact_name", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Cognome", "contact_surname", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Società", "company_name", INDBListColumnType.TEXT);
        getCard_consultation().AddComponents(lista);

        getCard_detail().setDataSource(datasource);
        INDataEntryBox inceptiumid = getCard_detail().AddNewDataEntryBox("Inceptium ID", "inceptiumID", 0, 0);
        // The ID itself is read-only; new IDs come from the create command on the functions card.
        inceptiumid.setEditableBox(false);
        getCard_detail().AddNewDataEntryBox("Nopme", "contact_name", 0, 1);
        getCard_detail().AddNewDataEntryBox("Cognome", "contact_surname", 0, 1);
        getCard_detail().AddNewDataEntryBox("Società", "company_name", 0, 2);

        getCard_detail().AddNewDataEntryBox("e-mail", "contact_email", 0, 2);

        INButton bt_app_acquistate = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_app_acquistate", 0, 2);
        bt_app_acquistate.setText("Applicazioni Assegnate");
        bt_app_acquistate.setBackgroundColor("#85c997");
        // Opens the assigned-apps form, which shows the apps of the row selected here.
        bt_app_acquistate.setActionEvent(new INActionEvt_ShowComponent(FrmAppOfInceptiumID.class));

        INButton bt_salva = (INButton) getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 3);
        bt_salva.setText("Salva");
        // The extra arguments pass true and a confirmation question that is shown before the
        // record is written.
        bt_salva.setActionEvent(new INActionEvt_UpdateDB(WebInceptiumID.class, true, "Salvo i dati nella scheda?"));

        INButton bt_creaID = (INButton) getCard_functions().AddNewComponentInGrid(INButton.class, "bt_crea_id", 0, 0);
        bt_creaID.setText("Crea nuovo Inceptium ID");
        // Runs the create action with one text parameter, incid, which starts empty and is asked
        // for under the request message. The button then waits for the action to end.
        INActionEvt_ExecuteCommand command = new INActionEvt_ExecuteCommand(action_CreateIncID.class);
        command.setRequestMessageToShow("Inserire i dati richiesti");
        command.addNewRequestParameter("incid", "Nome Inc ID", INActionParameterType.TEXT, "");
        command.setWaitForEnd(true);
        bt_creaID.setActionEvent(command);
    }

}
