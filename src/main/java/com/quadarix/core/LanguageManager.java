/*
 * Keeps one process-wide language choice for QuadaRix and decides when a requested language code
 * can take effect. Every request goes through changeLanguage. While QuadaRix is synchronizing or
 * no solution is set, the code is stored as the queued language and a ready listener is
 * registered. The queued code is applied once a solution arrives (setSolution) or QuadaRix is
 * ready (onSynchronizationDone). A code is applied only if it matches, ignoring case, one of the
 * solution's available languages; the changed listeners and then the selected listeners are told,
 * both static lists shared by every instance.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Manages language selection for QuadaRix
 */
class LanguageManager
{
    /**
     * Set by initialize; getInstance builds a new instance only while this is false.
     */
    private static boolean initialized = false;
    @Nullable
    private static LanguageManager instance = null;
    /**
     * Static, so both lists survive initialize replacing the instance and are emptied only by
     * reset; the add methods skip a listener already present by equals.
     */
    @NonNull
    private static final List<StringPairListener> languageSelectedListeners = new ArrayList<>();
    @NonNull
    private static final List<LanguageChangedListener> languageChangedListeners = new ArrayList<>();
    public static final int UNSET = 0;

    @Nullable
    private String selectedLanguage = null;//The user selected language
    @Nullable
    private MPSolution solution = null;
    @Nullable
    private String queuedLanguage = null;
    /**
     * True from the moment a ready listener is registered until onSynchronizationDone runs, so
     * queuing several changes during one synchronization registers only one listener.
     */
    private boolean languageChangePending = false;

    /**
     * The solution field is still null here, so setLanguage can only queue the code and register a
     * ready listener; the language takes effect later through setSolution or
     * onSynchronizationDone.
     */
    private LanguageManager()
    {

        if ( hasQueuedLanguage() )
        {
            final String langCode = getQueuedLanguage();

            setLanguage(langCode);
        }
        else
        {
            final String defLang = Locale.getDefault().getLanguage();

            queuedLanguage = defLang;


            // Falls back to English when the locale gives no language.
            if (defLang != null)
            {
                setLanguage(defLang);
            }
            else
            {
                queuedLanguage = "en";
                setLanguage("en");
            }

        }
    }

    /**
     * Lazily creates the instance on first use; after that the same instance is returned until
     * initialize is called again.
     */
    @NonNull
    static LanguageManager getInstance()
    {
        if ( !initialized )
        {
            initialize();
        }
        return instance;
    }

    private boolean hasQueuedLanguage()
    {
        return queuedLanguage != null;
    }

    /**
     * Each call builds a fresh instance, so the previous instance's solution and language codes
     * are dropped, while the static listener lists are kept.
     */
    static void initialize()
    {
        instance = new LanguageManager();
        MPDebugLog.LogI("c2", "Initialized a new LanguageManager");
        initialized = true;
    }

    static boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Returns null when no solution is set or the solution has no list; otherwise a read-only
     * view, so callers cannot change the solution's list through it.
     */
    @Nullable
    List<String> getAvailableLanguages()
    {
        if ( solution == null )
        {
            MPDebugLog.LogW("c2",
                    "Solution has not been set on the MPLanguageManager - No available languages");

            return null;
        }
        return solution.getAvailableLanguages() != null ? Collections.unmodifiableList(
                solution.getAvailableLanguages()) : null;
    }

    /**
     * Never null: with nothing selected and "da" queued it returns "da", and with neither set it
     * returns "en".
     */
    @NonNull
    String getLanguage2()//Returns the selected language, else the queued language, else english
    {
        return selectedLanguage != null ? selectedLanguage : ( queuedLanguage != null ? queuedLanguage : "en" );
    }

    @Nullable
    String getDefaultLanguage()
    {
        if ( solution == null )
        {
            MPDebugLog.LogW("c2", "Solution has not been set on the MPLanguageManager - No default language");
            return null;
        }
        return solution.getDefaultLanguage();
    }

    /**
     *
     * @return the queued language code, or null if no language change is queued.
     */
    String getQueuedLanguage()
    {
        return queuedLanguage;
    }

    /**
     * Clears the solution, both codes and both static listener lists. languageChangePending is
     * left as is, so a ready listener already registered still calls onSynchronizationDone, which
     * finds no queued code and only clears the flag.
     */
    void reset()
    {
        solution = null;
        queuedLanguage = null;
        selectedLanguage = null;
        languageSelectedListeners.clear();
        languageChangedListeners.clear();
    }


    /**
     * Order of choice: the queued code if the solution offers it, else the solution's default
     * language, else "en". changeLanguage may still queue instead of applying if QuadaRix is
     * synchronizing.
     */
    void applyQueuedLanguage()
    {
        if (queuedLanguage == null)
        {
            return;
        }

        boolean languageSupported = solution != null && isLanguageAvailable(queuedLanguage);

        if ( languageSupported )
        {
            changeLanguage(selectedLanguage, queuedLanguage);
        }
        else//Queued language is not supported - Use the default language, else english
        {
            if ( solution != null && solution.getDefaultLanguage() != null )
            {
                changeLanguage(selectedLanguage, solution.getDefaultLanguage() );
            }
            else
            {
                changeLanguage(selectedLanguage, "en");
            }

        }

    }

