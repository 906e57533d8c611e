/*
 * Bundles a radio with its programs, RJs, podcasts, schedule and listen and favourite counter
 * snapshots; the lists default to empty, while the radio and counters default to null.
 */
package com.norvofen.radio.model

import com.norvofen.everestdb.CounterSnapshot

data class RadioDetailData(var radio: Radio? = null,
                           var programs: List<RadioProgram>? = emptyList(),
                           var rjs: List<RJDetail>? = emptyList(),
                           var podcasts: List<Podcast>? = emptyList(),
                           var schedule: List<ProgramSchedule>? = emptyList(),
                           var listen: CounterSnapshot? = null,
                           var favourite: CounterSnapshot? = null)
