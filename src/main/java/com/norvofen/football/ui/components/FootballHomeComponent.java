package com.norvofen.football.ui.components;

import com.norvofen.library.multirow.PartDefinition;

/**
 * A card of the football home: its name (the view model finds a card by it) and the part
 * definition that lays it out.
 */
public interface FootballHomeComponent {

    String getType();

    PartDefinition<FootballHomeComponent> getPartDefinition();
}
