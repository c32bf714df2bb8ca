// Stand-in for the Inceptium server's event INActionEvt_DataChoice: picks a row of a class for the entry boxes.
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;

import java.util.ArrayList;
import java.util.List;

public class INActionEvt_DataChoice extends INActionEvt {

    public final Class<?> record;
    public final String title;
    public final List<String> aliasFields = new ArrayList<>();

    public INActionEvt_DataChoice(Class<?> record, String title) {
        this.record = record;
        this.title = title;
    }

    public void addNewAliasToPut(INDataEntryBox box, String field, INDataEntryBoxType type) {
        aliasFields.add(field);
    }

    @Override
    public String toString() {
        return "chooses from " + record.getSimpleName();
    }
}
