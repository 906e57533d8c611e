/*
 * Records a KundaliType alongside a MatchingKundali and a JanmaKundali, either or both of which
 * may be null.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SelectedKundali(var type: KundaliType, var machingKundali: MatchingKundali?,
                           var janmaKundali: JanmaKundali?)
