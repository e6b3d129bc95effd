package com.renrilin.stepward.business.event;

/** An event the app posts on its EventBus. */
public class SystemActionEvent {
}