    /**
     * Codes shorter than two characters are rejected before the list is checked. The match ignores
     * case, so "DA" is available when the solution lists "da"; with no solution or no list the
     * result is false.
     */
    private boolean isLanguageAvailable(@NonNull String languageCode)
    {
        final boolean codeFormatValid = languageCode.length() >= 2;
        if ( !codeFormatValid )
        {
            MPDebugLog.LogW("c2", "Language format not valid");
            return  false;
        }

        if ( solution != null )
        {
            if (solution.getAvailableLanguages() != null)
            {
                for (final String availableLanguage : solution.getAvailableLanguages())
                {
                    if (languageCode.equalsIgnoreCase(availableLanguage))
                    {
                        return true;
                    }
                }
                MPDebugLog.LogW("c2", "Language not available for solution");
            }
        }
        return false;
    }

    /**
     * The default language is applied only when nothing is selected or queued; a queued code wins
     * over the default when nothing is selected; an existing selection is left unchanged.
     */
    void setSolution(@NonNull MPSolution newSolution)
    {
        solution = newSolution;

        if ( solution.getDefaultLanguage() != null && selectedLanguage == null && queuedLanguage == null)
        {
            changeLanguage(null, solution.getDefaultLanguage());
        }
        else if ( selectedLanguage == null && queuedLanguage != null )
        {
            applyQueuedLanguage();
        }
    }

    /**
     * Returns true only when the code is applied or equals the current selection; false means it
     * was queued or is not available.
     */
    boolean setLanguage(@NonNull String langCode)
    {
        return changeLanguage(selectedLanguage, langCode);
    }

    private boolean changeLanguage(@Nullable String oldLang, @NonNull String newLang)
    {
        // A code equal to the old one, ignoring case, counts as done without notifying anyone.
        if ( oldLang != null && oldLang.equalsIgnoreCase(newLang) )
        {
            return true;
        }

        MPDebugLog.LogI("c2", LogMessageBuilder.create("Is Synchronizing : ")
                .append(QuadaRix.isSynchronizing())
                .append(" ").append("Has solution: ").append(solution != null).toString());
        if (QuadaRix.isSynchronizing() || solution == null)
        {
            // Queuing replaces any earlier queued code, so only the latest request is applied
            // later.
            queuedLanguage = newLang;


            MPDebugLog.LogI("c2", "Queing a language change: " + queuedLanguage);
            if ( !languageChangePending )
            {
                languageChangePending = true;
                // onSynchronizationDone ignores the captured newLang; whatever code is queued when
                // QuadaRix reports ready is the one applied.
                QuadaRix.addOnQuadaRixReadyListener(quadaRixError -> {
                    onSynchronizationDone(newLang, quadaRixError);
                });
            }
            return false;
        }
        // With no old language but a queued one, as after the constructor, the queued code is
        // reported to listeners as the old language and the queue holds the new code until it is
        // applied below.
        if ( queuedLanguage != null && oldLang == null )
        {
            oldLang = queuedLanguage;
            queuedLanguage = newLang;
        }

        // Stored and reported in lower case, for example "DA" becomes "da".
        final String langCode = newLang.toLowerCase(Locale.ROOT);

        final boolean isAvailableLanguage = isLanguageAvailable(langCode);
        boolean isLanguageChangeValid = isAvailableLanguage;
        if (isLanguageChangeValid)
        {
            // Changed listeners run before selectedLanguage is updated, so during the callback the
            // manager still reports the old selection; their arguments are (old, new).
            for(LanguageChangedListener eventListener : languageChangedListeners)
            {
                if (eventListener != null)
                {
                    eventListener.onLanguageChanged(oldLang, langCode);
                }
            }
            selectedLanguage = langCode;
            final Locale locale = new Locale(langCode);
            queuedLanguage = null;

            // Selected listeners get the arguments in the opposite order, (new, old).
            for(StringPairListener eventListener : languageSelectedListeners)
            {
                if (eventListener != null)
                {
                    eventListener.onValues(langCode, oldLang);
                }
            }
            return true;
        }
        else
        {
            // On an unavailable code the selection stays as it was, and the queue keeps whatever
            // it held, including the new code if it was set above.
            MPDebugLog.LogW("c2", "Language wasn't changed due to invalid language");
            return false;
        }
    }

    private void onSynchronizationDone(String newLang, MIError quadaRixError)
    {
        // Only a language still queued is applied (a later change replaces newLang, an applied one
        // clears the queue). The flag is cleared afterwards, so a change that is queued again
        // registers no listener while the ready listeners are being called.
        if ( languageChangePending && queuedLanguage != null )
        {
            setLanguage(queuedLanguage);
        }
        languageChangePending = false;
    }

    void addLanguageChangedListener(@NonNull LanguageChangedListener listener)
    {
        if ( !languageChangedListeners.contains(listener) )
        {
            languageChangedListeners.add(listener);
        }
    }

    void addLanguageSelectedListener(@NonNull StringPairListener listener)
    {
        if ( !languageSelectedListeners.contains(listener) )
        {
            languageSelectedListeners.add(listener);
        }
    }
}
