package com.tordetra.app.bean;

/** EventBus event: a loan item id (ProductDetailActivity posts it when its first tab is reselected). */
public class StringEvent {
    private String id;

    public StringEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
