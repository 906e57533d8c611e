package com.norvofen.entity;

import java.util.List;

/**
 * The newspapers and magazines listed on the news sources screen.
 */
public class Newspapers {
    private List<PublicationDTO> items;

    public List<PublicationDTO> getItems() {
        return items;
    }
}
