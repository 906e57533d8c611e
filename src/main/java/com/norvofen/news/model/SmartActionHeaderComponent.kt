package com.norvofen.news.model

import androidx.annotation.LayoutRes
import com.norvofen.news.ui.instant.GenericViewComponent

/**
 * The title row above a group of smart actions.
 */
class SmartActionHeaderComponent(title: String?, @LayoutRes layoutId: Int) : GenericViewComponent(title, layoutId)
