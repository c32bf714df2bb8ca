// Stand-in for the Inceptium server's event INActionEvt_UpdateDB: saves the record on screen.
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB extends INActionEvt {

    public final Class<?> record;

    public INActionEvt_UpdateDB(Class<?> record) {
        this.record = record;
    }

    public INActionEvt_UpdateDB(Class<?> record, boolean confirm, String question) {
        this(record);
    }

    @Override
    public String toString() {
        return "saves " + record.getSimpleName();
    }
}
