/*
 * Requests the contact list with a parameterless GET through getContacts, and hands the resulting
 * Observable and the caller's subscriber to smallWork.
 */
package com.garnevia.zhmanager.model;

import com.garnevia.zhmanager.bean.ContactsBeanNew;

import rx.Observable;
import rx.Subscriber;

public class ContactModel extends BaseModel {

    public void getContact(Subscriber<ContactsBeanNew> contactsBeanSubscriber){
        Observable<ContactsBeanNew> contactBeanObservable=getApi().getContacts();
        smallWork(contactBeanObservable,contactsBeanSubscriber);
    }



}
