/*
 * Mirrors the schema's language codes as a Kotlin enum, with both bare codes such as FR and locale
 * codes such as fr_FR as separate entries. The companion's descriptor, known-value list and lookup
 * each list these codes, and UNKNOWN__ covers any unmatched string.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_LanguageEnum(val rawValue: String) {
  FR("FR"),
  EN("EN"),
  ES("ES"),
  fr_FR("fr_FR"),
  en_US("en_US"),
  es_ES("es_ES"),
  pt_BR("pt_BR"),
  it_IT("it_IT"),
  ar_QA("ar_QA"),
  ja_JP("ja_JP"),
  fr_CA("fr_CA"),
  ar_AE("ar_AE"),
  de_DE("de_DE"),
  zh_CN("zh_CN"),
  id_ID("id_ID"),
  nl_NL("nl_NL"),
  ca_ES("ca_ES"),
  vi_VN("vi_VN"),
  ko_KR("ko_KR"),
  et_EE("et_EE"),
  pl_PL("pl_PL"),
  ru_RU("ru_RU"),
  th_TH("th_TH"),
  bg_BG("bg_BG"),
  cs_CZ("cs_CZ"),
  hr_HR("hr_HR"),
  da_DK("da_DK"),
  el_GR("el_GR"),
  fi_FI("fi_FI"),
  ga_IE("ga_IE"),
  hu_HU("hu_HU"),
  lt_LT("lt_LT"),
  lv_LV("lv_LV"),
  mt_MT("mt_MT"),
  pt_PT("pt_PT"),
  ro_RO("ro_RO"),
  sk_SK("sk_SK"),
  sl_SI("sl_SI"),
  sv_SE("sv_SE"),
  cy_GB("cy_GB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the same 40 names as the entries above, without UNKNOWN__, so a new language has to be
     * added here, in knownValues and as an entry.
     */
    val type: EnumType = EnumType("Core_LanguageEnum", listOf("FR", "EN", "ES", "fr_FR", "en_US",
        "es_ES", "pt_BR", "it_IT", "ar_QA", "ja_JP", "fr_CA", "ar_AE", "de_DE", "zh_CN", "id_ID", "nl_NL", "ca_ES",
        "vi_VN", "ko_KR", "et_EE", "pl_PL", "ru_RU", "th_TH", "bg_BG", "cs_CZ", "hr_HR", "da_DK", "el_GR", "fi_FI",
        "ga_IE", "hu_HU", "lt_LT", "lv_LV", "mt_MT", "pt_PT", "ro_RO", "sk_SK", "sl_SI", "sv_SE", "cy_GB")
    )

    fun knownValues(): Array<Core_LanguageEnum> = arrayOf(
        FR, EN, ES, fr_FR, en_US, es_ES, pt_BR, it_IT, ar_QA, ja_JP, fr_CA, ar_AE, de_DE, zh_CN, id_ID, nl_NL, ca_ES,
        vi_VN, ko_KR, et_EE, pl_PL, ru_RU, th_TH, bg_BG, cs_CZ, hr_HR, da_DK, el_GR, fi_FI, ga_IE, hu_HU, lt_LT, lv_LV,
        mt_MT, pt_PT, ro_RO, sk_SK, sl_SI, sv_SE, cy_GB)

    /**
     * Exact, case-sensitive match: "FR" gives FR, not fr_FR, and "fr_fr" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_LanguageEnum = values()
        .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
