// Stand-in for the Inceptium server's class INDataSource: where a list takes its rows.
package com.inceptium.gui.desktop.db;

public class INDataSource {

    public final Class<?> recordClass;
    public final String idField;
    /** When set, the rows are those whose master field equals the row chosen in the master list. */
    public final String masterField, masterList;
    public String selectRecordCommand = "";

    public INDataSource(Class<?> recordClass) {
        this(recordClass, "id_" + recordClass.getSimpleName());
    }

    public INDataSource(Class<?> recordClass, String idField) {
        this(recordClass, idField, null, null);
    }

    public INDataSource(Class<?> recordClass, String idField, String masterField, String masterList) {
        this.recordClass = recordClass;
        this.idField = idField;
        this.masterField = masterField;
        this.masterList = masterList;
    }

    public void setSelectRecordCommand(String selectRecordCommand) {
        this.selectRecordCommand = selectRecordCommand;
    }

    public void setDataSourceClassNameForUpdate(Class<?> recordClass) {
    }

    public void setNewRecordCommand(Class<?> recordClass, String command, String params) {
    }

    public void setFieldNameIDDependedClass(String field, String list) {
    }
}
