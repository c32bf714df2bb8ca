// Stand-in for the Inceptium server's event INActionEvt_ShowComponent: opens a form.
package com.inceptium.gui.action.event;

public class INActionEvt_ShowComponent extends INActionEvt {

    public final Class<?> component;

    public INActionEvt_ShowComponent(Class<?> component) {
        this.component = component;
    }

    @Override
    public String toString() {
        return "opens " + component.getSimpleName();
    }
}
