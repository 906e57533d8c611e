package com.norvofen.quiz.viewModels

/**
 * Inherits all link generation and exists as a separate ViewModel class.
 */
class ShareDynamicLinkGeneratorViewModel : DynamicLinkGeneratorViewModel()
