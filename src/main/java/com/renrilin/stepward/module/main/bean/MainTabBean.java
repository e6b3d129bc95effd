/*
 * Plain holder for one tab from main_tabs.json: MainPresenter matches tabs by id, picks the page
 * class from type, and opens route instead of a page when route is non-empty.
 */
package com.renrilin.stepward.module.main.bean;

/**
 * A tab of the main screen: its page type (which fragment shows it), its web url, or a route it opens
 * instead of a page.
 */
public class MainTabBean {
    /**
     * Ids are compared with ==, and when ids repeat, MainPresenter.findTab uses the first tab with
     * that id.
     */
    private int id;
    private String title;
    private String type;
    private String url;
    private String route;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
