/*
 * View holder that passes its list item binding to the base holder and keeps it as a reassignable
 * property.
 */
package com.ixrovel.ui

import com.ixrovel.ui.base.AiModelBaseHolder
import com.ixrovel.ui.databinding.ModelListItemBinding

class ModelHolder(var binding: ModelListItemBinding) : AiModelBaseHolder(binding)
