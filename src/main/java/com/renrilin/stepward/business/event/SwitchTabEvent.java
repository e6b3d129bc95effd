/*
 * Carries one tab id, fixed when the event is made and read back through getTabId.
 */
package com.renrilin.stepward.business.event;

/** Asks the main screen to show the tab of this id. */
public class SwitchTabEvent {
    private final int tabId;

    public SwitchTabEvent(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
