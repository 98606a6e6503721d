package com.mm.montyjets.data.local

/**
 * Preferences store name; keep it stable once data has been written.
 */
private const val STORE_NAME = "pref_monty_jet"
