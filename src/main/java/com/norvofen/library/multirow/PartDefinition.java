package com.norvofen.library.multirow;

/**
 * Describes how an item becomes rows: either one row (SinglePartDefinition) or several
 * (GroupPartDefinition).
 */
public interface PartDefinition<T> {
}
