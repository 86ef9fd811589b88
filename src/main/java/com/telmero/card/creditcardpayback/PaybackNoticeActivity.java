/*
 * Lists the stored payback notices, each showing its bank, card number, reminder day and an on/off
 * switch, and rebuilds them from PaybackNoticeDao in renderNotices. renderNotices runs on create,
 * on a new intent and after any successful child activity. When no notices exist it opens
 * PaybackNoticeEditActivity for request 1002, and cancelling that request leaves this screen. The
 * views in each row carry the PaybackNotice as a tag, so the switch handler, the delete dialog and
 * the day picker all act on that same object.
 */
package com.telmero.card.creditcardpayback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.base.BaseActivity;
import com.telmero.card.database.PaybackNoticeDao;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.pojo.PaybackNotice;
import com.telmero.card.util.AndroidUtils;
import com.telmero.card.util.AppData;
import com.telmero.card.util.ConfigUtil;
import com.telmero.card.view.NumberPickerDialog;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageLoaderApplication;

import java.util.List;

/**
 * 还款提醒页
 */
public class PaybackNoticeActivity extends BaseActivity implements OnClickListener, OnCheckedChangeListener {

    /**
     * Request code for the add button; any RESULT_OK re-renders whatever the code.
     */
    private final int requestCodeNoticeEdit = 1001;

    /**
     * Request code used when the list is empty; a cancel from it closes this screen.
     */
    private final int requestCodeEmptyNotice = 1002;

    /**
     * Static, so the config values are read once when the class is initialised, not on every
     * render.
     */
    private static final String imageBaseUrl = "http://" //
            + ConfigUtil.getConfig("remoteHost") //
            + ":" //
            + ConfigUtil.getConfig("remotePort") //
            + ConfigUtil.getConfig("imageContextPath");

    private ImageLoader imageLoader;

    private LinearLayout listContainer;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_payback_notice;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            renderNotices();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Leaving on this cancel keeps the user off an empty list after declining to add a
            // first notice; a cancel from the add button keeps the screen open.
            if (requestCode == requestCodeEmptyNotice)
                onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        renderNotices();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title
        titleText.setText(R.string.activity_payback_notice_title_text);

