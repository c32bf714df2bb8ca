// Stand-in for the Inceptium server's class INStandardDataForm: a form with three cards, made with it.
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.form.INForm;

public class INStandardDataForm extends INForm {

    private final INComponentGroup card_consultation = new INComponentGroup();
    private final INComponentGroup card_detail = new INComponentGroup();
    private final INComponentGroup card_functions = new INComponentGroup();

    public INStandardDataForm() {
        AddComponents(card_consultation);
        AddComponents(card_detail);
        AddComponents(card_functions);
    }

    public INComponentGroup getCard_consultation() {
        return card_consultation;
    }

    public INComponentGroup getCard_detail() {
        return card_detail;
    }

    public INComponentGroup getCard_functions() {
        return card_functions;
    }
}
