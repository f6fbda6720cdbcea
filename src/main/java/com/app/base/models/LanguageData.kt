package com.app.base.models

/** A language of the language screen: [languageStr] is its code ("en"), [check] whether it is chosen. */
class LanguageData(val languageStr: String, var check: Boolean)
