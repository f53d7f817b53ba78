/*
 * Maps the two supported languages to short codes and back, treating any unknown code as Chinese.
 */
package com.evrelin.util.language;

public enum Language {

    EN_US("en"), ZH_CN("zh");

    private String language;
    Language(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public static Language getEnum(String language) {

        // A null code throws NullPointerException here.
        switch (language) {
            case "en":
                return EN_US;

            case "zh":
                return ZH_CN;

        }

        return ZH_CN;
    }

}
