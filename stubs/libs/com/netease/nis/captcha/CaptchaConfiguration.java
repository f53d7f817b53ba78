// Stand-in for com.netease.nis.captcha.CaptchaConfiguration (NetEase captcha, not served here): the
// captcha id, mode, language and listener one validation runs with; the dialog settings are kept.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum LangType {
        LANG_ZH_CN, LANG_EN
    }

    public enum ModeType {
        MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE
    }

    final Context context;
    final String captchaId;
    final ModeType mode;
    final LangType langType;
    final CaptchaListener listener;
    final boolean touchOutsideDisappear;
    final long timeout;
    final int[] position;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.mode = builder.mode;
        this.langType = builder.langType;
        this.listener = builder.listener;
        this.touchOutsideDisappear = builder.touchOutsideDisappear;
        this.timeout = builder.timeout;
        this.position = builder.position;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private LangType langType = LangType.LANG_ZH_CN;
        private CaptchaListener listener;
        private boolean touchOutsideDisappear = true;
        private long timeout;
        private int[] position;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder mode(ModeType mode) {
            this.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public Builder timeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder languageType(LangType langType) {
            this.langType = langType;
            return this;
        }

        public Builder position(int left, int top, int width, int height) {
            this.position = new int[]{left, top, width, height};
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
