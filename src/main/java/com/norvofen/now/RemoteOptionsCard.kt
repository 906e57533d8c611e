/*
 * An abstract base that adds no members to InfoCard.
 */
package com.norvofen.now

abstract class RemoteOptionsCard : InfoCard
