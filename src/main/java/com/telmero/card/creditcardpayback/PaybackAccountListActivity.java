/*
 * Shows the saved payback accounts as inflated cards in a vertical container and routes taps on
 * them. The first list comes from the intent extra filled by PaybackMainActivity. After the add
 * screen, started from the right button, returns, the list is reloaded from PaybackAccountDao.
 * Each card carries its PaybackAccount as a view tag: onClick reads it to open
 * PaybackSubmitActivity, and onLongClick reads it to offer edit and delete through
 * AccountOptionsListener.
 */
package com.telmero.card.creditcardpayback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.database.PaybackAccountDao;
import com.telmero.card.pojo.PaybackAccount;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.List;

/**
 * 一键还款列表页
 */
public class PaybackAccountListActivity extends BaseActivity implements OnClickListener, OnLongClickListener {

    /**
     * The accounts currently rendered; the whole list is replaced, from the intent or from the
     * database, before each renderAccounts call.
     */
    List<PaybackAccount> accounts;

    private LinearLayout listContainer;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_payback_account_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 1001 whatever the result code, so coming back from the add screen
        // with back also refreshes the list.
        if (requestCode == 1001) {
            // re-render accounts
            PaybackAccountDao accountDao = new PaybackAccountDao();
            accounts = accountDao.findAll();
            renderAccounts();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title
        titleText.setText(R.string.activity_payback_account_list_title_text);

        // right button
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.right_button_text_add);
        rightButton.setOnClickListener(this);

        listContainer = (LinearLayout) findViewById(R.id.payback_list_container);

        Intent intent = getIntent();

        // recieve account data from intent
        accounts = intent.getParcelableArrayListExtra("payback_account_list");

        renderAccounts();

    }

    /**
     * 接收到的account数据放到容器中
     */
    final void renderAccounts() {
        // Clears the previous cards first, so repeated calls rebuild the list instead of appending
        // duplicates.
        listContainer.removeAllViews();

        String imageBaseUrl = "http://" //
                + ConfigUtil.getConfig("remoteHost") //
                + ":" //
                + ConfigUtil.getConfig("remotePort") //
                + ConfigUtil.getConfig("imageContextPath");
        ImageLoader imageLoader = ImageLoaderApplication.getLoader(this);

        // list item layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( //
                LinearLayout.LayoutParams.MATCH_PARENT,//
                LinearLayout.LayoutParams.WRAP_CONTENT, //
                1);
        // One params object is shared by every card: full width, wrap height, weight 1 and a 20 dp
        // bottom gap between cards.
        layoutParams.setMargins(0, 0, 0, AndroidUtils.dpToPx(this, 20));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (PaybackAccount account : accounts) {
            View view = inflater.inflate(R.layout.view_payback_account_item, null);

            // no
            String creditNo = account.getCreditcard_no().replaceAll(" ", "");
            TextView cardNoText = (TextView) view.findViewById(R.id.account_item_id);
            // Spaces are stripped first, so the last four characters are digits. For example, 6222
            // 0000 1234 5678 becomes 6222000012345678 and shows 5678. A number shorter than four,
            // such as 123, shows whole because the start index is clamped at 0.
            cardNoText.setText("尾号**" + creditNo.substring(Math.max(0, creditNo.length() - 4), creditNo.length()));

            // bank name
            TextView bankText = (TextView) view.findViewById(R.id.account_item_bank_name);
            bankText.setText(AppData.getBankById(account.getCredit_bank_id()).getName());

            // user name
            TextView userText = (TextView) view.findViewById(R.id.account_item_credit_cardholder);
            userText.setText(account.getRealname());

            // bankcard no
            String bankCardNo = account.getBankcard_no().replaceAll(" ", "");
            TextView cardNoText1 = (TextView) view.findViewById(R.id.account_item_bank_card_id);
            cardNoText1.setText("尾号**" + bankCardNo.substring(Math.max(0, bankCardNo.length() - 4), bankCardNo.length()));

            // bankcard name
            TextView bankText1 = (TextView) view.findViewById(R.id.account_item_bankcard_bank_name);
            bankText1.setText(AppData.getBankById(account.getCard_bank_id()).getName());

            // userName
            TextView userText1 = (TextView) view.findViewById(R.id.account_item_cardholder);
            userText1.setText(account.getRealname());

            // set layout params
            view.setLayoutParams(layoutParams);

            // The account tag on this button is how onClick knows which account to submit.
            view.findViewById(R.id.account_item_gua_btn).setTag(account);
            view.findViewById(R.id.account_item_gua_btn).setOnClickListener(this);

            final ImageView imageview = (ImageView) view.findViewById(R.id.account_item_logo);
            String imageUrl = imageBaseUrl + "/" + AppData.getBankById(account.getCredit_bank_id()).getBig_logo();
            // load returns a bitmap only when the image is already cached, and that bitmap is set
            // at once; otherwise the image is left to the loader and AccountListImageListener.
            Bitmap cachedBitmap = imageLoader.load(imageview, imageUrl, new AccountListImageListener(this));
            if (cachedBitmap != null) {
                imageview.setImageBitmap(cachedBitmap);
            }

            listContainer.addView(view);

            // The whole card also carries the account, for the long-press menu.
            view.setTag(account);
            view.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
        case R.id.rightButton:
            intent = new Intent(this, PaybackAccountEditActivity.class);
            // Request 1001 is the one onActivityResult reloads for.
            startActivityForResult(intent, 1001);
            break;
        case R.id.account_item_gua_btn:
            PaybackAccount account = (PaybackAccount) v.getTag();

            intent = new Intent(this, PaybackSubmitActivity.class);
            intent.putExtra("paybackAccount", account);
            // Marks the submit as coming from the list, unlike the payback_type_from_edit value
            // sent by the edit screen.
            intent.putExtra("payback_type", "payback_type_from_list");
            startActivity(intent);
            break;
        }
    }

    @Override
    public boolean onLongClick(final View v) {
        final PaybackAccount account = (PaybackAccount) v.getTag();

        // 弹出对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.activity_payback_account_list_title_text);
        // A DialogInterface listener gets the tapped position, so edit is item 0 and delete is
        // item 1; changing the array order changes what each choice does.
        builder.setItems(new String[] { getString(R.string.account_dialog_edit_text), getString( R.string.account_dialog_delete_text) }, new AccountOptionsListener(this,account));
        builder.show();
        // Returns false, reporting the long press as not consumed.
        return false;
    }

}
