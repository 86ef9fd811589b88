/*
 * Adapter listing bank contact entries. Each row shows a title, a prompt title and a key title,
 * plus an action icon that calls or texts the entry's number. getView builds the Intent for the
 * entry and gives it to a ContactClickListener on the icon, which starts it from this adapter's
 * context when tapped. Row views are kept in a ContactViewHolder stored as the view's tag.
 */
package com.telmero.card.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.pojo.BankClientInfo;

import java.util.List;

/**
 * Contact for banks adapter.
 */
public final class ContactAdapter extends BaseAdapter {
    /** Context. */
    Context context;

    /** Layout inflater. */
    private LayoutInflater inflater;

    /** BankClientInfo List. */
    private List<BankClientInfo> clients;

    /**
     * Construct.
     * 
     * @param context
     *            Context
     * @param clients
     *            clients
     */
    public ContactAdapter(Context context, List<BankClientInfo> clients) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clients = clients;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        return clients.size();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        return clients.get(position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder = null;
        if (convertView == null) {
            holder = new ContactViewHolder(this);
            convertView = inflater.inflate(R.layout.setting_contact_item, null);
            holder.title = (TextView) convertView
                    .findViewById(R.id.contact_name);
            holder.summary = (TextView) convertView
                    .findViewById(R.id.contact_number);
            holder.leftIcon = (ImageView) convertView
                    .findViewById(R.id.contact_icon);
            holder.promptTitle = (TextView) convertView
                    .findViewById(R.id.contact_prompt_title);
            holder.actionIcon = (ImageView) convertView
                    .findViewById(R.id.contact_option);
            holder.keyTitle = (TextView) convertView
                    .findViewById(R.id.contact_key);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        BankClientInfo item = (BankClientInfo) getItem(position);
        holder.title.setText(item.getTitle());
        holder.promptTitle.setText(item.getPromt_title());
        holder.keyTitle.setText(item.getKey_title());
        // Every branch below assigns an intent, so the listener always receives a non-null one.
        Intent intent = null;
        // Puts operating into bit 0 and need_edit into bit 1, keeping two bits. Only bit 0, which
        // comes from operating, decides the action: 0 and 2 lead to a call, 1 and 3 to an SMS.
        // Example: operating 1 and need_edit 1 give 1 | 2 = 3, the final branch, an SMS.
        int editAndOperatingValue = (item.getOperating() | (item.getNeed_edit() << 1)) & 3;
        String phoneNumber = item.getPhone_number();
        String smsContent = item.getSms_content();
        if (editAndOperatingValue == 0) {
            holder.actionIcon.setImageResource(R.drawable.contact_call);
            // In a tel: URI a raw '#' would begin the fragment and cut off the number, so it is
            // written as %23.
            String encodePhoneNumber = phoneNumber.replaceAll("#", "%23");
            // ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
            // permission.
            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                    + encodePhoneNumber));
        } else if (editAndOperatingValue == 1) {
            holder.actionIcon.setImageResource(R.drawable.contact_sms);
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                    + phoneNumber));
            // sms_body is the extra that messaging apps read to prefill the message text.
            intent.putExtra("sms_body", smsContent);
        } else if (editAndOperatingValue == 2) {
            holder.actionIcon.setImageResource(R.drawable.contact_call);
            String encodePhoneNumber = phoneNumber.replaceAll("#", "%23");
            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                    + encodePhoneNumber));
        } else {
            holder.actionIcon.setImageResource(R.drawable.contact_sms);
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                    + phoneNumber));
            intent.putExtra("sms_body", smsContent);
        }
        // A fresh listener on each bind replaces the recycled row's listener, so a tap always uses
        // this entry's intent.
        holder.actionIcon.setOnClickListener(new ContactClickListener(this,
                intent));
        return convertView;
    }
}
