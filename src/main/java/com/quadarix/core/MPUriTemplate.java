package com.quadarix.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Provide an Uri template for generating full Uris
 */
public class MPUriTemplate {

    private String template;

    public MPUriTemplate(@NonNull String template){
        setTemplate(template);
    }

    /**
     * Get a full Uri, with the {paramKey} parts replaced with paramValue(s)
     * @param params a Map<String, String> with paramKey -> paramValue
     * @return the full Uri
     */
    @NonNull
    public String generate(@NonNull Map<String, String> params) {
        // Placeholders with no matching key are left in the output unchanged.
        String outUri = template;
        //debug parameters check
        if (MPDebugLog.isDeveloperMode()) {
            if (TextUtils.isEmpty(template)) {
                MPDebugLog.Assert(false, "urlTemplate is null!");
            }
            if (params.isEmpty()) {
                MPDebugLog.Assert(false, "params is empty!");
            }
            Object[] values = params.entrySet().toArray();
            for (Object o : values) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) o;
                if (entry == null) {
                    MPDebugLog.Assert(false, "one of the entries is null");
                } else {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (key == null) MPDebugLog.Assert(false, "given Key is null (???)");
                    if (val == null)
                        MPDebugLog.Assert(false, "value for the key \"" + key + "\" is null");
                }
            }
        }
        //replace all parameter key placeholders in the template
        for (Object o : params.keySet().toArray()){
            String key = o.toString();
            String value = params.get(key);
            outUri = outUri.replace("{"+key+"}", value);
        }
        return outUri;
    }

    /**
     * Set the url template
     * @param template a formatted template {paramKey}
     */
    public void setTemplate(@NonNull String template){
        this.template = template;
    }

    /**
     * This leaves the template null, so setTemplate must be called before generate.
     */
    public MPUriTemplate() {
    }

}
