package com.norvofen.doctorSewa.activity

/**
 * One visit ("consultation_id", or the "consulation_item" a list hands on). Only its frame is
 * written, as ConsultationActivity's: the consultation store is not in the tree yet.
 */
class ConsultationDetailActivity : ConsultationActivity()
