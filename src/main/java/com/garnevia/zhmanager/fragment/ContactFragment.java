/*
 * Shows a contact list with a search box: onCreateView inflates the layout, injects the views,
 * sets the title, adds the search watcher and starts the contact request. onNext stores the full
 * reply in contacts and copies it into searchContact, the list that ContactAdapter displays. Each
 * edit of the search box clears and refills that same searchContact object and notifies the
 * adapter, so the list is refilled in place rather than replaced. onDestroyView cancels the
 * request and then resets the injected views to null.
 */
package com.garnevia.zhmanager.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.ContactAdapter;
import com.garnevia.zhmanager.bean.ContactsBeanNew;
import com.garnevia.zhmanager.model.ContactModel;
import com.garnevia.zhmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ContactFragment extends Fragment {
    Activity activity;
    @InjectView(R.id.lv_contact)
    ListView lvContact;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    private ContactAdapter mAdapter;
    private List<ContactsBeanNew.DataBean> contacts;//通讯录数据源
    private int type = 0;// 状态标志 0：正常显示 1：搜索状态
    List<ContactsBeanNew.DataBean> searchContact = new ArrayList<>();
    private Subscriber<ContactsBeanNew> subscriber;//通讯录请求，界面销毁时取消

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgment_contact, null);
        // Must run before the view fields below are used, since they are null until injected.
        ButterKnife.inject(this, view);
        activity = getActivity();
        rlTitleLeftIcon.setVisibility(View.GONE);
        tvTitleMiddleText.setText("通讯录");
        initView();
        LoadData();
        return view;
    }

    /**
     * 初始化
     */
    private void initView() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = ContactFragment.this.etSearch.getText().toString();
                // Cleared first so the filter rebuilds the result from scratch; the adapter wraps
                // this same list, so notifying it is enough to show the new result.
                searchContact.clear();
                getmDataSub(searchContact, data);
                // mAdapter stays null until a successful non-empty reply, so typing before then
                // only fills searchContact.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 按关键字筛选联系人
     */
    private void getmDataSub(List<ContactsBeanNew.DataBean> searchContact, String data) {
        // Until data arrives contacts is null, so the result stays empty.
        if (contacts != null) {
            for (int i = 0, length = contacts.size(); i < length; i++) {
                if (!TextUtils.isEmpty(data)) {
                    type = 1;
                    if (contacts.get(i).getName().contains(data)) {
                        // Entries of type 1 are left out of search results but kept for an empty
                        // query; with entries "ab" (type 2) and "abc" (type 1), query "a" yields
                        // only a copy of "ab", while an empty query yields both.
                        if (Integer.valueOf(contacts.get(i).getType()) != 1)
                        {
                            // Matches are added as new beans with type, name and data copied,
                            // whereas the empty-query branch adds the original objects.
                            ContactsBeanNew.DataBean contactBean = new ContactsBeanNew.DataBean();
                            contactBean.setType(contacts.get(i).getType());
                            contactBean.setName(contacts.get(i).getName());
                            contactBean.setData(contacts.get(i).getData());
                            searchContact.add(contactBean);

                        }
                    }

                } else {
                    type = 0;
                    searchContact.add(contacts.get(i));

                }


            }
        }
    }

    /**
     * 加载服务器数据
     */
    private void LoadData() {
        ContactModel contactModel = new ContactModel();
        // Kept in a field so onDestroyView can unsubscribe it.
        contactModel.getContact(subscriber = new Subscriber<ContactsBeanNew>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failure only shows a toast and leaves the list as it was.
                ToastUtils.showToast(activity, "获取通讯录失败");
            }

            @Override
            public void onNext(ContactsBeanNew contactsBean) {
                // Cleared before the code check, so a reply with any code other than "1" leaves
                // searchContact empty.
                searchContact.clear();
                if (contactsBean.getRspCode().equals("1")) {
                    contacts = contactsBean.getData();
                    if (contacts != null && contacts.size() != 0) {
                        searchContact.addAll(contacts);
                        // Each successful non-empty reply creates a new adapter around
                        // searchContact itself, which the search watcher then changes in place.
                        mAdapter = new ContactAdapter(activity, searchContact);
                        lvContact.setAdapter(mAdapter);
                    }
                }
            }
        });
    }

    public static Fragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request, so a late reply does not reach the views nulled below.
        subscriber.unsubscribe();
        // Sets the four injected view fields back to null through
        // ContactFragment$$ViewInjector.reset.
        ButterKnife.reset(this);
    }
}
