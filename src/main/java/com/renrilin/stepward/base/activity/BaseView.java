package com.renrilin.stepward.base.activity;

/** A screen a presenter talks to. */
public interface BaseView {
}
