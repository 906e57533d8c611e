package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PaginatedItems<T> {
    public List<T> items;

    public PaginatedItems(List<T> items) {
        this.items = items;
    }
}
