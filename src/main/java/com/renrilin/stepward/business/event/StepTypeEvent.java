/*
 * Immutable EventBus payload carrying one step type integer, fixed when the event is created.
 */
package com.renrilin.stepward.business.event;

/** The step counter now counts with this step type. */
public class StepTypeEvent {
    private final int stepType;

    public StepTypeEvent(int stepType) {
        this.stepType = stepType;
    }

    public int getStepType() {
        return stepType;
    }
}
