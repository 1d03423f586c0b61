/*
 * Holder for output rows, whose binding OutputsAdapter reads to fill the thumbnail.
 */
package com.ixrovel.ui

import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.OutputItemsBinding

class OutputsHolder(val binding: OutputItemsBinding) : AiModelBaseHolder(binding)
