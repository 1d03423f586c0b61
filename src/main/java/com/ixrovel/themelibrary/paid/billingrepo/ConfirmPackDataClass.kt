package com.ixrovel.themelibrary.paid.billingrepo

/**
 * One product id and the unlock it grants ("AD_FREE" = ad removal only, any other type = all
 * access), read from the remote "premium_mapping_packs" list (Gson) or ThemeUtils.getPackHashmap().
 * packStatus carries the entry's third value ("true").
 */
data class ConfirmPackDataClass(
    var packSku: String? = null,
    var packType: String? = null,
    var packStatus: String? = null
)
