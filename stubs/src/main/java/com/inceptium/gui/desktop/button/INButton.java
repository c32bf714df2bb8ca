// Stand-in for the Inceptium server's class INButton.
package com.inceptium.gui.desktop.button;

import com.inceptium.gui.desktop.base.INComponent;

public class INButton extends INComponent {

    public String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public void setBackgroundColor(String color) {
    }
}
