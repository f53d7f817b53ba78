/*
 * Carries one alarm contact between screens. The no-argument constructor and the setters fill it,
 * and the Parcel constructor and writeToParcel move all seven string fields in a fixed order.
 * getContact picks the phone or the email according to type, and isChinese compares the stored
 * language with Language.ZH_CN.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.util.language.Language;

/**
 * One alarm contact; type "1" means phone and "0" means email, and passed to the edit screen as a
 * Parcelable.
 */
public class Contact implements Parcelable {
    private String registerId;
    private String name;
    private String type;
    private String countryCode;
    private String phone;
    private String email;
    /**
     * Read only by isChinese; the class has no getter for it.
     */
    private String language;

    public Contact() {
    }

    protected Contact(Parcel in) {
        // The read order must match the write order in writeToParcel.
        registerId = in.readString();
        name = in.readString();
        type = in.readString();
        countryCode = in.readString();
        phone = in.readString();
        email = in.readString();
        language = in.readString();
    }

    /**
     * Used by Parcel readers such as Intent extras to rebuild a Contact; newArray serves typed
     * array reads.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes through writeString, which also carries null, so a null field comes back
        // as null.
        dest.writeString(registerId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(countryCode);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(language);
    }

    /**
     * The value shown in the list: the phone number for type "1", otherwise the email.
     */
    public String getContact() {
        // Example: type "1" returns phone, while "0", null or any other value returns email;
        // calling equals on the literal keeps a null type from throwing.
        return "1".equals(type) ? phone : email;
    }

    public boolean isChinese() {
        // The stored value must equal ZH_CN's language string exactly, so any other spelling
        // counts as not Chinese.
        return Language.ZH_CN.getLanguage().equals(language);
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
