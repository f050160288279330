/*
 * Lists the app languages a user can pick. Each entry holds an ISO language code, a country code,
 * a string resource for the name in the current UI language, and the name written in the language
 * itself. toString joins code and country with an underscore, and matchesLocale tests a
 * java.util.Locale against one entry. Entries differ in which resource family they use for the
 * name, but each holds the same four fields.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.android.kfg2020.R
import java.util.Locale

/**
 * languageName is a resource id that must be resolved with getString, while languageNameNative is
 * shown as written.
 */
enum class LanguageEnum(val languageCode: String, val languageCountry: String, val languageName: Int, val languageNameNative: String) {
    AR_AE("ar", "AE", R.string.settings_language_ar_ae, "العربية"),
    EN_US("en", "US", R.string.settings_language_en_us, "English"),
    FR_FR("fr", "FR", R.string.settings_language_fr_fr, "Français"),
    /**
     * fr appears twice and pt appears twice (PT_BR, PT_PT), so only the country tells those
     * entries apart, and lookups must compare both parts.
     */
    FR_CA("fr", "CA", R.string.settings_language_fr_ca, "Français (Canada)"),
    IT_IT("it", "IT", R.string.settings_language_it_it, "Italiano"),
    PT_BR("pt", "BR", R.string.settings_language_pt_br, "Protuguês (Brasil)"),
    ES_ES("es", "ES", R.string.settings_language_es_es, "Español"),
    JA_JP("ja", "JP", R.string.settings_language_ja_jp, "日本語"),
    DE_DE("de", "DE", R.string.settings_language_de_de, "Deutsche"),
    ID_ID("id", "ID", R.string.settings_language_id_id, "Bahasa Indonesia"),
    NL_NL("nl", "NL", R.string.settings_language_nl_nl, "Nederlands"),
    ZH_CN("zh", "CN", R.string.language_code_zh, "中文"),
    /**
     * CA_ES shares the country ES with ES_ES, so matching on country alone would confuse them.
     */
    CA_ES("ca", "ES", R.string.settings_language_ca_es, "Català"),
    VI_VN("vi", "VN", R.string.settings_language_vi_vn, "Tiếng Việt"),
    ET_EE("et", "EE", R.string.language_code_et, "Eestlane"),
    KO_KR("ko", "KR", R.string.settings_language_ko_kr, "한국어"),
    PL_PL("pl", "PL", R.string.settings_language_pl_pl, "Polski"),
    TH_TH("th", "TH", R.string.language_code_th, "ภาษาไทย"),
    RU_RU("ru", "RU", R.string.language_code_ru, "Русский"),
    BG_BG("bg", "BG", R.string.language_code_bg, "Български"),
    CS_CZ("cs", "CZ", R.string.language_code_cz, "Česky"),
    HR_HR("hr", "HR", R.string.language_code_hr, "Hrvatski"),
    DA_DK("da", "DK", R.string.language_code_da, "Dansk"),
    EL_GR("el", "GR", R.string.language_code_el, "Ελληνική"),
    FI_FI("fi", "FI", R.string.language_code_fi, "Suomalainen"),
    GA_IE("ga", "IE", R.string.language_code_ga, "Gàidhlig"),
    HU_HU("hu", "HU", R.string.language_code_hu, "Magyar nyelv"),
    LT_LT("lt", "LT", R.string.language_code_lt, "Lietuvių kalba"),
    LV_LV("lv", "LV", R.string.language_code_lv, "Latviešu"),
    MT_MT("mt", "MT", R.string.language_code_mt, "Malti"),
    PT_PT("pt", "PT", R.string.language_code_pt, "Português"),
    RO_RO("ro", "RO", R.string.language_code_ro, "Românesc"),
    SK_SK("sk", "SK", R.string.language_code_sk, "Slovenská"),
    SL_SI("sl", "SI", R.string.language_code_sl, "Slovenski"),
    SV_SE("sv", "SE", R.string.language_code_sv, "Svenska"),
    CY_GB("cy", "GB", R.string.language_code_cy, "Cymraeg");

    override fun toString(): String {
        // For example, PT_BR yields "pt_BR", keeping the case given in the constructor arguments.
        return "${languageCode}_${languageCountry}"
    }

    // Arabic matches on the language alone, every other entry needs the country too
    fun matchesLocale(locale: Locale): Boolean {
        // Identity check on the constant. A Locale of ar_EG, or plain ar with no country, matches
        // AR_AE, while en_GB does not match EN_US.
        return if (this === AR_AE) {
            locale.language == languageCode
        } else {
            locale.country == languageCountry && locale.language == languageCode
        }
    }
}
