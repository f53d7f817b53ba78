/*
 * Backs the contact edit screen by holding the Contact being edited, showing it through
 * contactLiveData and turning a save into either an add or an edit request. Each kind of request
 * is posted to its own trigger MutableLiveData. switchMap turns that trigger into the matching
 * repository call, so addResult and editResult carry the server Resource. intentContactData should
 * run before saveContact, because saveContact picks add or edit from the held contact's
 * registerId.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.bean.Contact;
import com.evrelin.antpool.feature.alarm.bean.ContactEditReq;
import com.evrelin.antpool.feature.alarm.dialog.ContactType;
import com.evrelin.antpool.feature.alarm.repository.AlarmRepository;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.language.LanguageSettings;

import java.util.Objects;

public class AlarmContactEditViewModel extends BaseViewModel {

    private AlarmRepository repository = new AlarmRepository();
    private MutableLiveData<ContactEditReq> editLiveData = new MutableLiveData<>();
    private MutableLiveData<ContactEditReq> addLiveData = new MutableLiveData<>();
    private Contact contact = new Contact();

    public MutableLiveData<Contact> contactLiveData = new MutableLiveData<>();
    public LiveData<Resource<String>> addResult = Transformations.switchMap(addLiveData, (request) -> {
       return request.ifExists(realReq -> repository.addContact(realReq));
    });
    public LiveData<Resource<String>> editResult = Transformations.switchMap(editLiveData, (request) -> {
        return request.ifExists(realReq -> repository.editContact(realReq));
    });

    public AlarmContactEditViewModel(Application application) {
        super(application);
    }

    public void saveContact(String coinType, String userId, String contactName, String contactValue,
                            ContactType contactType, String validCode, String language) {
        // An empty registerId means a new contact, and intentContactData(null) sets it that way,
        // so that path adds. Any other value, null included, edits.
        if("".equals(contact.getRegisterId())) {
            addContact(coinType, userId, contactValue, contactType, language);
        } else {
            editContact(coinType, userId, contactName, contactValue, contactType, validCode, language);
        }
    }

    private void addContact(final String coinType, final String userId, final String contactValue,
                            final ContactType contactType, final String language) {
        // A new contact is sent with a null name, and the current app language from
        // LanguageSettings goes along with the caller's language argument.
        ContactEditReq req = new ContactEditReq(coinType, userId, null, contactValue,
                contactType.getType(), language, LanguageSettings.getInstance().language.getLanguage());
        // An equal request is not posted again, so an identical repeated save does not re-run the
        // add; equality is decided by ContactEditReq's own equals.
        if (!Objects.equals(addLiveData.getValue(), req)) {
            addLiveData.setValue(req);
        }
    }

    private void editContact(final String coinType, final String userId, final String contactName,
                             final String contactValue, final ContactType contactType, final String registerId, final String language) {
        // The edit request adds the name and the registerId argument to the fields the add request
        // sends.
        ContactEditReq req = new ContactEditReq(coinType, userId, contactName, contactValue,
                contactType.getType(), registerId, language, LanguageSettings.getInstance().language.getLanguage());
        if (!Objects.equals(addLiveData.getValue(), req)) {
            editLiveData.setValue(req);
        }
    }

    /**
     * With null, the held contact is reset as a new one (empty registerId, type "0", app
     * language), which later makes saveContact add. contactLiveData receives the argument itself,
     * so it emits null in that case.
     */
    public void intentContactData(Contact contactData) {
        if (null != contactData) {
            contact = contactData;
        } else {
            contact.setRegisterId("");
            contact.setType("0");
            contact.setLanguage(LanguageSettings.getInstance().language.getLanguage());
        }
        contactLiveData.setValue(contactData);
    }

    /**
     * A type change is published through contactLiveData so the screen redraws. setName only
     * updates the held contact and emits nothing.
     */
    public void setType(ContactType type) {
        contact.setType(type.getType());
        contactLiveData.setValue(contact);
    }

    public void setName(String name) {
        contact.setName(name);
    }

}
