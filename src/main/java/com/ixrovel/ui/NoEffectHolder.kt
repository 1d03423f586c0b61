/*
 * View holder that passes its no-effect item binding to the base holder and keeps it read-only.
 */
package com.ixrovel.ui

import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.NoEffectItemBinding

class NoEffectHolder(val binding: NoEffectItemBinding) : AiModelBaseHolder(binding)
