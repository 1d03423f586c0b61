package com.ixrovel.themelibrary;

/**
 * One element of the "data" list of the premium pack JSON (remote key "premium_pack_data" or the
 * DefaultPackJsonData asset), filled by Gson. Nothing reads its fields yet, so it declares none.
 */
public class PremiumDataClass {
}