        // right button
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.right_button_text_add);
        rightButton.setOnClickListener(this);

        imageLoader = ImageLoaderApplication.getLoader(this);

        listContainer = (LinearLayout) findViewById(R.id.payback_list_container);

        // render notice from database
        renderNotices();

    }

    /**
     * 从数据库取出notice放到容器中
     */
    final void renderNotices() {
        // Clears the old rows, since this method runs many times.
        listContainer.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( //
                LinearLayout.LayoutParams.MATCH_PARENT,//
                LinearLayout.LayoutParams.WRAP_CONTENT, //
                1);
        layoutParams.setMargins(0, 0, 0, AndroidUtils.dpToPx(this, 20));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // load notices from database
        PaybackNoticeDao noticeDao = new PaybackNoticeDao();
        List<PaybackNotice> notices = noticeDao.findAll();
        for (PaybackNotice notice : notices) {
            View view = inflater.inflate(R.layout.view_payback_notice_item, null);

            // bank info
            BankInfo bank = AppData.getBankById(notice.getCredit_bank_id());
            TextView bankNameText = (TextView) view.findViewById(R.id.account_item_bank_name);
            bankNameText.setText(bank.getName());
            TextView cardNoText = (TextView) view.findViewById(R.id.account_item_id);
            cardNoText.setText(String.format(getString(R.string.item_notice_card_no), notice.getCreditcard_no()));
            TextView pointsText = (TextView) view.findViewById(R.id.account_item_points);
            // The points text is left empty for notices.
            pointsText.setText("");
            TextView noticeDayText = (TextView) view.findViewById(R.id.notice_item_text);
            noticeDayText.setText(String.format(getString(R.string.item_notice_notice_day), notice.getNotice_day()));

            // set tag
            view.findViewById(R.id.notice_item_days).setTag(notice);
            // The day row and the delete button carry the notice, so onClick can read it from
            // whichever view was tapped.
            view.findViewById(R.id.notice_item_days).setOnClickListener(this);
            view.findViewById(R.id.account_item_delete_btn).setOnClickListener(this);
            view.findViewById(R.id.account_item_delete_btn).setTag(notice);

            // set switch tag
            CheckBox switchBtn = (CheckBox) view.findViewById(R.id.notice_item_btn);
            switchBtn.setTag(notice);
            // The listener is attached before setChecked. Any setChecked call that changes the box
            // therefore runs onCheckedChanged, which styles the switch and writes the notice back
            // to the database.
            switchBtn.setOnCheckedChangeListener(this);
            if (notice.getNotice_on() == 1) {
                switchBtn.setChecked(true);
            } else {
                switchBtn.setChecked(false);
            }

            final ImageView imageview = (ImageView) view.findViewById(R.id.account_item_logo);
            // High-density screens get the big logo and others the small one.
            String imageUrl = imageBaseUrl //
                    + "/" //
                    + (AndroidUtils.isHighDensity(this) //
                            ? bank.getBig_logo() : bank.getSmall_logo());
            Bitmap cachedBitmap = imageLoader.load(imageview, imageUrl, new NoticeImageListener(this));
            if (cachedBitmap != null) {
                imageview.setImageBitmap(cachedBitmap);
            }

            view.setLayoutParams(layoutParams);
            listContainer.addView(view);

        }

        // Checked after the loop, so an empty database leads straight to the add form; with
        // request 1002, a cancel there closes this screen.
        if (notices.size() == 0) {
            Intent intent = new Intent(PaybackNoticeActivity.this, PaybackNoticeEditActivity.class);
            startActivityForResult(intent, requestCodeEmptyNotice);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is the same object shown in the row, so its notice_on field stays in step with
        // the switch.
        PaybackNotice notice = (PaybackNotice) buttonView.getTag();

        // update notice
        if (isChecked) {
            notice.setNotice_on(1);
            // Checked stores 1 and is drawn right-aligned in white; unchecked stores 0 and is
            // drawn left-aligned in grey. The stored 1 is what renderNotices reads to check the
            // box again.
            buttonView.setGravity(Gravity.RIGHT);
            buttonView.setText(R.string.notice_btn_off);
            buttonView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            notice.setNotice_on(0);
            buttonView.setGravity(Gravity.LEFT);
            buttonView.setText(R.string.notice_btn_what);
            buttonView.setTextColor(Color.parseColor("#bfbfc1"));
        }

        // update notice to database
        PaybackNoticeDao noticeDao = new PaybackNoticeDao();
        // Every toggle is saved at once; there is no separate save step.
        noticeDao.update(notice);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // get data from item
        final PaybackNotice notice = (PaybackNotice) v.getTag();

        switch (v.getId()) {
        case R.id.rightButton:
            intent = new Intent(PaybackNoticeActivity.this, PaybackNoticeEditActivity.class);
            this.startActivityForResult(intent, requestCodeNoticeEdit);
            break;
        case R.id.account_item_delete_btn:
            // Deletion waits for the positive button. NoticeDeleteListener receives the notice to
            // remove, while the negative listener gets only the activity.
            AlertDialog d = new AlertDialog.Builder(this).create();
            d.setTitle(R.string.alert_title);
            d.setMessage(getString(R.string.are_you_sure_delete));
            d.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new NoticeCancelListener(this));
            d.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok_btn_text), new NoticeDeleteListener(this, notice));
            d.show();
            break;
        // change notice day
        case R.id.notice_item_days:
            // show day picker dialog
            final NumberPickerDialog dialog = new NumberPickerDialog(this, notice.getNotice_day(),
                    new NoticeDayListener(this, notice));
            // The picker opens on the notice's current day, and NoticeDayListener gets the notice
            // to change.
            dialog.show();
            break;
        default:
            break;
        }

    }
}
